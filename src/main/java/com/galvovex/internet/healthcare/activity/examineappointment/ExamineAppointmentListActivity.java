/*
 * Shows one patient's examination items in two tabs: unappointed (type 0) and reserved (type 1).
 * It also shows a notice dialog when notice data arrives. initView sets up the list, asks the view
 * model for the notice and the first tab, then wires observers and clicks in setOnclick. Every
 * load goes through setData, which calls one of two view-model requests. Results come back through
 * examAppointPrejectEvent, and each time a new adapter is built. viewModel.type holds the selected
 * tab and is read by the refresh, the rxBus handler and the adapter.
 */
package com.galvovex.internet.healthcare.activity.examineappointment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.adapter.ExamineAppointmentListAdapter;
import com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.databinding.ActivityExamAppointmentListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.rxbus.MessageSocket;
import com.galvovex.internet.healthcare.utils.UtilsTools;

/**
 * 检查预约列表
 */
public class ExamineAppointmentListActivity extends BaseActivity<ActivityExamAppointmentListBinding, ExamineAppointmentListViewModel> {


    /**
     * Replaced by a new instance on every non-empty result and never reused across tabs or
     * refreshes.
     */
    private ExamineAppointmentListAdapter adapter;
    private NoticeDialog noticeDialog;
    /**
     * Set again on every setData call and passed to each new adapter.
     */
    private PatientListEntity.DataBean dataBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_exam_appointment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Left empty; the LiveData observers are registered in setOnclick instead.
     */
    @Override
    public void initLiveDataObservable() {

    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(12, 10, 12, 10));
        // Only requests the notice; the dialog itself is built later in the noticeEvent observer.
        viewModel.getNoticeData("QREScY", mActivity);
        // The first load is the unappointed tab, the same call the unappointed tab click makes.
        setData("0");

        // The observers are attached after the first requests are sent; LiveData still hands an
        // observer its latest value once the activity is active, so an early result is not lost.
        setOnclick();

    }

    /**
     * "0" requests unappointed items using both the patient code and the patient id; any other
     * string requests reserved items by patient id alone.
     */
    private void setData(String type) {
        // The patient is parsed again from the launching intent's JSON extra on every call rather
        // than kept from the first parse.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        // A null or empty name is shown as blank text.
        binding.tvPatientName.setText(!TextUtils.isEmpty(dataBean.getName()) ? dataBean.getName() : "");

        if ("0".equals(type)) {
            viewModel.requestExamAppointPreject(dataBean.getCode_pat(), dataBean.getPatient_id(), mActivity);
        } else {
            viewModel.requestExamAppointApted(dataBean.getPatient_id(), mActivity);
        }
    }

    private void setOnclick() {
        viewModel.examAppointPrejectEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false event, null data or an empty list all hide the list and show the
                // empty-state layout instead.
                if (aBoolean) {
                    if (viewModel.examAppointPrejectData != null && viewModel.examAppointPrejectData.getData() != null
                            && viewModel.examAppointPrejectData.getData().size() > 0) {
                        binding.list.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        // For example, switching from tab 0 to tab 1 builds a new adapter, and
                        // setType(1) then draws every row with the gray view button.
                        adapter = new ExamineAppointmentListAdapter(mActivity, viewModel.examAppointPrejectData.getData());
                        // The type is set before setAdapter because the adapter reads it while
                        // binding and setType does not refresh rows already drawn.
                        adapter.setType(viewModel.type);
                        adapter.setPatientInfo(dataBean);
                        binding.list.setAdapter(adapter);
                    } else {
                        binding.list.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.list.setVisibility(View.GONE);
                    binding.noDataLl.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.refreshStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The spinner mirrors the view model's flag, so a pull-to-refresh stops spinning
                // only when the view model posts false.
                binding.pullRefresh.setRefreshing(aBoolean);
            }
        });

        binding.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The type is stored before setData so the result observer builds rows for the tab just
        // chosen.
        binding.unappointedLl.setOnClickListener(v -> {
            binding.unappointedTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.unappointedLine.setVisibility(View.VISIBLE);
            binding.reservedTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.reservedLine.setVisibility(View.INVISIBLE);
            viewModel.type = 0;
            setData("0");
        });

        binding.reservedLl.setOnClickListener(v -> {
            binding.unappointedTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.unappointedLine.setVisibility(View.INVISIBLE);
            binding.reservedTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.reservedLine.setVisibility(View.VISIBLE);
            viewModel.type = 1;
            setData("1");
        });

        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The active tab is reloaded; a type other than 0 or 1 triggers no request.
                if (viewModel.type == 0) {
                    setData("0");
                } else if (viewModel.type == 1) {
                    setData("1");
                }
            }
        });

        viewModel.noticeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The dialog is built only for a true event with notice data; its text is set
                    // after show().
                    if (viewModel.noticeEntity != null) {
                        noticeDialog = new NoticeDialog(mActivity);
                        noticeDialog.show();
                        noticeDialog.setDialogTitle("检查预约须知");
                        noticeDialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
                    }

                }
            }
        });

    }

    @Override
    public void rxBusCall(MessageSocket message) {
        super.rxBusCall(message);
        // Message id 135 reloads the list of the active tab.
        if (message.id == 135) {
            // Any type other than 1 falls back to reloading the unappointed tab.
            setData(viewModel.type == 1 ? "1" : "0");
        }
    }

}
