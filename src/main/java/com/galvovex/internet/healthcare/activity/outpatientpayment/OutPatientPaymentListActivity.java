/*
 * Shows a patient's outpatient bills in three tabs: unpaid, paid and refunded, selected by
 * viewModel.type values 1, 2 and 3. initView reads the patient from the "patientInfo" extra,
 * requests server stop info, wires each tab and pull-to-refresh to the matching view-model fetch,
 * and loads the unpaid list. initLiveDataObservable turns view-model events into one of several
 * screen states: the bill list or an empty-state message, the refresh spinner, a payment notice
 * dialog, or a service-stopped panel. viewModel.type is the shared state: tab clicks write it,
 * while refresh, the new adapter and the empty-state text read it.
 */
package com.galvovex.internet.healthcare.activity.outpatientpayment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.outpatientpayment.adapter.OPPaymentListAdapter;
import com.galvovex.internet.healthcare.activity.outpatientpayment.viewmodel.OutPatientPaymentListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.databinding.ActivityOutPatientPaymentListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class OutPatientPaymentListActivity extends BaseActivity<ActivityOutPatientPaymentListBinding, OutPatientPaymentListViewModel> {
    /**
     * Rebuilt on every successful list event, so it always holds the rows of the latest fetch
     * only.
     */
    private OPPaymentListAdapter adapter;
    /**
     * Patient chosen on the previous screen; every fetch in this screen uses its getCode_pat().
     */
    private PatientListEntity.DataBean dataBean;
    private NoticeDialog dialog;

    @Override
    public void initLiveDataObservable() {
        // A true value with a non-empty data list shows the list; false, a null list or an empty
        // list all fall through to the empty state.
        viewModel.getOPPListDataEvent.observe(this, aBoolean -> {
            //非空 && 数量>0
            if (aBoolean && viewModel.unPaidListEntity.getData() != null && viewModel.unPaidListEntity.getData().size() > 0) {
                binding.list.setVisibility(View.VISIBLE);
                binding.noDataLl.setVisibility(View.GONE);
                // A new adapter replaces the old one instead of updating it; it receives the
                // current tab type and patient along with the rows.
                adapter = new OPPaymentListAdapter(mActivity, viewModel.unPaidListEntity.getData());
                adapter.setType(viewModel.type);
                adapter.setPatientInfo(dataBean);
                binding.list.setAdapter(adapter);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.noDataLl.setVisibility(View.VISIBLE);
                // The empty-state text follows the tab: 1 gives the 3-day unpaid message, 2 the
                // 90-day paid message, and any other value (3) the 90-day refunded message.
                if (viewModel.type==1){
                    binding.noDataNoticeTv.setText("未查询到3天内的门诊待缴费数据");
                }else if (viewModel.type==2){
                    binding.noDataNoticeTv.setText("未查询到90天内的门诊已缴费数据");
                }else{
                    binding.noDataNoticeTv.setText("未查询到90天内的门诊已退费数据");
                }
            }
        });
        viewModel.refreshStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The event value drives the spinner directly, so true shows it and false hides
                // it.
                binding.pullRefresh.setRefreshing(aBoolean);
            }
        });
        viewModel.noticeEvent.observe(this, o -> {
            // Each notice event creates a new dialog; title and content are set after show(), with
            // content read from noticeEntity, whose getData() must be non-null here.
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("门诊缴费须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });
        viewModel.systemStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // When stopped, the main layout is hidden and the tag text is shown, or an empty
                // string if the data is null or the tag is empty.
                if (aBoolean) {
                    binding.linearLayout.setVisibility(View.GONE);
                    binding.stopLl.setVisibility(View.VISIBLE);
                    binding.stopTv.setText(viewModel.serverStopNoticeEntity.getData() != null && !TextUtils.isEmpty(viewModel.serverStopNoticeEntity.getData().getTag()) ? viewModel.serverStopNoticeEntity.getData().getTag() : "");
                } else {
                    // When not stopped, the notice is requested and the stop panel hidden;
                    // linearLayout is not made visible again here.
                    viewModel.getNoticeData("fuw2Pn", mActivity);
                    binding.stopLl.setVisibility(View.GONE);
                }
            }
        });
        binding.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeApplication.goMainActivity();
                finish();
            }
        });
    }

    @Override
    public void initView() {

        viewModel.getServerStopInfo("9F37XO", mActivity);
        // Parsed with UtilsTools.getBean from the string extra; the tabs, refresh and initial load
        // all dereference it, so a missing extra fails at the first fetch.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);

        // Each tab listener highlights its own label and underline, greys the other two, and sets
        // type before fetching so later refreshes and adapters use the new tab.
        binding.djfLl.setOnClickListener(v -> {
            binding.djfTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.djfLine.setVisibility(View.VISIBLE);
            binding.yjfTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.yjfLine.setVisibility(View.INVISIBLE);
            binding.ytfTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.ytfLine.setVisibility(View.INVISIBLE);
            viewModel.type = 1;
            viewModel.getUnOPPListData(dataBean.getCode_pat(), mActivity);
        });
        binding.yjfLl.setOnClickListener(v -> {
            binding.djfTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.djfLine.setVisibility(View.INVISIBLE);
            binding.yjfTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.yjfLine.setVisibility(View.VISIBLE);
            binding.ytfTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.ytfLine.setVisibility(View.INVISIBLE);
            viewModel.type = 2;
            viewModel.getOPPListData(dataBean.getCode_pat(), mActivity);
        });

        binding.ytfLl.setOnClickListener(v -> {
            binding.djfTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.djfLine.setVisibility(View.INVISIBLE);
            binding.yjfTv.setTextColor(getResources().getColor(R.color.text_gray));
            binding.yjfLine.setVisibility(View.INVISIBLE);
            binding.ytfTv.setTextColor(getResources().getColor(R.color.text_black));
            binding.ytfLine.setVisibility(View.VISIBLE);
            viewModel.type = 3;
            viewModel.getRefundOPList(dataBean.getCode_pat(), mActivity);
        });

        //初始化缴费details列表
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        binding.list.setLayoutManager(manager);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(40, 20, 40, 20));

        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh repeats the fetch for the current tab; a type outside 1 to 3 starts no
                // fetch.
                if (viewModel.type == 1) {
                    //未缴费
                    viewModel.getUnOPPListData(dataBean.getCode_pat(), mActivity);
                } else if (viewModel.type == 2) {
                    //已缴费
                    viewModel.getOPPListData(dataBean.getCode_pat(), mActivity);
                } else if (viewModel.type == 3) {
                    //已退费
                    viewModel.getRefundOPList(dataBean.getCode_pat(), mActivity);
                }
            }
        });
        //获取未缴费处方信息
        viewModel.getUnOPPListData(dataBean.getCode_pat(), mActivity);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_out_patient_payment_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
