/*
 * Renders up to eight home-screen menu shortcuts in a RecyclerView and routes each tap to a screen
 * chosen by the item's name. onCreateViewHolder inflates a data-bound cell. onBindViewHolder fills
 * the label and icon, then picks one click handler by testing the name against fixed labels in
 * branch order, so the first match wins. Most handlers check RequestUtils.isLogin() at tap time
 * and send signed-out users to goLogin(), and many open PatientManageActivity with a "type" extra
 * naming the service. Three dialogs are kept in fields: each is built on the first tap that needs
 * it and then reused by every row.
 */
package com.galvovex.internet.healthcare.activity.main.fragment.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.DrugInquiryActivity;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.HelpCenterActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.morefunction.MoreFunctionActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.AddPatientAuthorizationActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.priceinquiry.PriceInquiryActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacyPatientManageActivity;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.MoreFunctionListItemView;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentMoreFunctionListAdapter extends RecyclerView.Adapter<HomeFragmentMoreFunctionListAdapter.VH> {

    /**
     * Private snapshot of the menu list taken in the constructor; getItemCount and
     * onBindViewHolder read only this list.
     */
    private List<HomeMenuEntity.DataDTO> data;

    private HomeMenuEntity homeMenuEntity;

    /**
     * Used to inflate cells, to load the icon through Glide and to start every target screen.
     */
    Activity context;

    private CommonCallBack tijianCallback;

    /**
     * Confirmation dialogs for leaving the app. Each stays null until its menu is first tapped, is
     * created once, and is shown again on later taps from any row.
     */
    private CommonDialog daxiDaliog, dcDialog, pharmacistDialog;

    private MoreOnClickListener moreOnClickListener;

    /**
     * Copies the given list element by element, so later adds or removes on the caller's list do
     * not change what the adapter shows. A null list throws NullPointerException at data.size().
     */
    public HomeFragmentMoreFunctionListAdapter(Activity context, List<HomeMenuEntity.DataDTO> data, CommonCallBack tijianCallback) {
        super();
        this.context = context;
        List<HomeMenuEntity.DataDTO> copy = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            copy.add(data.get(i));
        }
        this.data = copy;
        this.tijianCallback = tijianCallback;
    }

    public void setData(HomeMenuEntity homeMenuEntity) {
        this.homeMenuEntity = homeMenuEntity;
    }

    public void setMoreOnClickListener(MoreOnClickListener moreOnClickListener) {
        this.moreOnClickListener = moreOnClickListener;
    }

    public interface MoreOnClickListener {
        void setMoreOnClickListener();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so that onBindViewHolder can get the same binding back
        // from holder.itemView with getBinding; VH itself keeps no reference to it.
        MoreFunctionListItemView binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.more_function_list_item, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") int position) {
        // position is always below getItemCount, so it is at most 7 here.
        HomeMenuEntity.DataDTO dto = data.get(position);
        MoreFunctionListItemView binding = DataBindingUtil.getBinding(holder.itemView);

        binding.iconName.setText(dto.getName());

        UtilsTools.setBitmap(binding.iconIv, dto.getIcon());

        // With nine or more menus only eight cells exist, and the last one (position 7) becomes
        // the More entry: its label is replaced and Glide loads ic_more over the icon set just
        // above. For example, 12 menus give positions 0-7, and position 7 shows More instead of
        // the eighth menu. Exactly 8 menus show all eight unchanged.
        if (data.size() > 8) {//超过8个菜单时第八个显示为更多功能
            if (position == 7) {
                binding.iconName.setText("更多功能");
                Glide.with(context).load(context.getDrawable(R.mipmap.ic_more)).into(binding.iconIv);
            }
        }

        // This test reads the label on screen, not dto's name, so it catches the replaced slot 7
        // and any menu already named "更多功能". Every branch sets a new listener, which replaces the
        // one a recycled cell kept from its previous position.
        if ("更多功能".equals(binding.iconName.getText().toString())) {
            binding.itemLl.setOnClickListener(view -> {
                Intent intent = new Intent(context, MoreFunctionActivity.class);
                context.startActivity(intent);
            });
        } else if ("电子票据".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                // Login-gated pattern shared by most branches: when signed in, the target screen
                // opens, otherwise goLogin runs. Login is checked when the user taps, not when the
                // cell is bound.
                if (RequestUtils.isLogin()) {
                    // PatientManageActivity serves many menus; the "type" extra tells it which
                    // service to run, and here it repeats the menu label.
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "电子票据");
                    context.startActivity(intent);
                } else {
                    goLogin();
                }

            });
        } else if ("门诊缴费".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "门诊缴费");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

            });
        } else if ("帮助中心".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                Intent intent = new Intent(context, HelpCenterActivity.class);
                context.startActivity(intent);
            });
        } else if ("隐私管理".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PrivacyPatientManageActivity.class);
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

            });
        } else if ("住院服务".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "住院服务");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

            });
        } else if ("住院充值".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "住院充值");
                    context.startActivity(intent);
                } else {
                    goLogin();
                }
            });

        } else if ("住院费用".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {

                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "住院费用");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }
            });

        } else if ("药品查询".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(context, DrugInquiryActivity.class);
                    context.startActivity(intent);
                }else{
                    goLogin();
                }

            });
        } else if ("物价查询".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(context, PriceInquiryActivity.class);
                    context.startActivity(intent);
                }else{
                    goLogin();
                }

            });
        } else if (dto.getName().contains("病历")) {
            binding.itemLl.setOnClickListener(view -> {

                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "病历");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

            });
        } else if (dto.getName().contains("餐")) {
            binding.itemLl.setOnClickListener(view -> {
                // Built on first tap and kept in dcDialog. Both of its buttons only dismiss it,
                // and it does not check login.
                if (dcDialog == null) {
                    dcDialog = new CommonDialog(context, R.style.fullDialog, "温馨提示", "即将离开示例诊疗中心APP，跳转到示例诊疗中心订餐小程序", new String[]{"取消", "去点餐"}, o -> {
                        dcDialog.dismiss();
                    }, o -> {
                        dcDialog.dismiss();
                    });
                }
                dcDialog.show();
            });
        } else if (dto.getName().contains("绑卡")) {
            // Card binding opens PatientManageActivity with no "type" extra, unlike the other
            // PatientManageActivity branches.
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }
                }
            });
        } else if (dto.getName().contains("意见建议")) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, FeedbackActivity.class);
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }
                }
            });
        } else if (dto.getName().contains("查询影像")) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "查询影像");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

                }
            });
        } else if (dto.getName().equals("检查预约")) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "检查预约");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

                }
            });
        } else if (dto.getName().equals("医院导航")) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first button handler dismisses the dialog and then calls
                    // UtilsTools.goJoysuchMiniProgram; the second only dismisses it.
                    if (daxiDaliog == null) {
                        daxiDaliog = new CommonDialog(context, R.style.fullDialog, "温馨提示", "即将离开示例诊疗中心APP，跳转到示例诊疗中心导航小程序", new String[]{"取消", "去导航"}, o -> {
                            daxiDaliog.dismiss();
                            UtilsTools.goJoysuchMiniProgram();
                        }, o -> {
                            daxiDaliog.dismiss();
                        });
                    }
                    daxiDaliog.show();

                }
            });
        } else if (dto.getName().equals("药师咨询")) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same lazy pattern as the navigation dialog, but its confirm handler calls
                    // UtilsTools.goShuziMiniProgram.
                    if (pharmacistDialog == null) {
                        pharmacistDialog = new CommonDialog(context, R.style.fullDialog, "温馨提示", "即将离开示例诊疗中心APP，跳转到AI数智人药师小程序", new String[]{"取消", "AI数智人药师"}, o -> {
                            pharmacistDialog.dismiss();
                            UtilsTools.goShuziMiniProgram();
                        }, o -> {
                            pharmacistDialog.dismiss();
                        });
                    }
                    pharmacistDialog.show();

                }
            });
        } else if (dto.getName().equals("候诊查询")) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "候诊查询");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

                }
            });
        } else if ("出院带药".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, PatientManageActivity.class);
                        intent.putExtra("type", "出院带药");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }

            });
        } else if ("外国人永久居留证建档".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    // These two branches open AddPatientAuthorizationActivity instead. For this
                    // one the "type" extra is "外国人建档", which is shorter than the menu label it
                    // matched.
                    Intent intent = new Intent(context, AddPatientAuthorizationActivity.class);
                    intent.putExtra("type", "外国人建档");
                    context.startActivity(intent);
                } else {
                    goLogin();
                }
            });

        } else if ("新生儿建档".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (RequestUtils.isLogin()) {
                        Intent intent = new Intent(context, AddPatientAuthorizationActivity.class);
                        intent.putExtra("type", "新生儿建档");
                        context.startActivity(intent);
                    } else {
                        goLogin();
                    }
                }
            });
        } else if ("智能导诊".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    // Passes the menu name as the title and the item's own jump_url to
                    // NoticeActivity.
                    Intent intent = new Intent(context, NoticeActivity.class);
                    intent.putExtra("title", dto.getName());
                    intent.putExtra("jumpUrl", dto.getJump_url());
                    context.startActivity(intent);
                } else {
                    goLogin();
                }

            });
        } else if ("满意度调查".equals(dto.getName()) || "问卷星".equals(dto.getName())) {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    Intent intent = new Intent(context, PatientManageActivity.class);
                    intent.putExtra("type", "满意度调查");
                    context.startActivity(intent);
                } else {
                    goLogin();
                }

            });
        } else {
            binding.itemLl.setOnClickListener(view -> {
                if (RequestUtils.isLogin()) {
                    // Fallback for any name no branch matched. A signed-in tap opens
                    // NoticeActivity only when jump_url is non-empty and longer than 8 characters.
                    // For example, an 8-character url makes the tap do nothing, while a signed-out
                    // tap still goes to login.
                    if (!TextUtils.isEmpty(dto.getJump_url())) {
                        if (dto.getJump_url().length() > 8) {
                            Intent intent = new Intent(context, NoticeActivity.class);
                            intent.putExtra("title", dto.getName());
                            intent.putExtra("jumpUrl", dto.getJump_url());
                            context.startActivity(intent);
                        }
                    }
                } else {
                    goLogin();
                }

            });
        }

    }

    /**
     * Starts LoginActivity from the adapter's Activity. No result is awaited, so the action that
     * was tapped does not run after login.
     */
    private void goLogin() {

        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Caps the cell count at eight: 5 menus give 5 cells, and 12 give 8. Menus past index 7
        // are never bound by this adapter.
        return data.size() <= 8 ? data.size() : 8; //最多8个
    }

    /**
     * Holds only the item view; onBindViewHolder looks the binding up from it.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
