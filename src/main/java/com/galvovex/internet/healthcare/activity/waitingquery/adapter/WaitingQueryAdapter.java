/*
 * Binds each queue record to one row inflated through data binding. Every text field falls back to
 * an empty string when its value is missing, so a row never keeps text from an earlier record. The
 * adapter reads its list directly and does not copy it.
 */
package com.galvovex.internet.healthcare.activity.waitingquery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.ActivityWaitingQueryItemBinding;
import com.galvovex.internet.healthcare.repository.entity.QueueQueryEntity;

import java.util.List;

public class WaitingQueryAdapter extends RecyclerView.Adapter<WaitingQueryAdapter.VH>{
    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View v) {
            super(v);
        }
    }
    Context context;
    public List<QueueQueryEntity.DataDTO> queueQueryEntity;

    /**
     * The list is stored as the given reference, so changes made to it later through the public
     * field are seen by this adapter.
     */
    public WaitingQueryAdapter(Context context, List<QueueQueryEntity.DataDTO> queueQueryEntity) {
        this.context=context;
        this.queueQueryEntity=queueQueryEntity;
    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, and
        // onBindViewHolder depends on this to get it back.
        ActivityWaitingQueryItemBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_waiting_query_item, parent, false);
        return new VH(inflate.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        QueueQueryEntity.DataDTO dataDTO = queueQueryEntity.get(position);
        // No binding is cached in VH; the binding created in onCreateViewHolder is looked up again
        // from the item view.
        ActivityWaitingQueryItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.tvDoctorName.setText(!TextUtils.isEmpty(dataDTO.getDoctor_name())?dataDTO.getDoctor_name():"");
        // The department and title are joined only when a department exists: "Cardiology" with
        // title "Chief" gives "Cardiology | Chief", with no title it gives "Cardiology | ", and
        // with no department the line is empty even if a title is set.
        binding.tvHospitalDept.setText(!TextUtils.isEmpty(dataDTO.getDept_name())?dataDTO.getDept_name()+" | "+
                (!TextUtils.isEmpty(dataDTO.getTitle())?dataDTO.getTitle():""):"");
        binding.tvWaitingStatus.setText(!TextUtils.isEmpty(dataDTO.getStatus_name())?dataDTO.getStatus_name():"");
        binding.tvPatientName.setText(!TextUtils.isEmpty(dataDTO.getPatient_name())?dataDTO.getPatient_name():"");
        binding.tvVisitingTime.setText(!TextUtils.isEmpty(dataDTO.getDt_sch())?dataDTO.getDt_sch():"");
        binding.tvVisitingArea.setText(!TextUtils.isEmpty(dataDTO.getArea())?dataDTO.getArea():"");
        binding.tvDeptNumber.setText(!TextUtils.isEmpty(dataDTO.getZhenjian())?dataDTO.getZhenjian():"");
        binding.tvCurrentNumber.setText(!TextUtils.isEmpty(dataDTO.getNum())?dataDTO.getNum():"");
        // tg_waiting equal to 1 means the triage number is shown; any other value shows a fixed
        // label in its place.
        binding.tvWaitingPatientNum.setText(dataDTO.getTg_waiting()==1?dataDTO.getTriage_no():"诊毕");
    }

    @Override
    public int getItemCount() {
        // A null list makes size() throw, and the catch turns that into 0 rows.
        int size = 0;
        try {
            size = queueQueryEntity.size();
        }catch (Exception ignored){}
        return size;
    }
}
