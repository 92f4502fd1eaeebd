/*
 * Shows the same followed-doctor list screen as FocusDoctorListActivity, with the same layout and
 * refresh handling. It loads through myFocusSVDoctorList and reads myFoucusSVDoctorEntity, whose
 * data is a plain list of doctors. Tapping a row opens SVDoctorInfoActivity with that doctor
 * serialized to JSON. Each resume and each pull requests page 1 with up to 300 entries, and
 * refreshStopEvent toggles the spinner that initView turns on.
 */
package com.galvovex.internet.healthcare.activity.focusdoctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.focusdoctor.adapter.FocusDoctorListAdapter;
import com.galvovex.internet.healthcare.activity.focusdoctor.viewmodel.FocusDoctorListViewModel;
import com.galvovex.internet.healthcare.activity.subsequentvisit.SVDoctorInfoActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityFocusDoctorListBinding;
import com.galvovex.internet.healthcare.repository.entity.MyFoucusSVDoctorEntity;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class FocusDoctorListActivityBackUp extends BaseActivity<ActivityFocusDoctorListBinding, FocusDoctorListViewModel> {

    /**
     * Only page 1 is requested, and 300 is the only page size used, both here and on refresh.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    /**
     * Built once from the first non-empty reply and reused afterwards.
     */
    private FocusDoctorListAdapter adapter;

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
                // getData() here is the doctor list itself. A size of 0 shows the no-data layout,
                // and any larger size shows the list.
                if (viewModel.myFoucusSVDoctorEntity.getData().size() > 0) {
                    //隐藏暂无数据布局
                    binding.noDataLl.setVisibility(View.GONE);
                    //显示列表
                    binding.list.setVisibility(View.VISIBLE);
                    if (adapter == null) {
                        // The click callback is given the bean of the tapped row.
                        adapter = new FocusDoctorListAdapter(mActivity, viewModel.myFoucusSVDoctorEntity.getData(), new CommonCallBack<MyFoucusSVDoctorEntity.DataBean>() {
                            @Override
                            public void run(MyFoucusSVDoctorEntity.DataBean bean) {

                                Intent intent = new Intent(mActivity, SVDoctorInfoActivity.class);
                                // The same JSON string goes under both keys, so
                                // SVDoctorInfoActivity can read the doctor from either extra.
                                intent.putExtra("selectDept", UtilsTools.toJson(bean));
                                intent.putExtra("doctorInfo", UtilsTools.toJson(bean));
                                startActivity(intent);

                            }
                        });
                        binding.list.setAdapter(adapter);

                    } else {
                        // Later results replace the adapter's data and redraw every row instead of
                        // creating a new adapter. The click callback set above therefore stays in
                        // place.
                        adapter.setDataBeans(viewModel.myFoucusSVDoctorEntity.getData());
                        adapter.notifyDataSetChanged();
                    }

                } else {
                    //显示暂无数据布局
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    //隐藏列表
                    binding.list.setVisibility(View.GONE);
                }

            } else {
                // On false, the entity's message is shown and the current list and empty layout
                // are left as they were.
                ToastTool.show(viewModel.myFoucusSVDoctorEntity.getMessage());
            }
        });
        viewModel.refreshStopEvent.observe(this, aBoolean -> {
            // Passes the value straight to the spinner: true shows it, false hides it.
            binding.pullRefresh.setRefreshing(aBoolean);
        });

    }

    @Override
    public void initView() {
        // The spinner starts on so it is visible during the first load, until refreshStopEvent
        // says otherwise.
        binding.pullRefresh.setRefreshing(true);
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is reset before reloading, so every pull fetches page 1 again.
                pagenumber = 1;
                pagesize = 300;
                viewModel.myFocusSVDoctorList(pagenumber, pagesize, mActivity);
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 10, 20, 10));

    }

    @Override
    protected void onResume() {
        super.onResume();


        // This runs on each resume, so coming back from SVDoctorInfoActivity reloads the followed
        // doctors.
        viewModel.myFocusSVDoctorList(pagenumber, pagesize, mActivity);

    }


}
