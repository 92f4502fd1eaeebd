/*
 * Lists doctors for booking. Each row shows avatar, department, title, score, consult and follow
 * counts, an optional profession line, a row of feature tags and the follow-up price. The consult
 * button is active only while the doctor's remaining count is above zero, and tapping it passes
 * that row's bean to the callback. setDataBeans swaps the list reference without notifying, so the
 * caller must refresh the view afterwards. A null or empty list shows no rows.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoTypeItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class SVDoctorListAdapter extends RecyclerView.Adapter<SVDoctorListAdapter.VH> {

    private Context context;
    private List<SVDoctorListEntity.DataBean> dataBeans;
    private CommonCallBack<SVDoctorListEntity.DataBean> commonCallBack;
    public SVDoctorListAdapter(Context context, List<SVDoctorListEntity.DataBean> dataBeans, CommonCallBack commonCallBack) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.commonCallBack=commonCallBack;
    }

    /**
     * Only replaces the reference, and the rows are redrawn only once the caller notifies the
     * adapter.
     */
    public void setDataBeans(List<SVDoctorListEntity.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        SvDoctorListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.sv_doctor_list_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SVDoctorListEntity.DataBean bean = dataBeans.get(position);
        LogTools.e("医生数据:"+bean.toString());
        SvDoctorListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.doctorNameTv.setText(bean.getDoctor_name());
        UtilsTools.setBitmap(binding.headerIv, bean.getAvatar(), R.mipmap.doctor_head);
        binding.deptNameTv.setText(bean.getDept_name());
        binding.titleTv.setText(bean.getTitle());
        binding.scoreTv.setText(bean.getScore());
        binding.dealNum.setText(bean.getConsult_count());
        binding.focusNum.setText(bean.getInterest_count());
        // The profession line is hidden, not left blank, when the value is null or empty. Both
        // branches set the visibility so that a recycled holder never keeps the state of its
        // previous doctor.
        if (!TextUtils.isEmpty(bean.getProfession())){
            binding.introduceTv.setVisibility(View.VISIBLE);
            binding.introduceTv.setText(bean.getProfession());
        }else {
            binding.introduceTv.setVisibility(View.GONE);
        }

        // Clears the tags left by the previous binding of this recycled holder before adding this
        // doctor's tags.
        binding.autoLl.removeAllViews();
        if (bean.getFeatureLables()!=null&&bean.getFeatureLables().size()>0){
            int n=bean.getFeatureLables().size();
            for (int i=0;i<n;i++){
                // Only the tag equal to this fixed string gets the orange colors, written with the
                // same fixed text. Every other tag gets the light-blue colors and its own text.
                // Both branches inflate the same tag layout.
                if ("出诊医生".equals(bean.getFeatureLables().get(i))){
                    SvDoctorInfoTypeItemLayoutBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(
                            context),R.layout.sv_doctor_info_type_item_layout, null, false);
                    tagBinding.ll.setBackgroundColor(context.getResources().getColor(R.color.bg_orange));
                    tagBinding.contentTv.setTextColor(context.getResources().getColor(R.color.text_orange));
                    tagBinding.contentTv.setText("出诊医生");
                    binding.autoLl.addView(tagBinding.getRoot());
                }else {
                    SvDoctorInfoTypeItemLayoutBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(
                            context),R.layout.sv_doctor_info_type_item_layout, null, false);
                    tagBinding.ll.setBackgroundColor(context.getResources().getColor(R.color.lightBlue_bg));
                    tagBinding.contentTv.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                    tagBinding.contentTv.setText(bean.getFeatureLables().get(i));
                    binding.autoLl.addView(tagBinding.getRoot());
                }

            }
        }
        binding.priceTv.setText(bean.getFollow_price());
        // With remain 1 or more the button reads as available and runs the callback with this
        // bean. With remain 0 or below it shows the full-booked label in gray.
        if (bean.getRemain()>0){
            binding.goSubsequentVisitTv.setText("立即咨询");
            binding.goSubsequentVisitTv.setBackground(context.getDrawable(R.drawable.radius_blue));
            binding.goSubsequentVisitTv.setOnClickListener(view -> {
                commonCallBack.run(bean);
            });
        }else {
            binding.goSubsequentVisitTv.setText("已约满");
            binding.goSubsequentVisitTv.setBackground(context.getDrawable(R.drawable.radius_gray_1));
            // Clearing the listener keeps a recycled holder from still calling back with the
            // doctor it was previously bound to.
            binding.goSubsequentVisitTv.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {
        // The size check is redundant with the final return, since an empty list gives 0 either
        // way, but it also covers a null list.
        if (dataBeans==null||dataBeans.size()<1){
            return 0;
        }
        return dataBeans.size();
    }
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
