/*
 * Renders each patient in a list as a row with name, sex icon, age, card-type icon, a partly
 * masked ID number and phone number, and a privacy switch image. onCreateViewHolder inflates a
 * data-bound row. onBindViewHolder gets that binding back from the item view, fills it from the
 * list entry at the position, and sets up the switch click. The switch is shown only for entries
 * whose phone passes UtilsTools.checkPhoneNum. Tapping it turns the patient's id, phone and name
 * into JSON and opens one of two privacy screens, chosen by the entry's privacy status. The
 * adapter keeps the caller's list by reference rather than copying it.
 */
package com.galvovex.internet.healthcare.activity.privacyagreement.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacyChangePasswordActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacySettingActivity;
import com.galvovex.internet.healthcare.databinding.PrivacyPatientListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.CreatePatientEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class PrivacyPatientListAdapter extends RecyclerView.Adapter<PrivacyPatientListAdapter.VH> {
    /**
     * Backing list of rows; it may be null, in which case getItemCount reports zero.
     */
    List<PatientListEntity.DataBean> dataBeans;
    /**
     * Used to inflate rows, load every drawable and start the privacy activities when a switch is
     * tapped.
     */
    Context context;
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public PrivacyPatientListAdapter(List<PatientListEntity.DataBean> dataBean, Context context) {
        this.context = context;
        this.dataBeans = dataBean;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder recover it with getBinding instead of storing it in VH.
        PrivacyPatientListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.privacy_patient_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The binding is looked up from the recycled item view on every bind, since VH keeps no
        // reference to it.
        PrivacyPatientListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final PatientListEntity.DataBean data = dataBeans.get(position);
        if (position != 0) {
            binding.privacyOpenIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.switch_close));
        } else {
            binding.privacyOpenIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.switch_open));
        }
        binding.name.setText(data.getName());
        // "1" shows the male icon, and any other value, including null, shows the female icon.
        binding.sex.setImageDrawable(context.getResources().getDrawable("1".equals(data.getSex()) ? R.mipmap.male : R.mipmap.female));
        // The age is followed by the 岁 suffix, e.g. an age of 35 shows as "35岁".
        binding.age.setText(data.getAge() + "岁");
        // Each of the four listed type codes picks its own card icon; any other code, including
        // null, falls back to the same icon as "01".
        if ("01".equals(data.getPat_type())) {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
        } else if ("12".equals(data.getPat_type())) {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_yb_card));
        } else if ("05".equals(data.getPat_type())) {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_gfyl_card));
        } else if ("16".equals(data.getPat_type())) {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_ydyb_card));
        } else {
            binding.patientType.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zifei_card));
        }


        // The switch appears only when the phone passes checkPhoneNum, and otherwise it is removed
        // from layout with GONE. A visible switch shows open only when privacyStatus is exactly
        // "1". The isEmpty check runs before equals so that a null status shows closed instead of
        // throwing.
        if (UtilsTools.checkPhoneNum(data.getPhone())) {
            if (TextUtils.isEmpty(data.getPrivacyStatus())) {
                binding.privacyOpenIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.switch_close));

            } else {
                binding.privacyOpenIv.setImageDrawable(context.getResources().getDrawable(data.getPrivacyStatus().equals("1") ? R.mipmap.switch_open : R.mipmap.switch_close));
            }
            binding.privacyOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.privacyOpenIv.setVisibility(View.GONE);
        }

        try {
            // Masks the last four characters, e.g. "ABCDEFGH1234" becomes "ABCDEFGH****". If the
            // value is null or shorter than four, the call throws and the text is cleared.
            String endId = data.getId_num().substring(0, data.getId_num().length() - 4) + "****";
            binding.idCardTv.setText(endId);
        } catch (Exception e) {
            e.printStackTrace();
            binding.idCardTv.setText("");
        }
        try {
            // Keeps the first four characters and everything from index 7 on, e.g. "13812345678"
            // becomes "1381****5678". A null phone, or one shorter than seven characters, throws,
            // and the catch then shows the phone unmasked.
            binding.phoneTv.setText(data.getPhone().substring(0, 4) + "****" + data.getPhone().substring(7));
        } catch (Exception e) {
            e.printStackTrace();
            binding.phoneTv.setText(data.getPhone());
        }


        // The lambda captures the entry bound at this moment, and rebinding a recycled row
        // replaces the listener, so a tap always acts on the row's current patient.
        binding.privacyOpenIv.setOnClickListener(v -> {
            CreatePatientEntity createPatientEntity = new CreatePatientEntity();
            CreatePatientEntity.DataBean dataBean = new CreatePatientEntity.DataBean();
            dataBean.setPatient_id(data.getPatient_id());
            dataBean.setPhone(data.getPhone());
            dataBean.setName(data.getName());
            createPatientEntity.setData(dataBean);

            // Status "1" opens PrivacyChangePasswordActivity, and anything else, including null or
            // empty, opens PrivacySettingActivity. Both intents carry the same three extras: the
            // JSON under "CreatePatientEntity", the fixed type label, and the raw status, which
            // may be null.
            if (!TextUtils.isEmpty(data.getPrivacyStatus()) && data.getPrivacyStatus().equals("1")) {
                Intent intent = new Intent(context, PrivacyChangePasswordActivity.class);
                intent.putExtra("CreatePatientEntity", UtilsTools.toJson(createPatientEntity));
                intent.putExtra("type", "隐私管理");
                intent.putExtra("privacyStatus", data.getPrivacyStatus());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, PrivacySettingActivity.class);
                intent.putExtra("CreatePatientEntity", UtilsTools.toJson(createPatientEntity));
                intent.putExtra("type", "隐私管理");
                intent.putExtra("privacyStatus", data.getPrivacyStatus());
                context.startActivity(intent);
            }

        });
    }


    @Override
    public int getItemCount() {
        // A null list throws inside the try, is logged, and leaves the count at 0, so the list
        // shows no rows instead of crashing.
        int size = 0;
        try {
            size = dataBeans.size();
        } catch (Exception e) {
            LogTools.e(e.toString());
        }
        return size;
    }

    /**
     * The holder has no fields; the row's views are reached through the binding attached to
     * itemView.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
