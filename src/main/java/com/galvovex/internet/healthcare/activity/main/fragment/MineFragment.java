/*
 * Shows the user's profile page. On each resume it fills in the masked phone number, the display
 * name and the avatar from RequestUtils, and starts a fetch of followed doctors; if the user is
 * not logged in, it opens LoginActivity instead. initLiveDataObservable ties two LiveData sources
 * to counters. The patient list held by MainActivity's view model feeds initPatientNum, and the
 * fragment view model's myFoucusSVDoctorEvent sets the followed-doctor count. initView wires each
 * row to an activity launch. The share row opens a popup whose two callbacks send a WeChat webpage
 * message. mActivity is cast to MainActivity throughout, so the fragment must be hosted by that
 * activity.
 */
package com.galvovex.internet.healthcare.activity.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.account.AccountBindingActivity;
import com.galvovex.internet.healthcare.activity.account.AccountRemoveActivity;
import com.galvovex.internet.healthcare.activity.feedback.FeedbackActivity;
import com.galvovex.internet.healthcare.activity.focusdoctor.FocusDoctorListActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.HelpCenterActivity;
import com.galvovex.internet.healthcare.activity.loginmodule.LoginActivity;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.MineFragmentViewModel;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.privacyagreement.PrivacyPatientManageActivity;
import com.galvovex.internet.healthcare.activity.setting.AboutActivity;
import com.galvovex.internet.healthcare.activity.setting.SettingAcitvity;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderListActivity;
import com.galvovex.internet.healthcare.base.BaseFragment;
import com.galvovex.internet.healthcare.customview.SharePopupWindow;
import com.galvovex.internet.healthcare.databinding.MineFragmentLayoutBinding;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

public class MineFragment extends BaseFragment<MineFragmentLayoutBinding,MineFragmentViewModel> {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The patient-list observer first stores the received entity in the shared MainActivity view
     * model, because initPatientNum reads only that field. Storing it first makes the recount see
     * the latest list.
     */
    @Override
    public void initLiveDataObservable() {
        ((MainActivity)mActivity).getViewModel().getPatientListStatus.observe(this, patientListEntity -> {
            ((MainActivity)mActivity).getViewModel().patientListEntity=patientListEntity;
            initPatientNum();

        });

        // On true, the count comes from getTotal() rather than from the size of the returned list.
        // A missing data or list object, or a false event, shows 0.
        viewModel.myFoucusSVDoctorEvent.observe(this,aBoolean -> {
            if(aBoolean){
                if(viewModel.ghFocusDoctorListEntity.getData()==null||
                viewModel.ghFocusDoctorListEntity.getData().getList()==null){
                    binding.focusNumTv.setText("0");
                    return;
                }
                binding.focusNumTv.setText(viewModel.ghFocusDoctorListEntity.getData().getTotal()+"");
            }else {
                binding.focusNumTv.setText("0");
            }

        });
    }

    /**
     * Sets patientNum to the size of the patient list in MainActivity's view model, for example
     * "3" for three patients. If the entity, its data or the list is missing or empty, it shows
     * "0".
     */
    private void initPatientNum() {

        if(((MainActivity)mActivity).getViewModel().patientListEntity==null||
                ((MainActivity)mActivity).getViewModel().patientListEntity.getData()==null||
                        ((MainActivity)mActivity).getViewModel().patientListEntity.getData().size()<=0){
            binding.patientNum.setText("0");
            return;
        }

        binding.patientNum.setText(((MainActivity)mActivity).getViewModel().patientListEntity.getData().size()+"");
    }

    /**
     * Paging arguments for getGHFocusDoctorsList in onResume. Nothing reassigns them, so every
     * resume requests page 1 with page size 300.
     */
    private int pagenumber=1;
    private int pagesize=300;
    @Override
    public void initView() {
        binding.settingLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, SettingAcitvity.class));
        });

        binding.goPatientManage.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, PatientManageActivity.class));
        });

        binding.privacyLl.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, PrivacyPatientManageActivity.class));
        });

        binding.bindingTv.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AccountBindingActivity.class));
        });

        binding.accountRemoveTv.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AccountRemoveActivity.class));
        });

        binding.aboutTv.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, AboutActivity.class));
        });

        binding.svOrderList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, SVOrderListActivity.class));
            }
        });


        // Starts the same PatientManageActivity as the patient row above, but adds the extra
        // "type". The plain patient row passes no extra.
        binding.prescriptionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity, PatientManageActivity.class);
                intent.putExtra("type","互联网处方");
                startActivity(intent);
            }
        });

        binding.shareLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built on the first tap and reused afterwards. Its first callback
                // shares with type 1 (chat session) and its second with type 2 (timeline).
                if(sharePopupWindow==null){
                    sharePopupWindow = new SharePopupWindow(getActivity());
                }
                sharePopupWindow.openPopupWindow(binding.shareLl,()->{
                    //微信好友
                    share(1);
                },()->{
                    //朋友圈
                    share(2);
                });

            }
        });

        binding.feedbackLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity, FeedbackActivity.class);
                startActivity(intent);
            }
        });

        binding.focusNumLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), FocusDoctorListActivity.class));
            }
        });

        binding.helpCenterLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mActivity, HelpCenterActivity.class);
                startActivity(intent);
            }
        });


        // Called here as well as from the observer, so the count shows whatever list
        // MainActivity's view model already holds when the view is set up.
        initPatientNum();
    }

    /**
     * Created lazily by the share row's click handler and kept for later taps.
     */
    private SharePopupWindow sharePopupWindow;

    @Override
    public void onResume() {
        super.onResume();
        // Profile fields are reloaded on every resume, so values changed while the fragment was
        // paused appear when it returns.
        if(RequestUtils.isLogin()){
            //获取账号
            String phone=RequestUtils.getMapValue("phone");
            try {
                // Keeps characters 0–3 and everything from index 7 on. For example, 12345678901
                // becomes 1234***8901. A null phone, or one shorter than 7 characters, throws; the
                // catch only prints it, so the previous text stays.
                binding.phone.setText(phone.substring(0, 4)+"***"+phone.substring(7));
            }catch (Exception e){
                e.printStackTrace();
            }

            // The user ID is the display name when no nickname is stored.
            String id=RequestUtils.getUserID();
            String name=id;

            if(!TextUtils.isEmpty(RequestUtils.getMapValue("nickname"))){
                name=RequestUtils.getMapValue("nickname");
            }
            try {
                binding.name.setText(name);

            }catch (Exception e){
                e.printStackTrace();
            }
            // A stored head image URL is loaded with R.mipmap.header also passed in. Without a
            // URL, the default header image is set directly.
            if(!TextUtils.isEmpty(RequestUtils.getMapValue("headimgurl"))){
                UtilsTools.setBitmap(binding.headerIv,RequestUtils.getMapValue("headimgurl"),R.mipmap.header);
            }else {
                UtilsTools.setBitmap(binding.headerIv,R.mipmap.header);
            }

            //获取已关注医生列表
            viewModel.getGHFocusDoctorsList(pagenumber,pagesize,mActivity);

        }

        // This check runs on every resume. Returning from LoginActivity without signing in
        // therefore opens it again.
        if(!RequestUtils.isLogin()){
            startActivity(new Intent(mActivity, LoginActivity.class));
        }

    }

    /**
     * Builds a WeChat webpage share. The logo is scaled to a 100×100 thumbnail and PNG-encoded
     * into thumbData; PNG ignores the quality value 70. Type 1 sends to a chat session with the
     * short title. Any other value sends to the timeline and uses the longer sentence as the
     * title. The current time in milliseconds serves as the transaction id. Any exception is only
     * logged and printed.
     */
    private void share(int  type) {
        try {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_1);
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = "https://sj.qq.com/appdetail/com.galvovex.xaxwyypatient";
            WXMediaMessage msg = new WXMediaMessage();
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.PNG, 70, output);
            byte[] result = output.toByteArray();
            if(type==1){
                msg.title="示例健康中心";
            }else {
                msg.title="我正在使用示例健康中心APP，在家也能预约挂号、查询检验检查报告结果、门诊缴费等功能。";
            }
            msg.mediaObject = webpage;
            msg.description ="我正在使用示例健康中心APP，你也来试试吧，点击下载>>";
            msg.thumbData = result;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // The source bitmap is recycled only after the scaled copy has been compressed into
            // bytes. Recycling it before createScaledBitmap or compress would leave them working
            // on a recycled bitmap.
            bmp.recycle();
            if(type==1){
                req.scene =SendMessageToWX.Req.WXSceneSession;
            }else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            UtilsTools.getApi().sendReq(req);
        }catch (Exception e){
            LogTools.e(e.toString());
            e.printStackTrace();
        }
    }


    /**
     * Supplies the layout that BaseFragment inflates into MineFragmentLayoutBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.mine_fragment_layout;
    }

    /**
     * Tells BaseFragment which binding variable receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
