/*
 * Lists stop-visit notices for one department. initView decodes the department from the "dept"
 * JSON extra, sets up a vertical list, and requests notices by the department's dept_sn. The
 * observer shows the list with a new adapter when the result is non-empty, or swaps in the no-data
 * layout otherwise. A failed request changes neither view and shows no message.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalcenter.adapter.TingZhengAdapter;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.TingZhengViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.databinding.ActivityTingZhengBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 【医院中心】-【停诊信息】
 */
public class TingZhengActivity extends BaseActivity<ActivityTingZhengBinding, TingZhengViewModel> {
    /**
     * Replaced with a new adapter each time a non-empty result arrives.
     */
    private TingZhengAdapter adapter;
    /**
     * Department decoded from the "dept" extra. Only its dept_sn is used, as the key for the
     * request.
     */
    private DeptmentListNewEntity.DataBean.SecondBean.ThridBean data;

    @Override
    public void initView() {
        // data is dereferenced with no check when the request is made, so the extra must be
        // present and must decode.
        data = UtilsTools.getBean(getIntent().getStringExtra("dept"), DeptmentListNewEntity.DataBean.SecondBean.ThridBean.class);

        binding.normalList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.normalList.setItemAnimator(new DefaultItemAnimator());
        binding.normalList.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
        // The request is sent after the list is set up, and its result comes back through
        // stopVisitListEvent.
        viewModel.getStopVisitListData(data.getDept_sn(), mActivity);
    }

    @Override
    public void initLiveDataObservable() {
        /**
         * 【医院中心】-【停诊信息】
         */
        viewModel.stopVisitListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false event leaves both the list and the no-data layout exactly as they were.
                if (aBoolean) {
                    // Null and empty data both lead to the no-data branch. Each branch sets both
                    // visibilities, so exactly one of the two views shows whatever the previous
                    // state was.
                    if (viewModel.stopVisitListEntity.getData() != null && viewModel.stopVisitListEntity.getData().size() > 0) {
                        binding.normalList.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        adapter = new TingZhengAdapter(mActivity, viewModel.stopVisitListEntity.getData());
                        binding.normalList.setAdapter(adapter);
                    } else {
                        binding.normalList.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ting_zheng;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
