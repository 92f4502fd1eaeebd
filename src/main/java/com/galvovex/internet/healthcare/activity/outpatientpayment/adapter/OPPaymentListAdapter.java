/*
 * Binds one list row per outpatient payment record: time, doctor avatar and name, department,
 * patient, amount, a visit-kind button, and a status label chosen by the adapter-wide type. The
 * owner passes the record list to the constructor and may later call setType and setPatientInfo.
 * Both only write a field, so rows already on screen keep their look until they are bound again.
 * Tapping a row's detail area turns that record and the patient info into JSON and opens the
 * detail screen with the current type.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.OutPatientPaymentDetailActivity;
import com.galvovex.internet.healthcare.databinding.OutpatientListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.UnPaidListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class OPPaymentListAdapter extends RecyclerView.Adapter<OPPaymentListAdapter.VH> {
    private Activity mActivity;
    private List<UnPaidListEntity.DataBean> data;
    /**
     * Status mode shared by every row: 1 shows awaiting payment in red, 2 shows paid in light
     * blue, and any other value shows refunded in gray. The same value is forwarded to the detail
     * screen.
     */
    private int type = 1;

    /**
     * Stays null unless setPatientInfo is called. It is read when a row is tapped, not when the
     * row is bound, so a later set still reaches rows bound earlier.
     */
    private PatientListEntity.DataBean patientInfo;

    public OPPaymentListAdapter(Activity mActivity, List<UnPaidListEntity.DataBean> data) {

        this.mActivity = mActivity;
        this.data = data;
    }

    public void setPatientInfo(PatientListEntity.DataBean patientInfo){
        this.patientInfo = patientInfo;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder( ViewGroup parent, int viewType) {
        // Inflated through data binding so that onBindViewHolder can get the same binding back
        // from the item view with getBinding.
        OutpatientListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.outpatient_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder( VH holder, int position) {
        UnPaidListEntity.DataBean item = data.get(position);
        OutpatientListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.timeTv.setText(item.getDt_acpt());
        UtilsTools.setBitmap(binding.doctorHeader,item.getDoctor_avatar(),R.mipmap.doctor_head);
        binding.doctorNameTv.setText(item.getName_emp_or());
        String depName = item.getName_dep_or();
        // When the department name contains the self-pay-only marker, in full-width or ASCII
        // brackets, only the name's first six characters are kept. Each marker is six characters
        // long, so such a name is never shorter than the cut. If the marker starts the name, the
        // result is the marker alone.
        if(!TextUtils.isEmpty(item.getName_dep_or())){
            if((item.getName_dep_or().indexOf("（仅限自费）")!=-1) || (item.getName_dep_or().indexOf("(仅限自费)")!=-1)){
                String child = item.getName_dep_or().substring(0,6);
                depName = child;
            }
        }
        binding.deptNameTv.setText(depName);
        binding.patientNameTv.setText(item.getPatient_name());
        binding.priceTv.setText(item.getAmt_ent());

        // Visit kind "00" gets a green offline-clinic label and "0001" a blue
        // internet-consultation label. Any other code leaves the button as the layout or an
        // earlier bind set it.
        if("00".equals(item.getCode_enttp())){
            binding.payTypeOppBtn.setText("线下门诊");
            binding.payTypeOppBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_green2_6dp));
        }else if("0001".equals(item.getCode_enttp())){
            binding.payTypeOppBtn.setText("互联网诊疗");
            binding.payTypeOppBtn.setBackground(mActivity.getResources().getDrawable(R.drawable.radius_blue2_6dp));
        }

        if (type == 1) {
            binding.statusTv.setText("待缴费");
            binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.red));
        } else if(type == 2){
            binding.statusTv.setText("已缴费");
            binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.lightBlue));
        }else{
            binding.statusTv.setText("已退费");
            binding.statusTv.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
        }
        // The lambda reads type and patientInfo from the adapter at click time, so it sends their
        // current values. The item is the record bound at this position.
        binding.goDetailLl.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, OutPatientPaymentDetailActivity.class);
            intent.putExtra("paymentInfo", UtilsTools.toJson(item));
            intent.putExtra("type", type);
            intent.putExtra("patientInfo",UtilsTools.toJson(patientInfo));
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw; the catch prints the trace and the list shows zero rows.
        try {
            return data.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }


    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Only stores the mode; rows already visible show the new status only after they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }
}
