/*
 * Hospital center home screen. initView requests the hospital info and lays out a two-column grid
 * of entries. Taps on the grid are routed by the entry's label string to the contact, navigation,
 * help-center or department-list screen. On success the observer shows the hospital-detail link
 * and renders the introduction HTML. The contact, navigation and detail screens receive
 * viewModel.homeHospitalInfoEntity turned into JSON under the key "homeHospitalInfoEntity", so
 * what they show depends on what the view model holds when the tap happens.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.DeptListActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.adapter.HospitalCenterAdapter;
import com.galvovex.internet.healthcare.activity.hospitalcenter.viewmodel.HospitalCenterViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospatilCenterBinding;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 【医院中心】-【医院中心首页】
 */
public class HospitalCenterActivity extends BaseActivity<ActivityHospatilCenterBinding, HospitalCenterViewModel> {


    /**
     * Created once in initView. The adapter reports taps back as the tapped entry's label string.
     */
    private HospitalCenterAdapter adapter;

    @Override
    public void initView() {
        viewModel.getHomeHospitalInfoData(mActivity);
        // The grid has two columns, and vertical scrolling is disabled in its layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.list.setLayoutManager(gridLayoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(10, 30, 10, 30));
        adapter = new HospitalCenterAdapter(mActivity, new CommonCallBack<String>() {
            @Override
            public void run(String obj) {
                // The match is on exact label text. A label not among the four checked here does
                // nothing. Calling equals on the constant also keeps a null label harmless.
                if ("联系我们".equals(obj)) {
                    Intent intent = new Intent(mActivity, ContactUsActivity.class);
                    // The entity is serialized at tap time, so it reflects the view model's state
                    // at that moment, including before the fetch has answered.
                    intent.putExtra("homeHospitalInfoEntity", UtilsTools.toJson(viewModel.homeHospitalInfoEntity));
                    startActivity(intent);
                } else if ("医院导航".equals(obj)) {

                    Intent intent = new Intent(mActivity, HospitalNavigationActivity.class);
                    intent.putExtra("homeHospitalInfoEntity", UtilsTools.toJson(viewModel.homeHospitalInfoEntity));
                    startActivity(intent);

                } else if ("帮助中心".equals(obj)) {
                    Intent intent = new Intent(mActivity, HelpCenterActivity.class);
                    startActivity(intent);
                } else if ("停诊信息".equals(obj)) {
                    // The "停诊信息" entry does not open a stop-visit screen directly. It opens
                    // DeptListActivity with a "from" extra carrying the same label.
                    Intent intent = new Intent(mActivity, DeptListActivity.class);
                    intent.putExtra("from", "停诊信息");
                    startActivity(intent);
                }
            }
        });
        binding.list.setAdapter(adapter);
        // The detail link passes the same JSON extra as the contact and navigation entries.
        binding.checkHospitalDetailTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, HospitalInfoDetailActivity.class);
                intent.putExtra("homeHospitalInfoEntity", UtilsTools.toJson(viewModel.homeHospitalInfoEntity));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.homeHospitalInfoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    // The detail link is made visible only on success; the failure branch leaves
                    // its visibility unchanged.
                    binding.checkHospitalDetailTv.setVisibility(View.VISIBLE);
                    // Html.fromHtml turns the introduction markup into styled text that the
                    // TextView can display.
                    binding.hospitalContentTv.setText(Html.fromHtml(viewModel.homeHospitalInfoEntity.getData().getIntroduction()));
                } else {
                    ToastTool.show(viewModel.homeHospitalInfoEntity.getMessage());
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospatil_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
