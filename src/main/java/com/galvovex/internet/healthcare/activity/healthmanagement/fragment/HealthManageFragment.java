/*
 * Shows the content list for one category. It loads in onResume and on pull-to-refresh using the
 * static typeCode and keyword. On RxBus message 101 it loads with the keyword carried by the
 * message. Each result arrives through homeInfoContentEvent, which switches between the list and
 * the no-data view and installs a new adapter. The static fields are shared by every instance and
 * are written by the activity through setType.
 */
package com.galvovex.internet.healthcare.activity.healthmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.healthmanagement.adapter.HealthManageListAdapter;
import com.galvovex.internet.healthcare.activity.healthmanagement.viewmodel.HealthManageListViewModel;
import com.galvovex.internet.healthcare.base.AppViewModelFactory;
import com.galvovex.internet.healthcare.base.BaseFragment;
import com.galvovex.internet.healthcare.databinding.FragmentHealthManageBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeInfoContentListEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;

import java.util.List;

public class HealthManageFragment extends BaseFragment<FragmentHealthManageBinding, HealthManageListViewModel> {

    private List<HomeInfoContentListEntity.DataDTO> homeInfoContentList;
    private HealthManageListAdapter healthManageListAdapter;
    /**
     * Static, so every page reads the same pair and the latest setType call wins.
     */
    private static String typeCode = "";
    private static String keyword = "";

    public static void setKeyword(String keyword) {
    }

    public static void setType(String typeCode1, String keyword1) {
        typeCode = typeCode1;
        keyword = keyword1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closed by the homeInfoContentEvent observer.
        showDialog();
        viewModel.getHomeInfoList(getContext(), typeCode, keyword);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.rcList.setLayoutManager(layoutManager);
        binding.rcList.setItemAnimator(new DefaultItemAnimator());

        binding.pullRefresh.setOnRefreshListener(() -> {
            // The refresh indicator is turned off in the observer once a result arrives.
            viewModel.getHomeInfoList(getContext(), typeCode, keyword);
        });

        // 数据回调
        viewModel.homeInfoContentEvent.observe(this, isSuccess -> {
            // On failure the views are left as they were, but the dialog and the refresh indicator
            // are still cleared below.
            if (isSuccess) {
                if (viewModel.homeInfoContentList != null && viewModel.homeInfoContentList.size() != 0) {
                    binding.linearLayout.setVisibility(View.VISIBLE);
                    binding.noDataLl.setVisibility(View.GONE);
                } else {
                    binding.linearLayout.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
                homeInfoContentList = viewModel.homeInfoContentList;
                // A new adapter is created for each result, so the list scrolls back to the top
                // and holds only the latest data.
                healthManageListAdapter = new HealthManageListAdapter(mActivity);
                healthManageListAdapter.setData(homeInfoContentList);
                binding.rcList.setAdapter(healthManageListAdapter);
            }
            dismissDialog();
            binding.pullRefresh.setRefreshing(false);
        });
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_health_manage;
    }

    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /** Each category page keeps its own list model, so a page's answer reaches that page. */
    @Override
    public HealthManageListViewModel createViewModel(FragmentActivity activity, Class<HealthManageListViewModel> cls) {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);
        // The keyword from the message is used only for this load and does not change the static
        // keyword, so the next onResume or refresh uses the value from setType.
        if (message.id == 101) {
            viewModel.getHomeInfoList(getContext(), typeCode, message.content1);
        }
    }


}
