/*
 * Shows the doctors the user follows in a pull-to-refresh list. Each resume and each pull asks the
 * view model for page 1 with up to 300 entries. The result arrives through myFoucusSVDoctorEvent,
 * and the observer reads ghFocusDoctorListEntity to fill the list, show the empty layout or toast
 * the message. refreshStopEvent drives the refresh spinner, which initView switches on before the
 * first load.
 */
package com.galvovex.internet.healthcare.activity.focusdoctor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.focusdoctor.adapter.GHFocusDoctorListAdapter;
import com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityFocusDoctorListBinding;
import com.galvovex.internet.healthcare.repository.entity.GHFocusDoctorListEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;

public class FocusDoctorListActivity extends BaseActivity<ActivityFocusDoctorListBinding, FocusDoctorListViewModel> {

    /**
     * Paging state: only page 1 is ever requested, and 300 is the only page size used.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    /**
     * Created on the first non-empty result and reused for every later one.
     */
    private GHFocusDoctorListAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_focus_doctor_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.myFoucusSVDoctorEvent.observe(this, aBoolean -> {
            if (aBoolean) {
                // A non-empty list, for example 3 doctors, hides the empty layout and shows the
                // list. A size of 0 does the reverse.
                if (viewModel.ghFocusDoctorListEntity.getData().getList().size() > 0) {
                    //隐藏暂无数据布局
                    binding.noDataLl.setVisibility(View.GONE);
                    //显示列表
                    binding.list.setVisibility(View.VISIBLE);
                    // The first result builds the adapter. Later results swap its data and redraw
                    // all rows, so the RecyclerView keeps the same adapter instance.
                    if (adapter == null) {
                        adapter = new GHFocusDoctorListAdapter(mActivity, viewModel.ghFocusDoctorListEntity.getData().getList(), new CommonCallBack<GHFocusDoctorListEntity.DataDTO.ListDTO>() {
                            @Override
                            public void run(GHFocusDoctorListEntity.DataDTO.ListDTO tBean) {

                            }
                        });
                        binding.list.setAdapter(adapter);

                    } else {
                        adapter.setDataBeans(viewModel.ghFocusDoctorListEntity.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    //显示暂无数据布局
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    //隐藏列表
                    binding.list.setVisibility(View.GONE);
                }

            } else {
                // On false, the message carried by the entity is shown and the list is left
                // untouched.
                ToastTool.show(viewModel.ghFocusDoctorListEntity.getMessage());
            }
        });
        viewModel.refreshStopEvent.observe(this, aBoolean -> {
            // The event's value is passed straight through, so true shows the spinner and false
            // hides it.
            binding.pullRefresh.setRefreshing(aBoolean);
        });

    }

    @Override
    public void initView() {
        // The spinner starts on and stays visible until refreshStopEvent delivers a value.
        binding.pullRefresh.setRefreshing(true);
        binding.pullRefresh.setOnRefreshListener(() -> {
            // A pull resets both values before loading, so a refresh always starts again from page
            // 1.
            pagenumber = 1;
            pagesize = 300;
            viewModel.getGHFocusDoctorsList(pagenumber, pagesize, mActivity);
        });
        binding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 10, 20, 10));

    }

    @Override
    protected void onResume() {
        super.onResume();


        // This runs on every resume, including the first one after creation. Returning from
        // another screen therefore reloads the list.
        viewModel.getGHFocusDoctorsList(pagenumber, pagesize, mActivity);

    }


}
