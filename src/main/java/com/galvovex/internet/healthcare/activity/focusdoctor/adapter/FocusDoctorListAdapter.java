/*
 * Shows the user's followed doctors as RecyclerView rows built with data binding, and hands a
 * doctor back to the caller when its action button is tapped. The context, list and callback come
 * in through the constructor. onCreateViewHolder inflates the row layout, and onBindViewHolder
 * gets the binding back from the item view. It then fills in text and the avatar, rebuilds the
 * label chips and attaches the callback to the button. setDataBeans only swaps the list reference,
 * and getItemCount and binding read whichever list is current.
 */
package com.galvovex.internet.healthcare.activity.focusdoctor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoTypeItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.MyFoucusSVDoctorEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class FocusDoctorListAdapter extends RecyclerView.Adapter<FocusDoctorListAdapter.VH> {
    /**
     * Held by reference, not copied, and may be null, which getItemCount treats as an empty list.
     */
    private List<MyFoucusSVDoctorEntity.DataBean> dataBeans;
    private CommonCallBack<MyFoucusSVDoctorEntity.DataBean> commonCallBack;
    private Context context;

    /**
     * The context is kept for inflating rows and chips and for resolving chip colours; the
     * callback is only invoked from a row's button.
     */
    public FocusDoctorListAdapter(Context context, List<MyFoucusSVDoctorEntity.DataBean> dataBeans, CommonCallBack commonCallBack) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.commonCallBack = commonCallBack;
    }

    /**
     * Only the reference is replaced and RecyclerView is not notified here, so visible rows change
     * once the caller notifies the adapter.
     */
    public void setDataBeans(List<MyFoucusSVDoctorEntity.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil ties the binding to the root view, which is what lets
        // onBindViewHolder recover it with getBinding. attachToParent is false because
        // RecyclerView adds the view itself.
        SvDoctorListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sv_doctor_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // RecyclerView only asks for positions below getItemCount, so the list is non-null and the
        // index is in range here.
        MyFoucusSVDoctorEntity.DataBean dataBean = dataBeans.get(position);

        LogTools.e("医生数据:" + dataBean.toString());

        // VH stores no view references; every view is reached through this recovered binding.
        SvDoctorListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.doctorNameTv.setText(dataBean.getDoctor_name());
        UtilsTools.setBitmap(binding.headerIv, dataBean.getAvatar(), R.mipmap.doctor_head);
        binding.deptNameTv.setText(dataBean.getDept_name());
        binding.titleTv.setText(dataBean.getTitle());
        binding.scoreTv.setText(dataBean.getScore());
        binding.dealNum.setText(dataBean.getConsult_count());
        binding.focusNum.setText(dataBean.getInterest_count());
        // A null or empty profession hides the introduction view with GONE, so it takes no space.
        // Both branches set the visibility because a recycled row may arrive in either state.
        if (!TextUtils.isEmpty(dataBean.getProfession())) {
            binding.introduceTv.setVisibility(View.VISIBLE);
            binding.introduceTv.setText(dataBean.getProfession());
        } else {
            binding.introduceTv.setVisibility(View.GONE);
        }

        // Rows are recycled, so old chips must be cleared first. Without this, a row that showed 3
        // labels and is rebound to a doctor with 2 labels would show 5.
        binding.autoLl.removeAllViews();
        // A null or empty label list leaves the chip container empty.
        if (dataBean.getFeatureLables() != null && dataBean.getFeatureLables().size() > 0) {
            int size = dataBean.getFeatureLables().size();
            for (int i = 0; i < size; i++) {
                // The "出诊医生" label is shown in orange, all other labels in light blue
                if ("出诊医生".equals(dataBean.getFeatureLables().get(i))) {
                    // Each chip is inflated without a parent and then added to autoLl, so autoLl
                    // applies its own default layout params when it is added.
                    SvDoctorInfoTypeItemLayoutBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sv_doctor_info_type_item_layout, null, false);
                    tagBinding.ll.setBackgroundColor(context.getResources().getColor(R.color.bg_orange));
                    tagBinding.contentTv.setTextColor(context.getResources().getColor(R.color.text_orange));
                    tagBinding.contentTv.setText("出诊医生");
                    binding.autoLl.addView(tagBinding.getRoot());
                } else {
                    SvDoctorInfoTypeItemLayoutBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sv_doctor_info_type_item_layout, null, false);
                    tagBinding.ll.setBackgroundColor(context.getResources().getColor(R.color.lightBlue_bg));
                    tagBinding.contentTv.setTextColor(context.getResources().getColor(R.color.lightBlue2));
                    tagBinding.contentTv.setText(dataBean.getFeatureLables().get(i));
                    binding.autoLl.addView(tagBinding.getRoot());
                }

            }
        }

        // The price is set last, after the chips, and is filled in for every row whatever its
        // labels.
        binding.priceTv.setText(dataBean.getFollow_price());

        // The lambda captures this position's dataBean, so each rebind replaces the listener with
        // one for the newly bound doctor.
        binding.goSubsequentVisitTv.setOnClickListener(view -> commonCallBack.run(dataBean));
    }

    @Override
    public int getItemCount() {
        // Null or empty both give zero rows; otherwise the count is the list size.
        if (dataBeans == null || dataBeans.size() < 1) {
            return 0;
        }

        return dataBeans.size();
    }

    /**
     * Holds no fields, because views are looked up through the data binding attached to itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
