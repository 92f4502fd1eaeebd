/*
 * Binds patient records to RecyclerView rows that are inflated through data binding;
 * onBindViewHolder gets each row's binding back with DataBindingUtil.getBinding on the row view.
 * Three inputs shape a row. The record's primary flag picks the card background and the default
 * label, its pat_type picks a card icon, and the adapter-wide type string decides which of the QR
 * and protection icons show. Taps are passed on: the QR icon sends the row position to
 * QRCodeCallback, and the card sends the whole record to CommonCallBack.
 */
package com.galvovex.internet.healthcare.activity.patientmodule.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.callback.QRCodeCallback;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.PatientListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;

import java.util.List;

public class PatientListAdapter extends RecyclerView.Adapter<PatientListAdapter.VH> {
    Context context;
    List<PatientListEntity.DataBean> dataBeanList;
    private QRCodeCallback qrCodeCallback;
    private CommonCallBack callBack;
    /**
     * Compared against two literal labels in onBindViewHolder; any other value, null included,
     * shows the QR icon.
     */
    private String type;

    public PatientListAdapter(Context context, List<PatientListEntity.DataBean> dataBeanList, String type, QRCodeCallback qrCodeCallback, CommonCallBack callBack) {
        this.context = context;
        this.qrCodeCallback = qrCodeCallback;
        this.dataBeanList = dataBeanList;
        this.callBack = callBack;
        this.type = type;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PatientListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.patient_list_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        // The layout's own card background is captured here, before any bind replaces it, so a
        // primary row can get it back after a recycled holder was given the white card.
        vh.primaryBackground = binding.ll.getBackground();
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PatientListEntity.DataBean dataBean = dataBeanList.get(position);
        PatientListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // Only an is_primary of exactly "1" counts as primary, and null or any other value gets
        // the white card with the label hidden. Both branches set the label and the background
        // because holders are reused across records.
        if (!"1".equals(dataBean.getIs_primary())) {
            binding.defaultTv.setVisibility(View.GONE);
            binding.ll.setBackground(context.getResources().getDrawable(R.drawable.radius_white_12dp));
        } else {
            binding.defaultTv.setVisibility(View.VISIBLE);
            binding.ll.setBackground(holder.primaryBackground);
        }
        binding.name.setText(dataBean.getName());
        // Sex "1" shows the male icon; any other value, null included, shows the female one.
        binding.sex.setImageDrawable(context.getResources().getDrawable("1".equals(dataBean.getSex()) ? R.mipmap.male : R.mipmap.female));
        binding.age.setText(dataBean.getAge() + "岁");
        // An empty or null code_pat shows blank text, as in QRCodeDialog.
        binding.pBarCode.setText(TextUtils.isEmpty(dataBean.getCode_pat()) ? "" : dataBean.getCode_pat());
        // Four pat_type codes have their own icon, and unknown or null codes fall back to the same
        // icon as "01".
        if ("01".equals(dataBean.getPat_type())) {//自费
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
        } else if ("12".equals(dataBean.getPat_type())) {//医保卡
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_yb_card));
        } else if ("05".equals(dataBean.getPat_type())) {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_gfyl_card));
        } else if ("16".equals(dataBean.getPat_type())) {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_ydyb_card));
        } else {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
        }
        // The callback gets the position captured at bind time, which is an index into the list
        // and not the record itself.
        binding.qrCodeIv.setOnClickListener(v -> qrCodeCallback.show(position));
        binding.ll.setOnClickListener(v -> callBack.run(dataBean));
        // For "在线复诊" both icons are hidden. For "查询报告" only the protection icon can appear, and
        // only when privacyStatus is "1". Any other type shows the QR icon.
        if ("在线复诊".equals(type)) {
            binding.qrCodeIv.setVisibility(View.INVISIBLE);
            binding.protectIv.setVisibility(View.INVISIBLE);
        } else if ("查询报告".equals(type)) {
            binding.qrCodeIv.setVisibility(View.INVISIBLE);
            if ("1".equals(dataBean.getPrivacyStatus())) {//开启保护
                binding.protectIv.setVisibility(View.VISIBLE);
            } else {
                binding.protectIv.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.qrCodeIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read directly.
        return dataBeanList.size();
    }

    /**
     * Holds only the layout's original card background; the row's views are reached through the
     * data binding attached to itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {
        Drawable primaryBackground;
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
