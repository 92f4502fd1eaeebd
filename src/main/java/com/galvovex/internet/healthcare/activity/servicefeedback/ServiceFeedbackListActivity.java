/*
 * Lists the user's service-feedback records in two tabs, current (type 1) and history (type 2),
 * and shows a notice dialog fetched at start. The selected tab is kept in type. Tab clicks,
 * pull-to-refresh and onResume each re-request the list for that tab. Both list requests report
 * back through serviceFeedbackListEvent, whose handler either shows the empty view or fills one
 * adapter that is created once and then updated with the current type.
 */
package com.galvovex.internet.healthcare.activity.servicefeedback;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.servicefeedback.adapter.ServiceFeedbackItemListAdapter;
import com.galvovex.internet.healthcare.activity.servicefeedback.viewmodel.ServiceFeedbackListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.databinding.ActivityServiceFeedbackListBinding;

/**
 * 服务反馈
 */
public class ServiceFeedbackListActivity extends BaseActivity<ActivityServiceFeedbackListBinding, ServiceFeedbackListViewModel> {

    private ServiceFeedbackItemListAdapter adapter;
    /**
     * type selects which list request is made and is passed to the adapter. pagenumber never
     * changes here, so only the first page of pagesize entries is ever loaded.
     */
    private int type = 1, pagesize = 20, pagenumber = 1;
    private NoticeDialog dialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_feedback_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The notice is fetched once per creation; its content is shown when noticeEvent fires.
        viewModel.getNoticeData("8EdrIo", mActivity);
        initTabChange();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // The same 20-unit spacing is applied on all four sides of each item.
        int space = 20;
        binding.list.addItemDecoration(new SpacesItemDecoration(space, space, space, space));


        // A pull reloads whichever tab type currently selects; the spinner is controlled through
        // refreshStopEvent.
        binding.pullRefresh.setOnRefreshListener(()->{
            if (type == 1) {
                viewModel.getServiceFeedbackList(pagesize, pagenumber, mActivity);
            } else {
                viewModel.getServiceFeedbackHistoryList(pagesize, pagenumber, mActivity);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on every resume, so it is current whenever the screen returns to
        // the foreground, including the first start.
        if (type == 1) {
            viewModel.getServiceFeedbackList(pagesize, pagenumber, mActivity);
        } else {
            viewModel.getServiceFeedbackHistoryList(pagesize, pagenumber, mActivity);
        }
    }

    private void initTabChange() {
        // idcardRel acts as the current-feedback tab. Its underline and text colours flip, and
        // type is set to 1 before the fetch so the result handler passes the right type to the
        // adapter.
        binding.idcardRel.setOnClickListener((view) -> {
            binding.fbLine.setVisibility(View.VISIBLE);
            binding.fbListLine.setVisibility(View.INVISIBLE);
            binding.fbTv.setTextColor(getColor(R.color.text_black));
            binding.fbListTv.setTextColor(getColor(R.color.text_gray));
            type = 1;
            viewModel.getServiceFeedbackList(pagesize, pagenumber, mActivity);
        });
        // pidRel is the history tab and mirrors the one above with type 2.
        binding.pidRel.setOnClickListener((view) -> {
            binding.fbLine.setVisibility(View.INVISIBLE);
            binding.fbListLine.setVisibility(View.VISIBLE);
            binding.fbTv.setTextColor(getColor(R.color.text_gray));
            binding.fbListTv.setTextColor(getColor(R.color.text_black));
            type = 2;
            viewModel.getServiceFeedbackHistoryList(pagesize, pagenumber, mActivity);
        });
    }

    @Override
    public void initLiveDataObservable() {
        // The view model's value goes straight to the refresh indicator, so false stops the
        // spinner.
        viewModel.refreshStopEvent.observe(this,(b)->{
            binding.pullRefresh.setRefreshing(b);
        });
        viewModel.noticeEvent.observe(this, (o) -> {
            // A new dialog is built for each notice event; its title and content are set after
            // show().
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("服务反馈须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });

        viewModel.serviceFeedbackListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Null or empty data shows the empty view, and so does a false result below.
                    if (viewModel.serviceFeedbackListEntity.getData() == null || viewModel.serviceFeedbackListEntity.getData().size() <= 0) {
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        binding.list.setVisibility(View.GONE);
                    } else {
                        binding.noDataLl.setVisibility(View.GONE);
                        binding.list.setVisibility(View.VISIBLE);
                        // The adapter is created on the first non-empty result. After that, type
                        // is updated before setData and a full notify, so a tab switch redraws the
                        // same adapter with the other list.
                        if (adapter == null) {
                            adapter = new ServiceFeedbackItemListAdapter(mActivity, viewModel.serviceFeedbackListEntity.getData(), type);
                            binding.list.setAdapter(adapter);

                        } else {
                            adapter.setType(type);
                            adapter.setData(viewModel.serviceFeedbackListEntity.getData());
                            adapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
