/*
 * Shows followed doctors as rows with name, avatar, department, title and an optional specialty
 * line. Tapping a row opens GuaHaoDoctorListActivity for that doctor's department. The click
 * handler builds a department entry from the doctor's fields and passes it as a JSON extra. The
 * list is held by reference and swapped by setDataBeans; getItemCount reads it as it currently
 * stands.
 */
package com.galvovex.internet.healthcare.activity.focusdoctor.adapter;

import android.annotation.SuppressLint;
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
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.GhDoctorListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListEntity;
import com.galvovex.internet.healthcare.repository.entity.GHFocusDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class GHFocusDoctorListAdapter extends RecyclerView.Adapter<GHFocusDoctorListAdapter.VH> {
    /**
     * May be null, which getItemCount counts as zero rows.
     */
    private List<GHFocusDoctorListEntity.DataDTO.ListDTO> dataBeans;
    private CommonCallBack<GHFocusDoctorListEntity.DataDTO.ListDTO> commonCallBack;
    private Context context;

    public GHFocusDoctorListAdapter(Context context, List<GHFocusDoctorListEntity.DataDTO.ListDTO> dataBeans, CommonCallBack commonCallBack) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.commonCallBack = commonCallBack;
    }

    /**
     * Replaces the reference only; the adapter does not notify RecyclerView here.
     */
    public void setDataBeans(List<GHFocusDoctorListEntity.DataDTO.ListDTO> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that getBinding in onBindViewHolder can find this
        // binding from the root view.
        GhDoctorListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gh_doctor_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The position is always below getItemCount, so the list is non-null here.
        GHFocusDoctorListEntity.DataDTO.ListDTO dataBean = dataBeans.get(position);

        LogTools.e("医生数据:" + dataBean.toString());

        GhDoctorListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.doctorNameTv.setText(dataBean.getDoctor_name());
        UtilsTools.setBitmap(binding.headerIv, dataBean.getAvatar(), R.mipmap.doctor_head);
        binding.deptNameTv.setText(dataBean.getDept_name());
        binding.titleTv.setText(dataBean.getTitle());
        // The profession is shown after a fixed prefix. When it is null or empty, the view is set
        // to GONE in both the new and the recycled state.
        if (!TextUtils.isEmpty(dataBean.getProfession())) {
            binding.introduceTv.setVisibility(View.VISIBLE);
            binding.introduceTv.setText("擅长：" + dataBean.getProfession());
        } else {
            binding.introduceTv.setVisibility(View.GONE);
        }

        // Opens the doctor list of this doctor's department
        binding.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The context passed to the constructor is used both to build and to start the
                // intent.
                Intent intent = new Intent(context, GuaHaoDoctorListActivity.class);
                // The target screen takes a department entry rather than a doctor record. So the
                // department name, dept_sn, area_code and doctor_sn are copied into a new
                // ChildrenBean. Location and prompt are set to empty strings, and the numeric
                // flags are set explicitly to 0.
                DeptmentListEntity.DataBean.ChildrenBean childrenBean=new DeptmentListEntity.DataBean.ChildrenBean();
                childrenBean.setDept_name(dataBean.getDept_name());
                childrenBean.setDept_sn(dataBean.getDept_sn());
                childrenBean.setArea_code(dataBean.getArea_code());
                childrenBean.setDept_name(dataBean.getDept_name());
                childrenBean.setDoctor_sn(dataBean.getDoctor_sn());
                childrenBean.setLocation("");
                childrenBean.setPrompt("");
                childrenBean.setIs_prompt(0);
                childrenBean.setPrompt_time(0);
                childrenBean.setTg_selfpay(0);
                // The entry travels as a JSON string under "selectDept", and "from" carries a
                // fixed origin label. These key names must match what GuaHaoDoctorListActivity
                // reads.
                intent.putExtra("selectDept", UtilsTools.toJson(childrenBean));
                intent.putExtra("from", "关注医生");
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0; otherwise the count is the list size.
        if (dataBeans == null || dataBeans.size() < 1) {
            return 0;
        }

        return dataBeans.size();
    }

    /**
     * Has no fields; the row's views are reached through its data binding.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
