/*
 * Renders doctor evaluations, one row each, showing a masked reviewer name, the evaluation date,
 * the text, a star rating and a row of tag views built from the evaluation's tag list.
 * setDataBeans only swaps the list reference without notifying, so the caller must refresh the
 * view afterwards. getItemCount treats a null list as empty.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoRemarkItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DoctorEvaluationEntity;
import com.galvovex.internet.healthcare.utils.LogTools;

import java.util.List;

public class SVCommentAdapter extends RecyclerView.Adapter<SVCommentAdapter.VH> {

    private Context context;
    private List<DoctorEvaluationEntity.DataBean.ListBean> dataBeans;
    private CommonCallBack commonCallBack;
    public SVCommentAdapter(Context context, List<DoctorEvaluationEntity.DataBean.ListBean> dataBeans, CommonCallBack commonCallBack) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.commonCallBack=commonCallBack;
    }

    public List<DoctorEvaluationEntity.DataBean.ListBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * Replaces the list without calling any notify method, and the rows keep showing the old data
     * until the caller refreshes.
     */
    public void setDataBeans(List<DoctorEvaluationEntity.DataBean.ListBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        SvDoctorInfoRemarkItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.sv_doctor_info_remark_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        DoctorEvaluationEntity.DataBean.ListBean bean = dataBeans.get(position);
        SvDoctorInfoRemarkItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
       // Masks the name down to its first character plus "**", so "Chen" becomes "C**". A null or
       // empty name throws inside this try, and the row then shows a fixed anonymous label and
       // logs the raw name.
       try {
           binding.name.setText(bean.getName().substring(0, 1)+"**");
       }catch (Exception e){
           LogTools.e("********:"+bean.getName());
           binding.name.setText("匿名");
           e.printStackTrace();
       }
        // Keeps the first ten characters of the timestamp. This call is outside the try, so a
        // value shorter than ten characters throws StringIndexOutOfBoundsException while binding.
        binding.deteTv.setText(bean.getEvaluate_time().substring(0,10));
        binding.introduceTv.setText(bean.getContent());
        setStar(binding,bean.getScore());
        // Holders are recycled, so tags added by a previous binding must be removed or they would
        // pile up in front of this row's tags.
        binding.autoLl.removeAllViews();
        if (bean.getEvaluate_list()!=null&&bean.getEvaluate_list().size()>0){
            int n=bean.getEvaluate_list().size();
            for (int i=0;i<n;i++){
                // Inflates with a null parent so that the root is detached and can be added to
                // autoLl just below.
                SvDoctorInfoCjzxItemLayoutBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(
                        context),R.layout.sv_doctor_info_cjzx_item_layout, null, false);
                tagBinding.nameTv.setText(bean.getEvaluate_list().get(i));
                tagBinding.nameTv.setTextColor(context.getResources().getColor(R.color.lightBlue));
                binding.autoLl.addView(tagBinding.getRoot());
            }
        }

    }
    /**
     * The cases fall through on purpose. A score of n makes n stars visible, counting from start5
     * down: score 3 shows start3, start4 and start5. All stars are hidden first, so scores outside
     * 1..5 show none.
     */
    private  void setStar(SvDoctorInfoRemarkItemLayoutBinding binding,int score){
        // Resetting all five stars first matters for recycled holders, which would otherwise keep
        // stars from an earlier higher score.
        binding.start1.setVisibility(View.GONE);
        binding.start2.setVisibility(View.GONE);
        binding.start3.setVisibility(View.GONE);
        binding.start4.setVisibility(View.GONE);
        binding.start5.setVisibility(View.GONE);
        switch (score){
            case 5:
                binding.start1.setVisibility(View.VISIBLE);
            case 4:
                binding.start2.setVisibility(View.VISIBLE);
            case 3:
                binding.start3.setVisibility(View.VISIBLE);
            case 2:
                binding.start4.setVisibility(View.VISIBLE);
            case 1:
                binding.start5.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setDataBeans(null), shows no rows rather than throwing.
        if (dataBeans==null)
            return 0;
        return dataBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
