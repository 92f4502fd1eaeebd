/*
 * Lists the child departments of one department and opens a different screen when a row is tapped,
 * chosen by the type string set through setType. The patient passed at construction is forwarded,
 * as JSON from UtilsTools.toJson, only in the default branch. The type is read when the row is
 * tapped, not when it is bound, so a later setType call also changes rows already on screen.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.DeptInfoActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorListActivity;
import com.galvovex.internet.healthcare.databinding.DeptListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class SVSecondDeptAdapter extends RecyclerView.Adapter<SVSecondDeptAdapter.VH> {

    private Context context;
    private List<SVDeptListEntity.DataBean.ChildrenBean> childrenBeans;
    private PatientListEntity.DataBean dataBean;
    /**
     * It starts empty, so until setType is called every tap takes the default branch, which also
     * sends the patient.
     */
    private String type="";

    public SVSecondDeptAdapter(Context context, List<SVDeptListEntity.DataBean.ChildrenBean> childrenBeans, PatientListEntity.DataBean dataBean) {
        this.context = context;
        this.childrenBeans = childrenBeans;
        this.dataBean=dataBean;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeptListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dept_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DeptListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.deptName.setText(childrenBeans.get(position).getDept_name());
        binding.ll.setOnClickListener(view -> {
            // "临床科室" opens the department info screen with only the dept_sn of the tapped child.
            // "出诊医生" opens the doctor list with the child as JSON and no patient. Any other value,
            // including the empty default, sends the child and also the patient as JSON.
            if ("临床科室".equals(type)) {
                Intent intent=new Intent(context, DeptInfoActivity.class);
                intent.putExtra("dept_sn",childrenBeans.get(position).getDept_sn());
                context.startActivity(intent);
            } else if ("出诊医生".equals(type)) {
                Intent intent = new Intent(context, SVDoctorListActivity.class);
                intent.putExtra("selectDept", UtilsTools.toJson(childrenBeans.get(position)));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, SVDoctorListActivity.class);
                intent.putExtra("selectDept", UtilsTools.toJson(childrenBeans.get(position)));
                intent.putExtra("patientInfo", UtilsTools.toJson(dataBean));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Only the list reference is swapped, so the caller has to call a notify method before the
     * rows redraw. Passing null leaves an empty list, because getItemCount returns 0 for it.
     */
    public void setChildrenBeans(List<SVDeptListEntity.DataBean.ChildrenBean> childrenBeans) {
        this.childrenBeans = childrenBeans;
    }

    @Override
    public int getItemCount() {
        return childrenBeans == null ? 0 : childrenBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }
}
