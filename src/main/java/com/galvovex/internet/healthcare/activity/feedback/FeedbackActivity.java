/*
 * Lets the user send feedback made of a category, up to 300 characters of text and optional
 * pictures. Each picked image first gets an upload token through FeedbackViewModel. When tokens
 * for the whole batch have returned, a background thread uploads the images one by one and adds
 * each success to AddPicsAdapter on the UI thread. The adapter's list starts with an empty
 * placeholder entity at index 0, which is dropped when picture keys are collected for submission.
 * Submitting passes phone, category label, text and keys to postFeedBackContent, and
 * postFeedBackEvent then closes the screen on success or toasts the server message.
 */
package com.galvovex.internet.healthcare.activity.feedback;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.feedback.viewmodel.FeedbackViewModel;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.AddPicsAdapter;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.GlideEngine;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.CommonDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityFeedbackBinding;
import com.galvovex.internet.healthcare.repository.entity.QiNiuTokenEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.QiNiuUtils;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * Gets one empty placeholder in initView before it is given to AddPicsAdapter. The commit and
     * limit code read the adapter's getPicList(), not this field.
     */
    private List<QiNiuTokenEntity> picList = new ArrayList<>();
    /**
     * Token entities for the current batch. The token callbacks write to it under its own lock,
     * and the upload thread reads it afterwards.
     */
    private List<QiNiuTokenEntity> selectNumPic = new ArrayList<>();
    private AddPicsAdapter addPicsAdapter;
    private CommonDialog commonDialog;
    /**
     * Selected radio button id. It defaults to the first category, and the RadioGroup listener
     * keeps it current.
     */
    private int checkID = R.id.item_1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // This placeholder sits at index 0. The commit handler removes it from a copy, and
        // getPicMax counts it.
        picList.add(new QiNiuTokenEntity());
        // Three columns, with vertical scrolling turned off on the layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.picList.setLayoutManager(gridLayoutManager);
        binding.picList.setItemAnimator(new DefaultItemAnimator());
        binding.picList.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 20));
        // Runs when the add-picture item is tapped, and chooses between opening the picker right
        // away and showing the permission explanation first.
        addPicsAdapter = new AddPicsAdapter(mActivity, picList, new CommonCallBack() {
            @Override
            public void run(Object o) {
                LogTools.e("addPicBtn");
                //第一次拒绝授权说明
                boolean isCanCallFile = false;
                // From API 33 the camera permission and the three media permissions must all be
                // granted. Below that, storage read, storage write and camera must all be granted.
                // If any one is missing, the dialog is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    isCanCallFile = PermissionUtils.isGranted(Manifest.permission.CAMERA) &&
                            PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO)
                            && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO)
                            && PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
                } else {
                    isCanCallFile = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                            PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                            PermissionUtils.isGranted(Manifest.permission.CAMERA);
                }

                if (isCanCallFile) {
                    //选择图片
                    pickPic();
                } else {
                    // The dialog is built once and reused on later taps. One callback opens the
                    // picker and dismisses the dialog; the other only dismisses it.
                    if (commonDialog == null) {
                        commonDialog = new CommonDialog(mActivity, R.style.fullDialog, "温馨提示", "本次操作需要授权手机的图片和文件的读写权限以及摄像头的使用权限，" +
                                "用于获取手机中的图片或拍摄事实照片并上传。",
                                new String[]{"取消", "授权"}, dialog -> {
                            pickPic();
                            commonDialog.dismiss();
                        }, dialog -> commonDialog.dismiss());
                    }
                    commonDialog.show();
                }
            }
        });
        binding.picList.setAdapter(addPicsAdapter);
        binding.itemList.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FeedbackActivity.this.checkID = checkedId;
            }
        });
        // Checking only after the listener is attached sends the first selection through it, so
        // checkID and the RadioGroup start in step.
        binding.itemList.check(checkID);

        binding.feedbackTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is refused with a toast. Text over 300 characters is refused too, so
                // exactly 300 is accepted.
                if (!TextUtils.isEmpty(binding.feedbackEdtTxt.getText().toString())) {
                    if (binding.feedbackEdtTxt.getText().toString().length() > 300) {
                        ToastTool.show("问题描述最多300字");
                    } else {
                        String[] imgPathUrl = null;
                        // A size of 1 means only the placeholder is present, so imgPathUrl stays
                        // null and no picture keys are sent.
                        if (addPicsAdapter.getPicList().size() > 1) {
                            //去除掉第一个添加图片Item移除对照项
                            List<QiNiuTokenEntity> picList = new ArrayList<>(addPicsAdapter.getPicList());
                            // The removal works on the copy, so the adapter keeps its placeholder.
                            // Example: placeholder plus two uploads gives size 3, which leaves two
                            // keys here.
                            picList.remove(0);
                            imgPathUrl = new String[picList.size()];
                            //记录图片路径
                            for (int i = 0, size = picList.size(); i < size; i++) {
                                // Only the upload keys are sent, in adapter order.
                                imgPathUrl[i] = picList.get(i).getKey();
                            }
                        }

                        // The phone number comes from RequestUtils' stored values and the category
                        // label from getFeedBackName; the result arrives through
                        // postFeedBackEvent.
                        viewModel.postFeedBackContent(RequestUtils.getMapValue("phone"),
                                getFeedBackName(checkID),
                                binding.feedbackEdtTxt.getText().toString(),
                                imgPathUrl,
                                mActivity);
                    }
                } else {
                    ToastTool.show("反馈内容不能为空");
                }
            }
        });

        binding.historyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, FeedbackHistoryListActivity.class));
            }
        });

        binding.feedbackEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //更新字数显示
                int textSize = editable.toString().length();
                // Example: 42 characters shows 42/300. The counter has no cap, so it can pass 300
                // while commit refuses the text.
                binding.numTv.setText(textSize + "/300");
            }
        });
    }

    //获取图片
    private void pickPic() {
        PictureSelector.create(mActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(getPicMax())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result starts no token requests and shows no dialog.
                        if (result.size() > 0) {
                            upLoadPicMethod(result);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    @Override
    public void initLiveDataObservable() {
        viewModel.postFeedBackEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On true the screen closes after the toast. On false it stays open and shows the
                // message from viewModel.feedbackEntity.
                if (aBoolean) {
                    ToastTool.show("提交成功！");
                    finish();
                } else {
                    ToastTool.show(viewModel.feedbackEntity.getMessage());
                }
            }
        });
    }

    /**
     * 上传图片封装
     */
    private void upLoadPicMethod(ArrayList<LocalMedia> result) {
        //清空原始文件对象
        selectNumPic.clear();
        //上传七牛云图片
        showDialog();
        // Every image gets its own key from the fixed prefix, user id, current milliseconds and
        // loop index. The index keeps keys apart when several images of one batch share the same
        // millisecond.
        for (int i = 0, size = result.size(); i < size; i++) {
            LocalMedia localMedia = result.get(i);
            viewModel.getQiNiuToken("xaxwyypatient-feedback"+RequestUtils.getUserID() + "-"+ TimeUtils.getNowMills() + "-" + i,
                    localMedia.getRealPath(), new CommonCallBack<QiNiuTokenEntity>() {
                        @Override
                        public void run(QiNiuTokenEntity qiNiuTokenEntity) {
                            //记录原始的文件对象
                            synchronized (selectNumPic) {
                                // The lock keeps the add and the count check together, so the
                                // batch upload starts when the collected count equals the number
                                // picked. Entries are kept in callback order, not pick order.
                                selectNumPic.add(qiNiuTokenEntity);
                                //等所有数据收集完成后一次上传
                                if (selectNumPic.size() == result.size()) {
                                    //开始上传文件
                                    upLoadSelectPic();
                                }
                            }

                        }
                    }, mActivity);

        }
    }

    /**
     * 上传选择的图片
     */
    private void upLoadSelectPic() {
        // The upload runs on a separate thread because QiNiuUtils.getUploadResult hands back its
        // boolean result directly; adapter and toast updates are posted back with runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Images upload one at a time, in the order their tokens arrived.
                for (int i = 0, size = selectNumPic.size(); i < size; i++) {
                    try {
                        LogTools.e("开始上传:" + i);
                        QiNiuTokenEntity qiNiuTokenEntity = selectNumPic.get(i);
                        //开始上传图片文件
                        boolean isSuccess = QiNiuUtils.getUploadResult(qiNiuTokenEntity.getRealPath(), qiNiuTokenEntity.getKey(), qiNiuTokenEntity.getToken());
                        // A false result is only logged, while an exception shows a toast. In both
                        // cases the loop goes on with the next image and that image is not added
                        // to the adapter.
                        if (isSuccess) {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogTools.e("上传成功:" + qiNiuTokenEntity.toString());
                                    addPicsAdapter.addPics(qiNiuTokenEntity);
                                }
                            });
                        } else {
                            LogTools.e("上传失败,稍后再试");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        mActivity.runOnUiThread(() -> ToastTool.show("上传失败,稍后再试"));
                    }
                }
                //上传完成
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
            }
        }.start();
    }

    //返回可以选择图片的数量
    private int getPicMax() {
        // The placeholder counts here. With only the placeholder, 8 images may be picked; with the
        // placeholder plus 3 uploads, the limit is 9 - 4 = 5.
        return 9 - addPicsAdapter.getPicList().size();
    }

    public String getFeedBackName(int checkID){
        // An id not listed below keeps this first label, so an unknown selection is sent as the
        // first category.
        String feedbackName = "功能异常";
        switch (checkID) {
            case R.id.item_1:
                //功能异常
                feedbackName = "功能异常";
                break;
            case R.id.item_2:
                //体验问题
                feedbackName = "体验问题";
                break;
            case R.id.item_3:
                //建议
                feedbackName = "建议";
                break;
            case R.id.item_4:
                //注销账号
                feedbackName = "注销账号";
                break;
            case R.id.item_5:
                //其他
                feedbackName = "其他";
                break;
        }
        LogTools.e("-----+"+checkID+":"+feedbackName);
        return feedbackName;
    }
}
