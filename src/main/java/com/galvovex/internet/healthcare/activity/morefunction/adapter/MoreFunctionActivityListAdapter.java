/*
 * Shows a list of menu entries, each with a name and an icon, in a RecyclerView and sends a tap on
 * an entry to a screen chosen by the entry's name. The host supplies the list through setData.
 * Each row is inflated from the more_function_list_item data-binding layout and held in the view
 * holder type from HomeFragmentMoreFunctionListAdapter. Most entries open PatientManageActivity
 * with a "type" extra naming the service. A few open their own activity, two of them only after a
 * login check, and two entries show a confirmation dialog instead of starting an activity.
 */
package com.galvovex.internet.healthcare.activity.morefunction.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.DrugInquiryActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.HelpCenterActivity;
import com.galvovex.internet.healthcare.activity.main.fragment.adapter.HomeFragmentMoreFunctionListAdapter;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.priceinquiry.PriceInquiryActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacyPatientManageActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.databinding.MoreFunctionListItemView;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class MoreFunctionActivityListAdapter extends RecyclerView.Adapter<HomeFragmentMoreFunctionListAdapter.VH> {

    /**
     * Menu entries in display order. This may be null until setData is called, and getItemCount
     * treats null as an empty list.
     */
    private List<HomeMenuEntity.DataDTO> data;

    /**
     * Replaces the list reference without calling any notify method, so the caller must refresh
     * the adapter itself after setting new data.
     */
    public void setData(List<HomeMenuEntity.DataDTO> data) {
        this.data = data;
    }

    /**
     * Used to inflate rows, start activities and build dialogs, so it needs to be a context that
     * can show dialogs, such as an Activity.
     */
    Context context;
    /**
     * Confirmation dialog for the hospital-navigation entry. It is created on the first tap and
     * reused on later taps.
     */
    private CommonDialog daxiDaliog;
    /**
     * Confirmation dialog for the meal entry. Like the navigation dialog, it is created lazily and
     * reused.
     */
    private CommonDialog dcDialog;

    public MoreFunctionActivityListAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public HomeFragmentMoreFunctionListAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which lets
        // onBindViewHolder recover it with getBinding.
        MoreFunctionListItemView binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_function_list_item, parent, false);
        return new HomeFragmentMoreFunctionListAdapter.VH(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull HomeFragmentMoreFunctionListAdapter.VH holder, int position) {
        MoreFunctionListItemView binding = DataBindingUtil.getBinding(holder.itemView);
        // Position comes from RecyclerView and stays within getItemCount, so data is non-null
        // whenever this runs.
        HomeMenuEntity.DataDTO dataBean = data.get(position);
        binding.iconName.setText(dataBean.getName());
        UtilsTools.setBitmap(binding.iconIv, dataBean.getIcon());
        // A new listener is set on every bind, so a recycled row always routes by the entry it
        // currently shows. Branches are tested in order and the first match wins. Exact-name tests
        // come first, then substring tests, so a name containing both "病历" and "餐" opens the
        // medical-record screen. The later substring and equals tests call methods on the name, so
        // a null name that reaches them throws.
        binding.itemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("门诊缴费".equals(dataBean.getName())) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "门诊缴费");
                    context.startActivity(intent);
                } else if ("帮助中心".equals(dataBean.getName())) {
                    Intent intent = new Intent(context, HelpCenterActivity.class);
                    context.startActivity(intent);
                } else if ("隐私管理".equals(dataBean.getName())) {
                    Intent intent = new Intent(context, PrivacyPatientManageActivity.class);
                    context.startActivity(intent);
                } else if ("住院服务".equals(dataBean.getName())) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "住院服务");
                    context.startActivity(intent);
                } else if ("住院充值".equals(dataBean.getName())) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "住院充值");
                    context.startActivity(intent);
                } else if ("药品查询".equals(dataBean.getName())) {
                    // The activity starts only when RequestUtils.isLogin() returns true; otherwise
                    // this branch starts nothing.
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, DrugInquiryActivity.class);
                        context.startActivity(intent);
                    }
                } else if ("物价查询".equals(dataBean.getName())) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PriceInquiryActivity.class);
                        context.startActivity(intent);
                    }
                } else if (dataBean.getName().contains("病历")) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "病历");
                    context.startActivity(intent);
                } else if (dataBean.getName().contains("餐")) {
                    // The lambdas read the field rather than a local variable. This works because
                    // the field is assigned before the dialog can be shown and clicked.
                    if (dcDialog == null) {
                        dcDialog = new CommonDialog(context, R.style.fullDialog, "温馨提示", "即将离开示例诊所APP，跳转到示例诊所订餐小程序", new String[]{"取消", "去点餐"}, o -> {
                            dcDialog.dismiss();
                        }, o -> {
                            dcDialog.dismiss();
                        });
                    }
                    dcDialog.show();
                } else if (dataBean.getName().contains("绑卡")) {
                    // Unlike the other PatientManageActivity branches, this one sets no "type"
                    // extra.
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    context.startActivity(intent);
                } else if (dataBean.getName().equals("检查预约")) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "检查预约");
                    context.startActivity(intent);
                } else if ("住院费用".equals(dataBean.getName())) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "住院费用");
                    context.startActivity(intent);
                } else if (dataBean.getName().contains("查询影像")) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "查询影像");
                    context.startActivity(intent);
                } else if (dataBean.getName().contains("医院导航")) {
                    // The first callback dismisses the dialog and then calls
                    // UtilsTools.goJoysuchMiniProgram; the second callback only dismisses it.
                    if (daxiDaliog == null) {
                        daxiDaliog = new CommonDialog(context, R.style.fullDialog, "温馨提示", "即将离开示例诊所APP，跳转到示例诊所导航小程序", new String[]{"取消", "去导航"}, o -> {
                            daxiDaliog.dismiss();
                            UtilsTools.goJoysuchMiniProgram();
                        }, o -> {
                            daxiDaliog.dismiss();
                        });
                    }
                    daxiDaliog.show();
                } else if (dataBean.getName().contains("候诊查询")) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "候诊查询");
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, so the adapter can be attached before setData;
        // otherwise it returns the list size.
        return (data != null && data.size() != 0) ? data.size() : 0;
    }

    /**
     * Plain holder with no fields. Rows are reached through their data binding instead of through
     * fields on the holder.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }

}
