/*
 * Banner adapter that shows hot doctors in hot_doctor_list_item cells. Each bound DataBean fills
 * the name, title and department text and loads the avatar. Tapping the avatar opens
 * SVDoctorInfoActivity for logged-in users, or LoginActivity otherwise. The Activity passed to the
 * constructor is kept to start both screens.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.galvovex.internet.healthcare.repository.entity.HotDoctorEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DoctorBannerAdapter extends BannerAdapter<HotDoctorEntity.DataBean, DoctorBannerAdapter.BannerViewHolder> {
    private Activity activity;
    public DoctorBannerAdapter(Activity activity, List<HotDoctorEntity.DataBean> mDatas) {
        super(mDatas);
        this.activity=activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.hot_doctor_list_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HotDoctorEntity.DataBean data, int position, int size) {
        // Null or empty fields are written as "". A reused holder therefore never keeps the
        // previous doctor's text.
        holder.tvDocotrName.setText(!TextUtils.isEmpty(data.getDoctor_name())?data.getDoctor_name():"");
        holder.tvTitle.setText(!TextUtils.isEmpty(data.getTitle())?data.getTitle():"");
        holder.tvDept_name.setText(!TextUtils.isEmpty(data.getDept_name())?data.getDept_name():"");
        UtilsTools.setBitmap(holder.doctorHeader,data.getAvatar());
        // A new listener is set on every bind and replaces the old one, so the tap acts on the
        // item now bound, not on whatever the reused holder showed before. Login is checked at tap
        // time, not at bind time.
        holder.doctorHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(RequestUtils.isLogin()){
                    LogTools.e("出诊医生：" + data);
                    Intent intent = new Intent(activity, SVDoctorInfoActivity.class);
                    // The same JSON of the doctor's DataBean is sent under both selectDept and
                    // doctorInfo.
                    intent.putExtra("selectDept",UtilsTools.toJson(data));
                    intent.putExtra ("doctorInfo", UtilsTools.toJson(data));
                    activity.startActivity(intent);
                }else {
                    goLogin();
                }
            }
        });


    }


    /**
     * Looks up the four views once per inflated cell, so onBindView can reuse them without calling
     * findViewById again.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView doctorHeader;
        TextView tvDocotrName;
        TextView tvDept_name;
        TextView tvTitle;
        public BannerViewHolder(View view) {
            super(view);
            doctorHeader = view.findViewById(R.id.doctor_header);
            tvDocotrName=view.findViewById(R.id.name);
            tvTitle=view.findViewById(R.id.tv_title);
            tvDept_name=view.findViewById(R.id.tv_dept_name);
        }
    }


    /**
     * Used when an avatar is tapped while logged out. It starts LoginActivity from the stored
     * Activity.
     */
    private void  goLogin(){
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

}
