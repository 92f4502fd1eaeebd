/*
 * Shows the messages of one category picked in the message center. The category's ListBean arrives
 * as a JSON string in the "data" intent extra. The initial load, pull-to-refresh and an RxBus
 * message with id 180 all send the same request through postMessageCenterDetailItemList, using the
 * category's msg_type_uuid and the current user ID. The view model answers on two separate events:
 * messageCenterDetailItemListEvent fills or hides the list, and stopRefreshEvent ends the spinner.
 */
package com.galvovex.internet.healthcare.activity.messagecenter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.messagecenter.adapter.MessageCenterDetailListAdapter;
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterDetailListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ActivityMessageCenterDetailListBinding;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterDetailItemListEntity;
import com.galvovex.internet.healthcare.repository.entity.MessageCenterListEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class MessageCenterDetailListActivity extends BaseActivity<ActivityMessageCenterDetailListBinding, MessageCenterDetailListViewModel> {
    /**
     * Created on the first non-empty reply; later replies keep this adapter and swap its list.
     */
    private MessageCenterDetailListAdapter adapter;
    private MessageCenterListEntity.DataBean.ListBean data;
    /**
     * Never changed here, so every request asks for page 1 with a page size of 100.
     */
    private int pagenumber = 1, pagesize = 100;

    @Override
    public void initView() {
        // Relies on the caller passing a "data" extra that holds a serialized ListBean; the title,
        // the uuid and every later request come from it.
        data = UtilsTools.getBean(getIntent().getStringExtra("data"), MessageCenterListEntity.DataBean.ListBean.class);
        binding.titleTv.setText(data.getMsg_name());

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 30, 20, 20));
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.postMessageCenterDetailItemList(data.getMsg_type_uuid(), RequestUtils.getUserID(), pagenumber, pagesize, mActivity);
            }
        });
        // Loads once when the view is built; after that, reloads come only from refresh or the
        // RxBus message.
        viewModel.postMessageCenterDetailItemList(data.getMsg_type_uuid(), RequestUtils.getUserID(), pagenumber, pagesize, mActivity);
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.messageCenterDetailItemListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This local variable shadows the ListBean field of the same name inside the
                // observer.
                List<MessageCenterDetailItemListEntity.DataBean> data = viewModel.messageCenterDetailItemListEntity.getData();
                if (aBoolean && data != null && data.size() > 0) {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                    if (adapter == null) {
                        adapter = new MessageCenterDetailListAdapter(mActivity, data);
                        binding.list.setAdapter(adapter);
                    } else {
                        // Replaces the rows in the existing adapter and redraws all of them.
                        adapter.setList(data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On failure or an empty reply, the adapter keeps its old list, but the list
                    // view is hidden behind the empty view.
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.list.setVisibility(View.GONE);
                }
            }
        });
        viewModel.stopRefreshEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is ignored, so the spinner stops whether the request succeeded or not.
                binding.pullRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);
        // Base handling runs first; id 180 then reloads the current category with the same paging.
        if (message.id == 180) {
            viewModel.postMessageCenterDetailItemList(data.getMsg_type_uuid(), RequestUtils.getUserID(), pagenumber, pagesize, mActivity);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_center_detail_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
