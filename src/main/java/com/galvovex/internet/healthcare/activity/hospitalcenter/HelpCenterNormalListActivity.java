/*
 * Lists the help articles of one category. initView decodes the category passed as a JSON string
 * extra, shows its name and description, asks the view model for the articles under the category's
 * code, and sets up the RecyclerView. When helpCenterListDataEvent reports success with a
 * non-empty list, the observer builds an adapter. Tapping an item in that adapter opens
 * HelpCenterInfoDetailActivity with the item's id. An empty or failed result leaves the list
 * without any adapter and shows no message.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.adapter.HelpNormalListItemAdapter;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterNormalListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHelpCenterNormalListBinding;
import com.galvovex.internet.healthcare.repository.entity.HelpCenterDataEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

/**
 * 【帮助中心】-【帮助列表列表页】
 */
public class HelpCenterNormalListActivity extends BaseActivity<ActivityHelpCenterNormalListBinding, HospitalCenterNormalListViewModel> {

    /**
     * Built anew each time a successful, non-empty result arrives, then attached to normalList.
     */
    private HelpNormalListItemAdapter helpNormalListItemAdapter;
    /**
     * Category decoded from the "TypesBean" extra. Its code decides which articles are requested.
     */
    HelpCenterDataEntity.DataBean.TypesBean obj;

    @Override
    public void initView() {
        // getBean decodes the JSON string. The lines below dereference obj with no check, so the
        // extra must be present and must decode.
        obj = UtilsTools.getBean(getIntent().getStringExtra("TypesBean"), HelpCenterDataEntity.DataBean.TypesBean.class);

        binding.title1Tv.setText(obj.getName());
        binding.title2Tv.setText(obj.getDescription());

        LogTools.e("TypesBean:" + obj);
        // The fetch starts here, and its result arrives through helpCenterListDataEvent, which
        // initLiveDataObservable observes.
        viewModel.getHelpCenterListData(obj.getCode(), mActivity);
        // Vertical scrolling is switched off in this layout manager, so the RecyclerView never
        // scrolls its items on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.normalList.setLayoutManager(linearLayoutManager);
        binding.normalList.setItemAnimator(new DefaultItemAnimator());
        binding.normalList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 1));

    }

    @Override
    public void initLiveDataObservable() {
        /**
         * 【帮助中心】-【帮助列表列表页】
         */
        viewModel.helpCenterListDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // A null or empty data list skips adapter creation, so the list stays blank
                    // with no notice.
                    if (viewModel.helpCenterListDataEntity.getData() != null && viewModel.helpCenterListDataEntity.getData().size() > 0) {
                        List<HelpCenterDataEntity.DataBean.ListBean> data = viewModel.helpCenterListDataEntity.getData();
                        // Inside this callback the parameter obj hides the category field of the
                        // same name. Here obj is the tapped article.
                        helpNormalListItemAdapter = new HelpNormalListItemAdapter(data, mActivity, new CommonCallBack<HelpCenterDataEntity.DataBean.ListBean>() {
                            @Override
                            public void run(HelpCenterDataEntity.DataBean.ListBean obj) {
                                LogTools.e("****:" + obj);
                                // The detail screen reads this value with getIntExtra("id", 11).
                                startActivity(new Intent(mActivity, HelpCenterInfoDetailActivity.class).putExtra("id", obj.getId()));
                            }
                        });

                        binding.normalList.setAdapter(helpNormalListItemAdapter);
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_help_center_normal_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
