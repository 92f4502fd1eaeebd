/*
 * Shows the message center screen: a list of message categories from the view model, a receive
 * switch stored on the server, and a second switch stored locally under the "open_dx_status" key.
 * BaseActivity supplies binding and viewModel. initView only wires click handlers and the list.
 * Every load goes through viewModel.getMessageCenterList, which runs in onResume, on
 * pull-to-refresh and after a successful switch change. The view model answers on two events:
 * messageCenterListEvent rebuilds the list, sets the receive label and stops the refresh spinner,
 * and messageONOffEvent triggers a reload.
 */
package com.galvovex.internet.healthcare.activity.messagecenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.messagecenter.adapter.MessageCenterListAdapter;
import com.galvovex.internet.healthcare.activity.messagecenter.viewmodel.MessageCenterViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ActivityMessageCenterBinding;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.rxbus.RxBus;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class MessageCenterActivity extends BaseActivity<ActivityMessageCenterBinding, MessageCenterViewModel> {
    /**
     * Replaced by a new instance on each reply that has items and has receiving on; it is not
     * reused between loads.
     */
    private MessageCenterListAdapter adapter;

    @Override
    public void initView() {
        LogTools.e("initView-----------open_dx_status:"+ RequestUtils.getMapValue("open_dx_status"));
        // Any stored value other than "1", including a missing one, shows the off label in gray.
        if ("1".equals(RequestUtils.getMapValue("open_dx_status"))) {
            binding.openDxStatusTv.setText("已开启");
            binding.openDxStatusTv.setTextColor(getResources().getColor(R.color.lightBlue));
        } else {
            binding.openDxStatusTv.setText("已关闭");
            binding.openDxStatusTv.setTextColor(getResources().getColor(R.color.text_gray_2));
        }
    binding.goSettingBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UtilsTools.openPlatformSetting();
        }
    });
    binding.settingNoticeItemTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opening the settings screen pauses this one, so onResume reloads the list when the
            // user comes back.
            startActivity(new Intent(mActivity,MessageItemSettingActivity.class));
        }
    });
        binding.openStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label's current text decides the request: the on text sends 0, and anything
                // else sends 1. The label is not changed here. It updates only after
                // messageONOffEvent reports success and the reloaded reply sets it from
                // is_receive.
                if ("已开启".equals(binding.openStatusTv.getText())) {
                    viewModel.postMessageCenterOnOff(0,mActivity);

                } else {
                    viewModel.postMessageCenterOnOff(1,mActivity);
                }
            }
        });
        // This switch is local only: it flips the label and stores "1" or "0" under open_dx_status
        // without sending a request, and initView reads that key back the next time the screen is
        // built.
        binding.openDxStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("已开启".equals(binding.openDxStatusTv.getText())) {
                    binding.openDxStatusTv.setText("已关闭");
                    binding.openDxStatusTv.setTextColor(getResources().getColor(R.color.text_gray_2));
                    RequestUtils.saveMap("open_dx_status","0");
                } else {
                    binding.openDxStatusTv.setText("已开启");
                    binding.openDxStatusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                    RequestUtils.saveMap("open_dx_status","1");
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // Zero spacing on all four sides, so items sit flush against each other.
        binding.list.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 0));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner started by this gesture is stopped by the list observer once a reply
                // arrives.
                viewModel.getMessageCenterList(mActivity);
            }
        });
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before closing, posts a MessageSocket with id 130 to the "MainActivity" receiver
                // through RxBus.
                RxBus.getInstance().post("MainActivity", new MessageSocket(130, null, null, null));
                finish();
            }
        });

    }

    @Override
    public void initLiveDataObservable() {
        viewModel.messageCenterListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The list shows only when the event is true and the reply holds a non-empty list.
                // Otherwise the empty view shows, and the receive label follows the reply's
                // receive flag when the reply has data.
                if (aBoolean && viewModel.messageCenterListEntity.getData() != null && viewModel.messageCenterListEntity.getData().getList() != null && viewModel.messageCenterListEntity.getData().getList().size() > 0) {
                    // Even when items exist, the list shows only if is_receive is 1; any other
                    // value hides the items and shows the empty view.
                    if (1 == viewModel.messageCenterListEntity.getData().getIs_receive()) {
                        binding.openStatusTv.setText("已开启");
                        binding.openStatusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                        binding.list.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        // A fresh adapter is built from the reply's list on every such reply and
                        // replaces any earlier one.
                        adapter = new MessageCenterListAdapter(mActivity, viewModel.messageCenterListEntity.getData().getList());
                        binding.list.setAdapter(adapter);
                    } else {
                        binding.openStatusTv.setText("已关闭");
                        binding.openStatusTv.setTextColor(getResources().getColor(R.color.text_gray_2));
                        binding.list.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only this branch null-checks the entity itself; with no data, the receive
                    // label keeps its previous text.
                    if (viewModel.messageCenterListEntity != null && viewModel.messageCenterListEntity.getData() != null) {
                        if (1 == viewModel.messageCenterListEntity.getData().getIs_receive()) {
                            binding.openStatusTv.setText("已开启");
                            binding.openStatusTv.setTextColor(getResources().getColor(R.color.lightBlue));
                        } else {
                            binding.openStatusTv.setText("已关闭");
                            binding.openStatusTv.setTextColor(getResources().getColor(R.color.text_gray_2));
                        }
                    }
                    binding.list.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
                // Runs on every branch, so pull-to-refresh always ends once a reply is handled.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        viewModel.messageONOffEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A failed switch request does nothing and leaves the label as it was; success
                // reloads so the label follows the server's is_receive.
                if (aBoolean) {
                    viewModel.getMessageCenterList(mActivity);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView covers both the first display and every return from
        // another screen.
        viewModel.getMessageCenterList(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_center;
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }
}
