/*
 * Lists inpatient permit records for one patient in one of four modes, chosen by the "from" intent
 * extra, and shows them in a RecyclerView. refreshData runs on each resume, on pull-to-refresh and
 * whenever the date range changes. In the "住院服务" and "住院充值" modes it first asks the view model for
 * a stop status, and the systemStopEvent observer either shows the stop panel or goes on to load
 * the list. The other two modes load their lists directly. The startDate and endDate fields are
 * shared by the date-picker callbacks, the view-model requests and each new adapter.
 */
package com.galvovex.internet.healthcare.activity.hospitalregistration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.hospitalregistration.adapter.HospitalRegistrationListAdapter;
import com.galvovex.internet.healthcare.activity.hospitalregistration.viewmodel.HospitalRegistrationListViewModel;
import com.galvovex.internet.healthcare.activity.main.MainActivity;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityHospitalRegistrationAcitvityBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class HospitalRegistrationListAcitvity extends BaseActivity<ActivityHospitalRegistrationAcitvityBinding, HospitalRegistrationListViewModel> {

    /**
     * Replaced by a new instance on every successful list emission, so it always holds the dates
     * that were current when that list arrived.
     */
    private HospitalRegistrationListAdapter hospitalRegistrationListAdapter;
    /**
     * Mode string from the intent; it picks both the title text and which view-model calls
     * refreshData and the stop observer make.
     */
    private String from;
    /**
     * Parsed from the "patientInfo" JSON extra. The list requests dereference it, so a missing or
     * unparsable extra fails as soon as one of those requests runs.
     */
    private PatientListEntity.DataBean dataBean;
    //默认查询90天的
    private String startDate = "", endDate = "";
    //通知弹窗
    private NoticeDialog dialog;
    //当前模式的默认时间提示
    private String defaultTimeTip;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hospital_registration_acitvity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Intent extras are read here, before any refresh, because refreshData and the observers
        // depend on from and dataBean.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        from = getIntent().getStringExtra("from");
        // A mode outside these four leaves the layout's default texts in place, and refreshData
        // then makes no request.
        if ("住院服务".equals(from)) {
            binding.titleTv.setText("住院许可证");
            binding.timeTv.setText("默认查询90天内的住院许可证信息");
        } else if ("住院充值".equals(from)) {
            binding.titleTv.setText("住院证");
            binding.timeTv.setText("默认查询90天内的住院中信息");
        } else if ("住院费用".equals(from)) {
            binding.titleTv.setText("住院证");
            binding.timeTv.setText("默认查询90天内的住院记录");
        } else if ("出院带药".equals(from)) {
            binding.titleTv.setText("住院证");
            binding.timeTv.setText("默认查询90天内的出院记录");
        }
        // Captured after the mode branch so both reset paths can restore the mode-specific tip
        // instead of a chosen range.
        defaultTimeTip = binding.timeTv.getText().toString();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(linearLayoutManager);//给RecyclerView对象绑定布局排列方式
        binding.list.setItemAnimator(new DefaultItemAnimator());//设置增删动画
        // Each of the four edges of every item gets a spacing of 30.
        binding.list.addItemDecoration(new SpacesItemDecoration(30, 30, 30, 30));//设置item之间的间隔
        // A pull repeats the same mode-specific request that onResume makes.
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消按钮
                startDate = null;
                // Clearing a chosen range sets both dates to null rather than back to their
                // initial empty strings; either value goes to the view model unchanged.
                endDate = null;
                binding.timeTv.setText(defaultTimeTip);
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                refreshData();
            }
        });
        binding.chooseDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first callback gets the chosen range as a two-element array, start then end.
                // The second runs when the picker is dismissed without a choice.
                UtilsTools.showCustomTimePicker(mActivity, new CommonCallBack<String[]>() {
                    @Override
                    public void run(String[] obj) {
                        // Both dates are stored before refreshData so the request and the next
                        // adapter use the new range. For example, a pick of 2024-01-01 and
                        // 2024-03-31 shows "选择了2024-01-01至2024-03-31".
                        startDate = obj[0];
                        endDate = obj[1];
                        binding.timeTv.setText("选择了" + startDate + "至" + endDate);
                        binding.chooseDateTv.setVisibility(View.GONE);
                        binding.closeIv.setVisibility(View.VISIBLE);
                        refreshData();
                    }
                }, new CommonCallBack() {
                    @Override
                    public void run(Object obj) {
                        // Same reset as the close icon, but it also turns the spinner on
                        // explicitly before the request.
                        startDate = null;
                        endDate = null;
                        binding.timeTv.setText(defaultTimeTip);
                        binding.chooseDateTv.setVisibility(View.VISIBLE);
                        binding.closeIv.setVisibility(View.GONE);
                        //刷新菊花
                        binding.pullRefresh.setRefreshing(true);
                        refreshData();
                    }
                });

            }
        });
    }

    /**
     * In the first two modes only the stop status is requested here. Their lists are fetched later
     * by the systemStopEvent observer, when the status is not stopped.
     */
    public void refreshData() {
        if ("住院服务".equals(from)) {
            viewModel.getServerStopInfo("OZsyr4", mActivity);
        } else if ("住院充值".equals(from)) {
            viewModel.getServerStopInfo("p1oBED", mActivity);
        } else if ("出院带药".equals(from)) {
            // Discharge-medication mode skips the stop check and sends the patient type together
            // with the range.
            viewModel.postPermitMedicationList(dataBean.getPatient_id(), dataBean.getCode_pat(), dataBean.getPat_type(), startDate, endDate, mActivity);
        } else if ("住院费用".equals(from)) {
            // Cost mode sends no patient type.
            viewModel.getPermitCostList(dataBean.getPatient_id(), dataBean.getCode_pat(), startDate, endDate, mActivity);
        }
    }

    @Override
    public void initLiveDataObservable() {
        //住院服务 获取住院许可证 列表
        viewModel.admisPermitEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The entity is read from the view model after the event fires, so the request
                // must fill it before posting true.
                LogTools.e("admisPermitEntity:" + viewModel.admisPermitEntity);
                if (aBoolean) {
                    // A null or empty list counts as no data and shows the empty panel instead of
                    // an empty RecyclerView.
                    if (viewModel.admisPermitEntity.getData() != null && viewModel.admisPermitEntity.getData().size() > 0) {
                        binding.list.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        // The adapter gets the mode and the current range, so items can carry them
                        // onward.
                        hospitalRegistrationListAdapter = new HospitalRegistrationListAdapter(mActivity, from, viewModel.admisPermitEntity.getData());
                        hospitalRegistrationListAdapter.setDate(startDate, endDate);
                        binding.list.setAdapter(hospitalRegistrationListAdapter);
                    } else {
                        binding.list.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        LogTools.e("NoData");
                    }

                } else {
                    // A false emission means the request failed, and it is shown the same way as
                    // an empty result.
                    binding.list.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });

        //查询系统停用状态后回调
        viewModel.refreshStopEvent.observe(this, b -> binding.pullRefresh.setRefreshing(b));

        //通知通过后所有数据的刷新
        viewModel.systemStopEvent.observe(this, b -> {
            // When stopped, the stop panel hides both the list and the date chooser, and
            // pull-to-refresh is turned off so a swipe cannot trigger further requests.
            if (b) {
                binding.stopLl.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
                binding.noDataLl.setVisibility(View.GONE);
                binding.noDataLl.setVisibility(View.GONE);
                binding.chooseTimeLl.setVisibility(View.GONE);
                //赋值提示信息
                if (!TextUtils.isEmpty(viewModel.serverStopNoticeEntity.getData().getTag())) {
                    // The tag text replaces the layout's default stop message only when it is
                    // non-empty. getData() must be non-null here.
                    binding.stopTv.setText(viewModel.serverStopNoticeEntity.getData().getTag());
                }
                //手势不可下拉刷新
                binding.pullRefresh.setEnabled(false);
                //返回首页得点击事件
                binding.goBackBtn.setOnClickListener(view -> {
                    // Opens MainActivity on top of this screen without finishing it.
                    Intent intent = new Intent(mActivity, MainActivity.class);
                    startActivity(intent);
                });
            } else {
                //手势可以下拉刷新
                binding.pullRefresh.setEnabled(true);
                // Makes the list visible before any data has arrived. The list observers then keep
                // it or swap in the empty panel.
                binding.stopLl.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);
                binding.noDataLl.setVisibility(View.GONE);
                binding.chooseTimeLl.setVisibility(View.VISIBLE);
                //获取到数据后，根据不同返回刷新的数据 住院证
                // 查询通知通过后进行数据刷新
                if ("住院服务".equals(from)) {
                    LogTools.e("住院服务 通知");
                    // Only this mode also requests the admission notice, which the noticeEvent
                    // observer turns into a dialog.
                    viewModel.getNoticeData("4heIKH", mActivity);
                    // Uses the current range, so the stop check followed by this call keeps the
                    // user's chosen dates.
                    viewModel.getAdmisPermitList(dataBean.getPatient_id(), dataBean.getCode_pat(), dataBean.getPat_type(), startDate, endDate, mActivity);
                } else if ("住院充值".equals(from)) {
                    viewModel.getRechargePermitList(dataBean.getPatient_id(), dataBean.getCode_pat(), dataBean.getPat_type(), startDate, endDate, mActivity);
                } else if ("住院费用".equals(from)) {
                    viewModel.getPermitCostList(dataBean.getPatient_id(), dataBean.getCode_pat(), startDate, endDate, mActivity);
                } else if ("出院带药".equals(from)) {
                    viewModel.postPermitMedicationList(dataBean.getPatient_id(), dataBean.getCode_pat(), dataBean.getPat_type(), startDate, endDate, mActivity);
                }
            }
        });

        //查询系统停用状态后回调
        viewModel.refreshStopEvent.observe(this, b -> binding.pullRefresh.setRefreshing(b));

        //住院服务 获取出院带药 列表
        viewModel.permitMedicationListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same visibility rules as the admission list. In addition, the patient record is
                // handed to the adapter for this mode.
                if (aBoolean) {
                    if (viewModel.permitMedicationListEntity.getData() != null && viewModel.permitMedicationListEntity.getData().size() > 0) {
                        binding.list.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        hospitalRegistrationListAdapter = new HospitalRegistrationListAdapter(mActivity, from, viewModel.permitMedicationListEntity.getData());
                        hospitalRegistrationListAdapter.setDate(startDate, endDate);
                        hospitalRegistrationListAdapter.setPatientInfoDate(dataBean);
                        binding.list.setAdapter(hospitalRegistrationListAdapter);
                    } else {
                        binding.list.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        LogTools.e("NoData");
                    }

                } else {
                    binding.list.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });
        //入院须知弹窗
        viewModel.noticeEvent.observe(this, o -> {
            // Every notice emission closes the previous dialog and creates a new one.
            // getData() must be non-null for the content.
            if (dialog != null && dialog.isShowing()) {
                // The old dialog is dismissed so repeated refreshes do not stack dialogs.
                dialog.dismiss();
            }
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("入院须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });
    }

    /**
     * 当界面返回时刷新数据
     */
    @Override
    protected void onResume() {
        // The list reloads on every resume, so data changed on another screen is shown when the
        // user comes back.
        super.onResume();
        refreshData();
    }

    @Override
    protected void onDestroy() {
        // An open notice dialog is dismissed before the activity is torn down, so it is not left
        // attached to a destroyed window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
