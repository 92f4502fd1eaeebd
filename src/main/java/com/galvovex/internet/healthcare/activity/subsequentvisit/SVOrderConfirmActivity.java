/*
 * Confirmation screen for a follow-up consultation order. It reads the department, patient and
 * doctor from JSON intent extras. The user can then change the patient, pick a disease, choose a
 * purpose from a list the view model loads, and attach images uploaded with Qiniu tokens.
 * createOrder validates the form and posts the order. The view model's LiveData results drive what
 * follows: the purpose chips are drawn, then after creation the user goes to the payment screen or
 * a face check. patientBean is shared by the launchers, initPatientInfo, createOrder and the
 * upload keys, so initPatientInfo must run after each change to it.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.faceidentification.FaceIdentificationActivity;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.activity.patientmodule.PatientManageActivity;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.AddPicsAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVOrderConfirmViewModel;
import com.galvovex.internet.healthcare.activity.subsequentvisitlsit.SVOrderListActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.GlideEngine;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvorderConfirmBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.BuildPatientInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.FollowDiseaseEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderEntity;
import com.galvovex.internet.healthcare.repository.entity.SVCreateOrderParamEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorInfoEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.QiNiuUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class SVOrderConfirmActivity extends BaseActivity<ActivitySvorderConfirmBinding, SVOrderConfirmViewModel> {


    /**
     * Department chosen on an earlier screen, parsed from the "selectDept" extra; createOrder
     * copies its name, sn and id into the order.
     */
    private SVDeptListEntity.DataBean.ChildrenBean deptBean;
    /**
     * Patient the order is for, set from the intent, from the main screen's first patient, or from
     * the patient picker. initPatientInfo, createOrder, the upload keys and the face-check result
     * all read it.
     */
    private PatientListEntity.DataBean patientBean;
    /**
     * Doctor list entry, forwarded unchanged as "doctorInfo" to the payment screen.
     */
    private SVDoctorListEntity.DataBean doctorBean;
    /**
     * Doctor details shown in the header; they supply the doctor ids, the name and follow_price as
     * the order amount.
     */
    private SVDoctorInfoEntity.DataBean doctorDetailBean;
    /**
     * Text of the purpose chip the user tapped; it stays empty until a tap, and while empty
     * createOrder stops with a toast.
     */
    private String purpose;
    /**
     * Index of the tapped purpose chip; -1 means none, so initPurpose highlights no chip on the
     * first draw.
     */
    private int selectPurpose = -1;
    /**
     * Disease picked in the search screen; it is optional and sent only when non-null.
     */
    private FollowDiseaseEntity.DataBean selectDisease;
    /**
     * Each new dialog first dismisses and drops the previous one, so at most one is open.
     */
    private CommonDialog commonDialog;
    /**
     * Backing list for the picture grid; initView adds one empty entry before the adapter is
     * built.
     */
    private List<QiNiuTokenEntity> picList = new ArrayList<>();
    /**
     * Token entries gathered for the current gallery selection; token callbacks fill it and the
     * upload thread reads it.
     */
    private List<QiNiuTokenEntity> selectNumPic = new ArrayList<>();
    private AddPicsAdapter addPicsAdapter;
    /**
     * Receives the disease search result as JSON under "disease", stores it and shows its name in
     * black in place of the hint.
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    selectDisease = UtilsTools.getBean(result.getData().getStringExtra("disease"), FollowDiseaseEntity.DataBean.class);
                    binding.selectDiseaseTv.setText(selectDisease.getDisease_name());
                    binding.selectDiseaseTv.setTextColor(getResources().getColor(R.color.text_black));
                }
            });

    /**
     * Result of the patient picker; after patientBean is replaced, initPatientInfo redraws the
     * name, sex, age and payment options.
     */
    public ActivityResultLauncher<Intent> launcherPatient = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    patientBean = UtilsTools.getBean(result.getData().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
                    initPatientInfo();
                }
            });

    /**
     * After a successful face check, opens the result screen with type "success" and the created
     * order's data. The patient name is set into that data first so the next screen has it. It
     * relies on createOrderEntity still holding the order that triggered the check.
     */
    public ActivityResultLauncher<Intent> faceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    LogTools.e("人脸识别成功");
                    Intent intent = new Intent(mActivity, SVFaceIdentificationResultActivity.class);
                    intent.putExtra("type", "success");
                    SVCreateOrderEntity.DataBean dataBean = viewModel.createOrderEntity.getData();
                    dataBean.setPatient_name(patientBean.getName());
                    intent.putExtra("orderData", UtilsTools.toJson(dataBean));
                    startActivity(intent);

                }
            });

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svorder_confirm;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The purpose request starts first; its answer arrives through dataResutl, observed in
        // initLiveDataObservable, which then calls initPurpose.
        viewModel.getFollowAimDatas(mActivity);
        deptBean = UtilsTools.getBean(getIntent().getStringExtra("selectDept"), SVDeptListEntity.DataBean.ChildrenBean.class);
        patientBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        // The picker opens with type "复诊咨询", and its result returns through launcherPatient.
        binding.changePatientTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, PatientManageActivity.class);
                intent.putExtra("type", "复诊咨询");
                launcherPatient.launch(intent);
            }
        });
        // Without a named patient in the intent, falls back to the first patient held by the main
        // screen's view model. If that screen or its list is missing, the exception is caught and
        // patientBean stays as it was. The change button is made visible in every branch.
        if (patientBean == null || TextUtils.isEmpty(patientBean.getName())) {
            try {
                PatientListEntity patientListEntity = MainActivity.getInstance().getViewModel().patientListEntity;
                if (patientListEntity.getData() != null && patientListEntity.getData().size() > 0) {
                    patientBean = patientListEntity.getData().get(0);
                    binding.changePatientTv.setVisibility(View.VISIBLE);
                } else {
                    binding.changePatientTv.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.changePatientTv.setVisibility(View.VISIBLE);
            }
        }
        doctorBean = UtilsTools.getBean(getIntent().getStringExtra("doctorInfo"), SVDoctorListEntity.DataBean.class);
        doctorDetailBean = UtilsTools.getBean(getIntent().getStringExtra("doctorDetail"), SVDoctorInfoEntity.DataBean.class);
        // The "doctorDetail" extra must parse to an object here. The header shows the name, the
        // avatar with doctor_head as fallback, and "dept | title".
        binding.doctorNameTv.setText(doctorDetailBean.getDoctor_name());
        UtilsTools.setBitmap(binding.headerIv, doctorDetailBean.getAvatar(), R.mipmap.doctor_head);
        binding.deptNameTitleTv.setText(doctorDetailBean.getDept_name() + " | " + doctorDetailBean.getTitle());
        // Runs after the fallback above, so a patient taken from the main screen is shown as well.
        initPatientInfo();
        binding.selectDiseaseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, SVDiseaseSearchActivity.class);
                launcher.launch(intent);
            }
        });
        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createOrder();
            }
        });
        // Empty first entry of the grid list; createOrder skips the adapter's first entry when it
        // collects image keys.
        picList.add(new QiNiuTokenEntity());
        // Three columns; vertical scrolling is turned off so the grid does not scroll on its own.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.picList.setLayoutManager(gridLayoutManager);
        binding.picList.setItemAnimator(new DefaultItemAnimator());
        // 添加间隔
        binding.picList.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 20));
        // The adapter's callback opens the gallery for images only, capped by getPicMax. A
        // non-empty selection goes to upLoadPicMethod, and cancel does nothing.
        addPicsAdapter = new AddPicsAdapter(mActivity, picList, new CommonCallBack() {
            @Override
            public void run(Object object) {
                PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(getPicMax())// 最大图片选择数量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                if (result.size() > 0) {
                                    upLoadPicMethod(result);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        binding.picList.setAdapter(addPicsAdapter);
        // Opens the notice screen titled 用户服务协议 with prompt_id "1003".
        binding.svYhfwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, NoticeActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("prompt_id", "1003");
                startActivity(intent);
            }
        });
        // Fills noticeTv through UtilsTools with the notice stored under this key.
        UtilsTools.setNoticeDataIntoTextView(mActivity, "lsAzpc", binding.noticeTv);
    }

    /**
     * Shows patient data and exactly one checked payment radio matching pat_type; for example "05"
     * leaves only gfylRb visible and checked. Without a named patient, all four radios are hidden.
     * A pat_type outside the four codes leaves the radios as they were.
     */
    private void initPatientInfo() {
        if (patientBean == null || TextUtils.isEmpty(patientBean.getName())) {
            binding.zifeiRb.setVisibility(View.GONE);
            binding.yibaoRb.setVisibility(View.GONE);
            binding.gfylRb.setVisibility(View.GONE);
            binding.ydybRb.setVisibility(View.GONE);
        } else {
            binding.patientNameTv.setText(patientBean.getName());
            // Sex "1" shows 男; any other value shows 女.
            binding.sexTv.setText(patientBean.getSex().equals("1") ? "男" : "女");
            binding.ageTv.setText(patientBean.getAge() + "岁");
            if ("01".equals(patientBean.getPat_type())) {//自费
                binding.yibaoRb.setVisibility(View.GONE);
                binding.zifeiRb.setVisibility(View.VISIBLE);
                binding.gfylRb.setVisibility(View.GONE);
                binding.ydybRb.setVisibility(View.GONE);
                binding.zifeiRb.setChecked(true);
            } else if ("05".equals(patientBean.getPat_type())) {//公费医疗
                binding.yibaoRb.setVisibility(View.GONE);
                binding.zifeiRb.setVisibility(View.GONE);
                binding.ydybRb.setVisibility(View.GONE);
                binding.gfylRb.setVisibility(View.VISIBLE);
                binding.gfylRb.setChecked(true);
            } else if ("16".equals(patientBean.getPat_type())) {//异地医保
                binding.yibaoRb.setVisibility(View.GONE);
                binding.zifeiRb.setVisibility(View.GONE);
                binding.gfylRb.setVisibility(View.GONE);
                binding.ydybRb.setVisibility(View.VISIBLE);
                binding.ydybRb.setChecked(true);
            } else if ("12".equals(patientBean.getPat_type())) {//医保
                binding.yibaoRb.setChecked(true);
                binding.zifeiRb.setVisibility(View.GONE);
                binding.yibaoRb.setVisibility(View.VISIBLE);
                binding.gfylRb.setVisibility(View.GONE);
                binding.ydybRb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Remaining gallery picks are 9 minus the adapter's count; an adapter holding 4 entries allows
     * 5 more.
     */
    private int getPicMax() {
        int selectSize = addPicsAdapter.getPicList().size();
        return 9 - selectSize;
    }


    //创建订单
    public void createOrder() {
        // Checks run in order and stop at the first failure with a toast: patient, then
        // description, then agreement, then purpose. The description must be at least 10
        // characters, so 9 fails and 10 passes.
        if (patientBean == null || TextUtils.isEmpty(patientBean.getName())) {
            ToastTool.show("请点击'切换'选择需要问诊的就诊人");
            return;
        }
        if (TextUtils.isEmpty(binding.diseaseDetail.getText().toString()) || binding.diseaseDetail.getText().toString().length() < 10) {
            ToastTool.show("请填写疾病描述，且不得少于10个字");
            return;
        }
        if (!binding.agree.isChecked()) {
            ToastTool.show("请认真阅读并同意勾选《在线问诊服务》");
            return;
        }
        if (TextUtils.isEmpty(purpose)) {
            ToastTool.show("请选择本次咨询目的");
            return;
        }
        SVCreateOrderParamEntity svCreateOrderParamEntity = new SVCreateOrderParamEntity();
        svCreateOrderParamEntity.setPatient_id(patientBean.getPatient_id());
        svCreateOrderParamEntity.setCode_pat(patientBean.getCode_pat());
        svCreateOrderParamEntity.setDoctor_id(doctorDetailBean.getDoctor_id());
        svCreateOrderParamEntity.setDoctor_sn(doctorDetailBean.getDoctor_sn());
        svCreateOrderParamEntity.setDoctor_name(doctorDetailBean.getDoctor_name());
        svCreateOrderParamEntity.setDept_name(deptBean.getDept_name());
        svCreateOrderParamEntity.setDept_sn(deptBean.getDept_sn());
        svCreateOrderParamEntity.setDept_id(deptBean.getDept_id());
        svCreateOrderParamEntity.setAim(purpose);
        // pay_type starts as the patient's pat_type, and the checked radio's code replaces it
        // below. With no radio checked, pat_type is kept.
        svCreateOrderParamEntity.setPay_type(patientBean.getPat_type());
        if (selectDisease != null) {
            svCreateOrderParamEntity.setDisease_name(selectDisease.getDisease_name());
            svCreateOrderParamEntity.setDisease_code(selectDisease.getDisease_code());
        }
        if (binding.zifeiRb.isChecked()) {
            svCreateOrderParamEntity.setPay_type("01");
        } else if (binding.yibaoRb.isChecked()) {
            svCreateOrderParamEntity.setPay_type("12");
        } else if (binding.gfylRb.isChecked()) {
            svCreateOrderParamEntity.setPay_type("05");
        } else if (binding.ydybRb.isChecked()) {
            svCreateOrderParamEntity.setPay_type("16");
        }
        svCreateOrderParamEntity.setPat_type(patientBean.getPat_type());
        svCreateOrderParamEntity.setPat_type_name(patientBean.getPat_type_name());
        svCreateOrderParamEntity.setCondition_desc(binding.diseaseDetail.getText().toString());
        svCreateOrderParamEntity.setOrder_amount(doctorDetailBean.getFollow_price());
        // More than one adapter entry means images were added. The copy drops the first entry and
        // the rest give keys in order, so four entries send three keys.
        if (addPicsAdapter.getPicList().size() > 1) {
            List<QiNiuTokenEntity> selectList = new ArrayList<>(addPicsAdapter.getPicList());
            selectList.remove(0);
            String[] strings = new String[selectList.size()];
            for (int i = 0; i < selectList.size(); i++) {
                strings[i] = selectList.get(i).getKey();
            }
            LogTools.e("strings:" + strings.toString());
            svCreateOrderParamEntity.setDesc_imgs(strings);
        }

        LogTools.e("svCreateOrderParamEntity:" + svCreateOrderParamEntity.toString());
        // An insured patient ('12') who pays self-pay ('01') must confirm in a dialog. One
        // listener only dismisses; the other posts the order and then dismisses. Every other
        // combination posts at once.
        if ("12".equals(patientBean.getPat_type()) && "01".equals(svCreateOrderParamEntity.getPay_type())) {
            if (commonDialog != null) {
                commonDialog.dismiss();
                commonDialog = null;
            }
            commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "确认诊疗订单信息", "系统检测到您的身份是医保患者，但本次选择自费患者下单，自费患者将不享受医保报销，请确认是否继续。", new String[]{"确认继续", "再想想"}, v -> {
                commonDialog.dismiss();
            }, v -> {
                viewModel.postCreateSVOrder(svCreateOrderParamEntity, mActivity);
                commonDialog.dismiss();
            });
            commonDialog.show();
        } else {
            viewModel.postCreateSVOrder(svCreateOrderParamEntity, mActivity);
        }
    }

    @Override
    public void initLiveDataObservable() {
        // Purpose chips are built only when the request succeeds with a non-empty list; otherwise
        // autoLl keeps whatever it holds.
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess && viewModel.followAimEntity.getData() != null && viewModel.followAimEntity.getData().size() > 0) {
                    initPurpose();
                }
            }
        });
        // On success, routing follows the checked radio. Self-pay, public or out-of-town coverage
        // goes to SVZiFeiActivity with order, doctor and patient JSON. Insurance goes to the face
        // check when need_divide_tag is "1", and to the same payment screen otherwise.
        viewModel.createOrderEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    LogTools.e("创建订单********:" + viewModel.createOrderEntity.toString());
                    if (binding.zifeiRb.isChecked() || binding.gfylRb.isChecked() || binding.ydybRb.isChecked()) {//自费
                        Intent intent = new Intent(mActivity, SVZiFeiActivity.class);
                        intent.putExtra("orderData", UtilsTools.toJson(viewModel.createOrderEntity.getData()));
                        intent.putExtra("doctorInfo", UtilsTools.toJson(doctorBean));
                        intent.putExtra("patientInfo", UtilsTools.toJson(patientBean));
                        startActivity(intent);
                    } else if (binding.yibaoRb.isChecked()) {//医保
                        // The face check receives only the name and id fields, and its result
                        // comes back through faceLauncher.
                        if ("1".equals(viewModel.createOrderEntity.getData().getNeed_divide_tag())) {//需要人证对验
                            Intent intent = new Intent(mActivity, FaceIdentificationActivity.class);
                            BuildPatientInfoEntity buildPatientInfoEntity = new BuildPatientInfoEntity();
                            buildPatientInfoEntity.setName(patientBean.getName());
                            buildPatientInfoEntity.setId_type(patientBean.getId_type());
                            buildPatientInfoEntity.setId_type_name(patientBean.getId_type_name());
                            buildPatientInfoEntity.setId_num(patientBean.getId_num());
                            intent.putExtra("patientInfo", UtilsTools.toJson(buildPatientInfoEntity));
                            intent.putExtra("type", "在线复诊");
                            faceLauncher.launch(intent);
                        } else {//不需要人证对验走自费流程
                            Intent intent = new Intent(mActivity, SVZiFeiActivity.class);
                            intent.putExtra("orderData", UtilsTools.toJson(viewModel.createOrderEntity.getData()));
                            intent.putExtra("doctorInfo", UtilsTools.toJson(doctorBean));
                            intent.putExtra("patientInfo", UtilsTools.toJson(patientBean));
                            startActivity(intent);
                        }
                    }
                } else {

                    // A failure message containing 未支付订单 opens a dialog. One listener dismisses
                    // and opens the order list; the other only dismisses. Any other message is
                    // shown as a toast.
                    if (viewModel.createOrderEntity.getMessage().contains("未支付订单")) {
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                            commonDialog = null;
                        }
                        commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "系统提示", "系统检测到您与当前医生之间有未支付的咨询订单。", new String[]{"取消", "去查看"}, v -> {
                            commonDialog.dismiss();
                            startActivity(new Intent(mActivity, SVOrderListActivity.class));
                        }, v -> {
                            commonDialog.dismiss();
                        });
                        commonDialog.show();
                    } else {
                        ToastTool.show(viewModel.createOrderEntity.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Rebuilds every chip from scratch, so only index selectPurpose is drawn blue. Tapping a chip
     * stores its text and index, then rebuilds. Tapping the third chip sets selectPurpose to 2;
     * the rebuild colors it blue and the others gray.
     */
    public void initPurpose() {
        binding.autoLl.removeAllViews();
        int size = viewModel.followAimEntity.getData().size();
        for (int i = 0; i < size; i++) {
            // Final copy of the loop index for the click lambda, since i keeps changing.
            int index = i;
            SvDoctorInfoCjzxItemLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.sv_doctor_info_cjzx_item_layout, null, false);
            layoutBinding.nameTv.setText(viewModel.followAimEntity.getData().get(i));
            if (i == selectPurpose) {
                layoutBinding.nameTv.setTextColor(getResources().getColor(R.color.white));
                layoutBinding.bgLl.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            } else {
                layoutBinding.nameTv.setTextColor(getResources().getColor(R.color.text_gray_1));
                layoutBinding.bgLl.setBackground(getResources().getDrawable(R.drawable.radius_gray));
            }

            layoutBinding.bgLl.setOnClickListener(view -> {
                purpose = layoutBinding.nameTv.getText().toString();
                selectPurpose = index;
                initPurpose();
            });
            binding.autoLl.addView(layoutBinding.getRoot());
        }

    }

    /**
     * Requests one token per image, and the callbacks may arrive in any order. Clearing
     * selectNumPic first keeps entries from an earlier batch out of the count. The loading dialog
     * shown here is dismissed by upLoadSelectPic.
     */
    private void upLoadPicMethod(ArrayList<LocalMedia> result) {
        //获取七牛token
        selectNumPic.clear();
        showDialog();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia localMedia = result.get(i);
            // Each key joins a fixed prefix, the patient's code_pat and the current milliseconds
            // plus the image's index in this selection; for example code_pat "P1" at 123 ms gives
            // "xaxwyypatient-P1-123" for the first image.
            viewModel.getQiNiuToken("xaxwyypatient-" + patientBean.getCode_pat() + "-" + (TimeUtils.getNowMills() + i), localMedia.getRealPath(), new CommonCallBack<QiNiuTokenEntity>() {
                @Override
                public void run(QiNiuTokenEntity tokenBean) {//token获取成功后返回到每个方法中
                    // Locking makes each add and count check atomic, so the upload starts once,
                    // when the count equals the selection size. With 3 images, the third callback
                    // triggers it.
                    synchronized (selectNumPic) {
                        selectNumPic.add(tokenBean);
                        if (selectNumPic.size() == result.size()) {
                            upLoadSelectPic();
                        }
                    }
                }
            }, mActivity);
        }
    }

    /**
     * Uploads on a worker thread, one image after another. Each success is added to the adapter on
     * the UI thread, since the adapter drives views. Failures are only logged, so the grid shows
     * just the images that uploaded.
     */
    private void upLoadSelectPic() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // The size is read once; all callbacks have arrived by now, so the list does
                    // not grow during the loop.
                    int size = selectNumPic.size();
                    for (int i = 0; i < size; i++) {
                        LogTools.e("开始上传:" + i);
                        QiNiuTokenEntity bean = selectNumPic.get(i);
                        boolean isSuccess = QiNiuUtils.getUploadResult(bean.getRealPath(), bean.getKey(), bean.getToken());
                        if (isSuccess) {//上传成功
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogTools.e("开始成功:" + bean.toString());
                                    addPicsAdapter.addPics(bean);
                                }
                            });

                        } else {//上传失败
                            LogTools.e("上传失败,稍后再试");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the loop even when an exception ends it early, so the loading dialog
                // is always closed.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }
        };
        thread.start();
    }

}
