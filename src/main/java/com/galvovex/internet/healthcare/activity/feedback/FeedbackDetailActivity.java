/*
 * Shows one feedback record in full. initView reads the record id from the launching intent and
 * asks the view model to fetch it. The observer on postFeedBackEvent then fills the screen. On
 * true it reads the data bean from viewModel.feedbackEntity, writes the text fields, toggles the
 * pending-reply label and the reply block, and builds one thumbnail for each user image and each
 * reply image. On false it shows the entity's message as a toast. Tapping a thumbnail opens its
 * URL in one ImageViewDialog, which showPic creates on first use and reuses after that.
 */
package com.galvovex.internet.healthcare.activity.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.chat.dialog.ImageViewDialog;
import com.galvovex.internet.healthcare.activity.feedback.viewmodel.FeedbackDetailViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.databinding.ActivityFeedbackDetailBinding;
import com.galvovex.internet.healthcare.repository.entity.FeedBackDetailEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class FeedbackDetailActivity extends BaseActivity<ActivityFeedbackDetailBinding, FeedbackDetailViewModel> {
    /**
     * Null until the first thumbnail tap, then kept and reused, so each activity holds at most one
     * dialog.
     */
    private ImageViewDialog imageViewDialog;

    @Override
    public void initView() {
        // FeedbackHistoryAdapter puts the "id" extra when a list row is tapped; if the extra is
        // absent, null is passed on to the view model.
        String id = getIntent().getStringExtra("id");
        viewModel.getFeedBackDetailData(id,mActivity);

    }



    @Override
    public void initLiveDataObservable() {
        // Both branches read viewModel.feedbackEntity, so the event value only matters once that
        // entity holds the fetched response.
        viewModel.postFeedBackEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    FeedBackDetailEntity.DataBean dataBean = viewModel.feedbackEntity.getData();
                    binding.appVersionTv.setText(dataBean.getApp_version());
                    binding.phoneTypeTv.setText(dataBean.getPhone_model());
                    binding.contentTv.setText(dataBean.getContent());
                    binding.timeTv.setText(dataBean.getCreateTime());

                    binding.askTypeTv.setText(dataBean.getContent_type());

                    // Reply status 0 shows the pending-reply label; any other status hides it.
                    if(dataBean.getReply_status()==0){
                        binding.replayStatusTv.setText("待回复");
                        binding.replayStatusTv.setVisibility(View.VISIBLE);
                    }else {
                        binding.replayStatusTv.setVisibility(View.GONE);
                    }

                    // The reply block appears only when the reply content is neither null nor
                    // empty, and its text is shown after a fixed reply prefix.
                    if(!TextUtils.isEmpty(dataBean.getReply_content())){
                        binding.replyTv.setText("回复："+dataBean.getReply_content());
                        binding.replyLl.setVisibility(View.VISIBLE);
                    }else{
                        binding.replyLl.setVisibility(View.GONE);
                    }

                    // A null or empty image list hides the row; otherwise one view is appended per
                    // image, so three images give three views.
                    if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
                        binding.picsLl.setVisibility(View.VISIBLE);
                        int size = dataBean.getImages().size();
                        for (int i = 0; i < size; i++) {
                            ImageView imageView = new ImageView(mActivity);
                            // These sizes are raw pixels, not dp, so thumbnails look physically
                            // smaller on denser screens.
                            ViewGroup.LayoutParams ivBasketImgParams = new ViewGroup.LayoutParams(200, 200);
                            imageView.setLayoutParams(ivBasketImgParams);
                            UtilsTools.setBitmap(imageView, dataBean.getImages().get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                            // The loop index is copied into a local because the anonymous listener
                            // can only capture effectively final variables.
                            int finalI = i;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Any exception from the list lookup or the dialog is printed
                                    // and swallowed, so a bad entry does not crash the screen.
                                    try{
                                        showPic(dataBean.getImages().get(finalI).toString());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                            binding.picsLl.addView(imageView);
                        }
                    } else {
                        binding.picsLl.setVisibility(View.GONE);
                    }

                    // Reply images follow the same rules as user images but are added to
                    // replyPicsLl.
                    if (dataBean.getReply_images() != null && dataBean.getReply_images().size() > 0) {
                        binding.replyPicsLl.setVisibility(View.VISIBLE);
                        int size = dataBean.getReply_images().size();
                        for (int i = 0; i < size; i++) {
                            ImageView imageView = new ImageView(mActivity);
                            ViewGroup.LayoutParams ivBasketImgParams = new ViewGroup.LayoutParams(200, 200);
                            imageView.setLayoutParams(ivBasketImgParams);
                            UtilsTools.setBitmap(imageView, dataBean.getReply_images().get(i).toString(), R.mipmap.ps_image_placeholder, R.mipmap.ps_image_placeholder);
                            int finalI = i;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try{
                                        showPic(dataBean.getReply_images().get(finalI).toString());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            });
                            binding.replyPicsLl.addView(imageView);
                        }
                    } else {
                        binding.replyPicsLl.setVisibility(View.GONE);
                    }
                }else{
                    // A false event shows the server message from the same entity instead of
                    // filling the views.
                    ToastTool.show(viewModel.feedbackEntity.getMessage());
                }

            }
        });

    }

    /**
     * After the first call it swaps the URL on the existing dialog rather than building a new
     * dialog for each tap.
     */
    private void showPic(String url){
        if (imageViewDialog == null) {
            imageViewDialog = new ImageViewDialog(mActivity, url);
        } else {
            imageViewDialog.setUrl(url);
        }
        imageViewDialog.show();
    }

    /**
     * Supplies the layout resource that backs ActivityFeedbackDetailBinding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_detail;
    }

    /**
     * The generated binding id of the layout variable that receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
