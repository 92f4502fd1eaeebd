/*
 * Screen where a patient picks a feedback purpose, writes a description, attaches images and
 * submits feedback for one consultation. Purpose labels arrive from the view model and are redrawn
 * as chips on each tap, and the chosen label is kept in purpose. Images go through a gallery
 * picker, then one upload token is fetched per image, and uploads run on a background thread once
 * all tokens are in. Each successful upload is added to the adapter, whose list starts with a
 * placeholder entry. On submit, the keys of the entries after that placeholder are sent along with
 * the text.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackCommitViewModel;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.AddPicsAdapter;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.GlideEngine;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityServiceFeedbackBinding;
import com.galvovex.internet.healthcare.databinding.SvDoctorInfoCjzxItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.repository.entity.ServiceFeedbackListEntity;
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

public class ServiceFeedbackCommitActivity extends BaseActivity<ActivityServiceFeedbackBinding, ServiceFeedbackCommitViewModel> {

    /**
     * -1 matches no index, so no chip is highlighted until the first tap.
     */
    private int selectPurpose = -1;
    private ServiceFeedbackListEntity.DataBean dataBean;
    private String purpose;
    private AddPicsAdapter addPicsAdapter;
    private CommonDialog dialog;
    private List<QiNiuTokenEntity> picList = new ArrayList<>(); //适配器数据源
    /**
     * Cleared at the start of each picker batch. Its size is compared with the batch size to
     * decide when uploading starts.
     */
    private List<QiNiuTokenEntity> selectNumPic = new ArrayList<>();//七牛上传的时候暂时存放的数据

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_feedback;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The "data" extra holds a serialized bean that UtilsTools.getBean parses. The lines below
        // read its fields directly.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("data"), ServiceFeedbackListEntity.DataBean.class);
        binding.patientNameTv.setText(dataBean.getPatient_name());
        binding.doctorNameTv.setText(dataBean.getDoctor_name());
        binding.priceTv.setText("¥" + dataBean.getPay_fee());
        // Keeps the first ten characters. A shorter string throws StringIndexOutOfBoundsException.
        binding.endTimeTv.setText(dataBean.getConsult_e_time().substring(0, 10));
        // The purposes load asynchronously, and the chips are drawn once dataResutl fires.
        viewModel.getFollowAimDatas(mActivity);
        //去除表情
        UtilsTools.setEmojiInputFilter(binding.feedbackDetail, true);
        // Placeholder at index 0. The commit handler drops it and getPicMax counts it.
        picList.add(new QiNiuTokenEntity());
        //图片多选
        GridLayoutManager mLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                //禁止纵向滚动
                return false;
            }
        };
        binding.picList.setLayoutManager(mLayoutManager);
        binding.picList.setItemAnimator(new DefaultItemAnimator());
        binding.picList.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 20));
        addPicsAdapter = new AddPicsAdapter(mActivity, picList, new CommonCallBack() {
            @Override
            public void run(Object data) {
                // Invoked by the adapter. It opens an image-only gallery capped at getPicMax()
                // selections.
                PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(getPicMax())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // An empty selection starts no token requests, so no dialog is
                                // shown.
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

        binding.commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: a purpose must be chosen, then the description must
                // have at least 10 characters. Only the first failing check is toasted.
                if (TextUtils.isEmpty(purpose)) {
                    ToastTool.show("请选择反馈目的");
                } else if (TextUtils.isEmpty(binding.feedbackDetail.getText().toString()) || binding.feedbackDetail.getText().toString().length() < 10) {
                    ToastTool.show("问题描述不能少于10个字");
                } else {
                    String[] strings = null;
                    // A size of 3 means the placeholder plus two uploads, so strings gets the two
                    // keys from indexes 1 and 2.
                    if (addPicsAdapter.getPicList().size() > 1) { //多于一条，就取上传的
                        List<QiNiuTokenEntity> uploadedPics = new ArrayList<>(addPicsAdapter.getPicList());
                        uploadedPics.remove(0);
                        strings = new String[uploadedPics.size()];
                        for (int i = 0; i < uploadedPics.size(); i++) {
                            strings[i] = uploadedPics.get(i).getKey();
                        }
                        LogTools.e("strings:" + strings.toString());
                    }
                    // strings stays null when no image was uploaded.
                    viewModel.postServiceFeedbackResult(dataBean.getConsultation_id(),
                            purpose, binding.feedbackDetail.getText().toString(), strings, mActivity);
                }
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Chips are built only on success with a non-empty purpose list. Otherwise the
                // area stays empty.
                if (aBoolean && viewModel.followAimEntity.getData() != null && viewModel.followAimEntity.getData().size() > 0) {
                    initPurpose();
                }
            }
        });
        viewModel.resultEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastTool.show("服务反馈提交成功");
                    finish();
                } else {
                    // Of the failures, only code 1001 shows a dialog here. Other failure codes
                    // cause nothing in this activity.
                    if (viewModel.resultEntity.getCode() == 1001) {
                        dialog = new CommonDialog(mActivity, R.style.fullDialog, "提示",
                                viewModel.resultEntity.getMessage(),
                                new String[]{"确定"}, result -> {
                            dialog.dismiss();
                        }, null);
                        dialog.show();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds every chip from scratch so that only the chip at selectPurpose shows the blue
     * style.
     */
    public void initPurpose() {
        binding.autoLl.removeAllViews();
        int length = viewModel.followAimEntity.getData().size();
        for (int i = 0; i < length; i++) {
            int finalI = i;
            SvDoctorInfoCjzxItemLayoutBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.sv_doctor_info_cjzx_item_layout, null, false);
            layoutBinding.nameTv.setText(viewModel.followAimEntity.getData().get(i));
            if (i == selectPurpose) {
                layoutBinding.nameTv.setTextColor(getResources().getColor(R.color.white));
                layoutBinding.bgLl.setBackground(getResources().getDrawable(R.drawable.radius_blue));
            } else {
                layoutBinding.nameTv.setTextColor(getResources().getColor(R.color.text_gray_1));
                layoutBinding.bgLl.setBackground(getResources().getDrawable(R.drawable.radius_gray));
            }
            // A tap stores the label text and index, then redraws all chips to move the highlight.
            layoutBinding.bgLl.setOnClickListener(view -> {
                this.purpose = layoutBinding.nameTv.getText().toString();
                selectPurpose = finalI;
                initPurpose();
            });
            binding.autoLl.addView(layoutBinding.getRoot());
        }
    }

    /**
     * 根据已选中的图片获取最大可选图片数
     */
    private int getPicMax() {
        // The count includes the placeholder. The placeholder plus three uploads gives 9 - 4 = 5
        // more allowed.
        int num = 9 - addPicsAdapter.getPicList().size(); //最大只能凑够九张图片
        return num;
    }

    /**
     * 上传需要的图片到七牛
     */
    private void upLoadPicMethod(ArrayList<LocalMedia> result) {
        // Clearing here keeps entries from an earlier batch out of this batch's count.
        selectNumPic.clear();
        showDialog();
        int resultLength = result.size();
        for (int i = 0; i < resultLength; i++) {
            LocalMedia localMedia = result.get(i);
            // Each key joins a fixed prefix, the patient id, the current millis and the image
            // index, so images in one batch get different keys even within the same millisecond.
            viewModel.getQiNiuToken("xaxwyypatient-" + dataBean.getPatient_id() + "-" + TimeUtils.getNowMills() + "-" + i, localMedia.getRealPath(),
                    new CommonCallBack<QiNiuTokenEntity>() {
                        @Override
                        public void run(QiNiuTokenEntity qiNiuTokenEntity) {
                            // Token callbacks may arrive in any order. The lock keeps the add and
                            // the count check together, so the upload starts once, when every
                            // selected image has a token. If a token never arrives, nothing is
                            // uploaded.
                            synchronized (selectNumPic) {
                                selectNumPic.add(qiNiuTokenEntity);
                                if (selectNumPic.size() == result.size()) { //所有选中图片都拿到token后，开启上传
                                    upLoadSelectPic();
                                }
                            }
                        }
                    }, mActivity);
        }
    }

    /**
     * 上传图片
     */
    private void upLoadSelectPic() {
        // getUploadResult returns its outcome directly, so the uploads run one after another off
        // the UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < selectNumPic.size(); i++) {
                    try {
                        LogTools.e("开始上传:" + i);
                        QiNiuTokenEntity entity = selectNumPic.get(i);
                        // Uses the local path, key and token carried by the entity from the token
                        // request.
                        boolean success = QiNiuUtils.getUploadResult(entity.getRealPath(), entity.getKey(), entity.getToken());
                        if (success) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogTools.e("开始成功:" + entity.toString());
                                    // Adapter changes are posted to the UI thread, so images
                                    // appear one at a time as they finish.
                                    addPicsAdapter.addPics(entity);//每成功一条添加一条
                                }
                            });
                        } else {
                            // A false result is only logged. The loop moves on to the next image,
                            // and the user sees no message.
                            LogTools.e("上传失败,稍后再试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An exception ends only this image's attempt, and the loop continues with
                        // the rest.
                        mActivity.runOnUiThread(() -> ToastTool.show("上传失败,稍后再试"));
                    }
                }
                // This runs after the loop ends, so the dialog opened in
                // upLoadPicMethod closes once every upload has been tried.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }
        }.start();
    }
}
