/*
 * RecyclerView adapter for the hot-doctor strip, showing each doctor's name, title, department and
 * avatar. When the list is estimated not to fit the window, getItemCount returns Integer.MAX_VALUE
 * and onBindViewHolder wraps positions with modulo, so the strip seems endless. A tap opens doctor
 * info for a logged-in user and the login screen otherwise.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.galvovex.internet.healthcare.databinding.HotDoctorItemView;
import com.galvovex.internet.healthcare.repository.entity.HotDoctorEntity.DataBean;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class HomeFragmentHotDoctorListAdapter extends RecyclerView.Adapter<HomeFragmentHotDoctorListAdapter.VH> {
    Activity context;
    List<DataBean> data;

    public HomeFragmentHotDoctorListAdapter(List<DataBean> data, Activity context) {
        this.context = context;
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        HotDoctorItemView view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hot_doctor_list_item, parent, false);
        return new VH(view.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Wraps the large positions allowed by getItemCount back into the list: with 5 doctors,
        // position 12 maps to index 2.
        DataBean dataBean = data.get(position % data.size());
        HotDoctorItemView binding = DataBindingUtil.getBinding(holder.itemView);
        binding.name.setText(dataBean.getDoctor_name());
        binding.tvTitle.setText(dataBean.getTitle());
        binding.tvDeptName.setText(dataBean.getDept_name());
        UtilsTools.setBitmap(binding.doctorHeader, dataBean.getAvatar());
        binding.cardviewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RequestUtils.isLogin()) {
                    // The toString of the whole entry is written to the error log before opening
                    // the screen.
                    LogTools.e("出诊医生：" + dataBean);
                    Intent intent = new Intent(context, SVDoctorInfoActivity.class);
                    intent.putExtra("selectDept", UtilsTools.toJson(dataBean));
                    // The same doctor JSON is sent under both "selectDept" and "doctorInfo".
                    intent.putExtra("doctorInfo", UtilsTools.toJson(dataBean));
                    context.startActivity(intent);
                } else {
                    goLogin();
                }
            }
        });
    }

    /**
     * Opens login without passing any doctor data.
     */
    private void goLogin() {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public int getItemCount() {
        // Estimates 240 per doctor plus 160, in the units getWindsize returns, and compares that
        // with the window size. For 4 doctors this gives 1120; against 1080 it exceeds, so the
        // count becomes Integer.MAX_VALUE and the strip loops, otherwise it is 4. A null list is
        // caught and gives 0.
        int windsize = UtilsTools.getWindsize(context);
        try {
            return data.size() * 240 + 160 > windsize ? Integer.MAX_VALUE : data.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Holds no fields; bindings come from DataBindingUtil.getBinding.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
