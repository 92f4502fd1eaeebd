/*
 * Shows the "more functions" screen as three four-column grids, one for each menu category
 * requested with the codes "1", "2" and "3". Each category has its own event observer, which keeps
 * only the entries whose is_show equals 1. The observer then installs a fresh adapter on that
 * category's list, or hides the category's whole section when the flag is false or the data is
 * null or empty. The activity opens one loading dialog before the three requests. A shared
 * countdown closes it only after all three observers have run, whichever order the responses
 * arrive in.
 */
package com.galvovex.internet.healthcare.activity.morefunction;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.morefunction.adapter.MoreFunctionActivityListAdapter;
import com.galvovex.internet.healthcare.activity.morefunction.viewmodel.MoreFunctionViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ActivityMoreFunctionBinding;
import com.galvovex.internet.healthcare.repository.entity.HomeMenuEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多功能列表页
 */
public class MoreFunctionActivity extends BaseActivity<ActivityMoreFunctionBinding, MoreFunctionViewModel> {


    /**
     * Reassigned by each category observer, so after loading it refers to whichever adapter was
     * built last; each RecyclerView keeps its own adapter through setAdapter.
     */
    private MoreFunctionActivityListAdapter adapter = null;

    /**
     * Count of category observers still to run; it starts at 3 to match the three requests issued
     * in initView.
     */
    private int pendingSections = 3;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more_function;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        //拉取首页数据
        showDialog();
        // The dialog is shown once here rather than per request, and sectionLoaded closes it.
        viewModel.getHomeCategoryData(mActivity, "1");
        viewModel.getHomeCategoryData(mActivity, "2");
        viewModel.getHomeCategoryData(mActivity, "3");
        // Layout managers and spacing are set before any data arrives; the observers only attach
        // adapters.
        initLayout(binding.menzhenList);
        initLayout(binding.zhuyuanList);
        initLayout(binding.otherList);
        viewModel.menzhenHomeMenuEvent.observe(this, (Observer<Boolean>) mBoolean -> {
            // Example: data with is_show values 1, 0, 1, 1, 0 yields a three-item grid; if no
            // entry has is_show 1, the section stays visible with an empty grid rather than being
            // hidden.
            if (mBoolean
                    && viewModel.menzhenHomeMenuEntity.getData() != null
                    && viewModel.menzhenHomeMenuEntity.getData().size() > 0) {
                List<HomeMenuEntity.DataDTO> list = new ArrayList<>();
                int listSize = viewModel.menzhenHomeMenuEntity.getData().size();
                for (int i = 0; i < listSize; i++) {
                    if (viewModel.menzhenHomeMenuEntity.getData().get(i).getIs_show() == 1) {
                        list.add(viewModel.menzhenHomeMenuEntity.getData().get(i));
                    }

                }
                adapter = new MoreFunctionActivityListAdapter(mActivity);
                adapter.setData(list);
                binding.menzhenList.setAdapter(adapter);
            } else {
                // A false flag, null data or an empty list all hide the whole section container,
                // not just the grid.
                binding.llMoreMenzhen.setVisibility(View.GONE);
            }
            // Called on both branches so the countdown reaches zero even when sections are hidden.
            sectionLoaded();
        });

        // Same filtering and hiding as the first category, applied to the second category's
        // entity, list and container.
        viewModel.zhuyuanHomeMenuEvent.observe(this, (Observer<Boolean>) aBoolean -> {
            if (aBoolean
                    && viewModel.zhuyuanHomeMenuEntity.getData() != null
                    && viewModel.zhuyuanHomeMenuEntity.getData().size() > 0) {
                List<HomeMenuEntity.DataDTO> list = new ArrayList<>();
                int listSize = viewModel.zhuyuanHomeMenuEntity.getData().size();
                for (int i = 0; i < listSize; i++) {
                    if (viewModel.zhuyuanHomeMenuEntity.getData().get(i).getIs_show() == 1) {
                        list.add(viewModel.zhuyuanHomeMenuEntity.getData().get(i));
                    }

                }
                adapter = new MoreFunctionActivityListAdapter(mActivity);
                adapter.setData(list);
                binding.zhuyuanList.setAdapter(adapter);
            } else {
                binding.llMoreZhuyuan.setVisibility(View.GONE);
            }
            sectionLoaded();
        });
        // Same pattern for the third category, using zongheHomeMenuEntity, otherList and
        // llMoreOther.
        viewModel.zongheHomeMenuEvent.observe(this, (Observer<Boolean>) aBoolean -> {
            if (aBoolean
                    && viewModel.zongheHomeMenuEntity.getData() != null
                    && viewModel.zongheHomeMenuEntity.getData().size() > 0) {
                List<HomeMenuEntity.DataDTO> list = new ArrayList<>();
                int listSize = viewModel.zongheHomeMenuEntity.getData().size();
                for (int i = 0; i < listSize; i++) {
                    if (viewModel.zongheHomeMenuEntity.getData().get(i).getIs_show() == 1) {
                        list.add(viewModel.zongheHomeMenuEntity.getData().get(i));
                    }

                }
                adapter = new MoreFunctionActivityListAdapter(mActivity);
                adapter.setData(list);
                binding.otherList.setAdapter(adapter);
            } else {
                binding.llMoreOther.setVisibility(View.GONE);
            }
            sectionLoaded();
        });
    }

    /**
     * Every section's callback counts down the same loading dialog. It closes once all three
     * responses have arrived.
     */
    private void sectionLoaded() {
        // Pre-decrement: 3 becomes 2, then 1, then 0, and the dialog closes on the third call. Any
        // later event drives the counter negative and calls dismissDialog again.
        if (--pendingSections <= 0) {
            dismissDialog();
        }
    }

    /**
     * Left empty; all observers are registered in initView instead.
     */
    @Override
    public void initLiveDataObservable() {

    }

    private void initLayout(RecyclerView list) {
        // Four columns per row in every category grid.
        list.setLayoutManager(new GridLayoutManager(mActivity, 4));
        list.setItemAnimator(new DefaultItemAnimator());
        // The same spacing of 20 is applied on all four sides of each item.
        list.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
    }
}
