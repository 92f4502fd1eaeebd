/*
 * Lists the user's past feedback entries. initView sets up the RecyclerView and requests the
 * history through the view model. The observer on getFeedBackEvent then switches between the list
 * and the empty-state view. One showImageCallBack is handed to each adapter and opens a tapped
 * image URL in a single ImageViewDialog that is created on first use. A new adapter is built and
 * attached each time the event reports success with a non-empty list.
 */
package com.galvovex.internet.healthcare.activity.feedback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.chat.dialog.ImageViewDialog;
import com.galvovex.internet.healthcare.activity.feedback.adapter.FeedbackHistoryAdapter;
import com.galvovex.internet.healthcare.activity.feedback.viewmodel.FeedbackHistoryListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityFeedbackHistoryListBinding;

public class FeedbackHistoryListActivity extends BaseActivity<ActivityFeedbackHistoryListBinding,FeedbackHistoryListViewModel> {
    private FeedbackHistoryAdapter adapter;
    /**
     * Handed to FeedbackHistoryAdapter so that row thumbnails open their images through this
     * activity's dialog.
     */
    private CommonCallBack<String> showImageCallBack;
    private ImageViewDialog imageViewDialog;

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20,20,20,20));
        viewModel.getFeedBackHistoryData(mActivity);
        // Shows the tapped URL. The first call creates the dialog; later calls only change its URL
        // and show it again.
        showImageCallBack=new CommonCallBack<String>() {
            @Override
            public void run(String obj) {
                if (imageViewDialog == null) {
                    imageViewDialog = new ImageViewDialog(mActivity, obj);
                } else {
                    imageViewDialog.setUrl(obj);
                }
                imageViewDialog.show();
            }
        };
    }



    @Override
    public void initLiveDataObservable() {
        viewModel.getFeedBackEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // Success alone is not enough to show the list: a null entity, a null data
                    // list or an empty data list still shows the empty-state view.
                    if(viewModel.feedbackEntity!=null&&
                            viewModel.feedbackEntity.getData()!=null&&
                            viewModel.feedbackEntity.getData().size()>0){
                        binding.noDataLl.setVisibility(View.GONE);
                        binding.list.setVisibility(View.VISIBLE);
                        // The adapter holds the entity's list itself, and each new success
                        // replaces the previous adapter.
                        adapter = new FeedbackHistoryAdapter(viewModel.feedbackEntity.getData(),showImageCallBack,mActivity);
                        binding.list.setAdapter(adapter);
                    }else {
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        binding.list.setVisibility(View.GONE);
                    }
                }else{
                    // A failed request shows the same empty-state view as an empty result, with no
                    // message.
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.GONE);
                }
            }
        });



    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
