/*
 * Lists the electronic invoices of one patient, with pull-to-refresh and an optional date range.
 * The patient comes from a JSON intent extra, and its code_pat keys every request. Each trigger —
 * the first load, a swipe, picking a range, cancelling the picker or clearing the range — goes
 * through refreshData. refreshData starts the spinner and asks the view model for the list with
 * the current startDate and endDate. The view model's events then either rebuild the adapter or
 * show the empty view, and separately stop the spinner.
 */
package com.galvovex.internet.healthcare.activity.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.invoice.adapter.InvoiceListAdapter;
import com.galvovex.internet.healthcare.activity.invoice.viewmodel.InvoiceListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityInvoiceListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

public class InvoiceListActivity extends BaseActivity<ActivityInvoiceListBinding, InvoiceListViewModel> {
    /**
     * A new adapter is created on each successful non-empty result instead of reusing this one.
     */
    private InvoiceListAdapter adapter = null;
    private String code_pat = "";
    private PatientListEntity.DataBean dataBean;
    /**
     * Both stay null when no range is chosen; that is how the request is sent with no date filter.
     */
    private String startDate, endDate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.invoiceListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A false result leaves the list and empty view as they were; only the spinner is
                // stopped, through refreshStopEvent.
                if (isSuccess) {
                    if (viewModel.invoiceListEntity != null && viewModel.invoiceListEntity.getData() != null
                            && viewModel.invoiceListEntity.getData().size() > 0) {
                        binding.guahaoList.setVisibility(View.VISIBLE);
                        binding.noDataLl.setVisibility(View.GONE);
                        // Swaps in a fresh adapter built from the current invoiceListEntity, so
                        // the whole list is redrawn.
                        initAdapter();
                    } else {
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        binding.guahaoList.setVisibility(View.GONE);
                    }
                }
            }
        });

        viewModel.refreshStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Stops the spinner whatever value was posted, so it ends after both success and
                // failure.
                binding.pullRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void initView() {
        // The patient arrives as a JSON string and is turned back into a bean; code_pat and the
        // title name are both taken from it.
        dataBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        code_pat = dataBean.getCode_pat();
        binding.title.setText(dataBean.getName() + "的电子票据");

        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        binding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the range resets the same state as cancelling the picker: no dates,
                // default label, the pick button shown again, then a reload.
                startDate = null;
                endDate = null;
                binding.timeTv.setText("默认展示半年内的电子发票");
                binding.chooseDateTv.setVisibility(View.VISIBLE);
                binding.closeIv.setVisibility(View.GONE);
                refreshData();
            }
        });

        binding.chooseDateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UtilsTools.showCustomTimePicker(mActivity, new CommonCallBack<String[]>() {
                    @Override
                    public void run(String[] dateRange) {
                        LogTools.e(dateRange[0] + dateRange[1]);
                        // The picker returns a two-item array, start date first and end date
                        // second; both are shown in the label and sent with the next request.
                        startDate = dateRange[0];
                        endDate = dateRange[1];
                        binding.timeTv.setText("选择了" + startDate + "至" + endDate);
                        binding.chooseDateTv.setVisibility(View.GONE);
                        binding.closeIv.setVisibility(View.VISIBLE);
                        refreshData();
                    }
                }, new CommonCallBack() {
                    @Override
                    public void run(Object objects) {
                        //取消选择时间，显示半年内的
                        startDate = null;
                        endDate = null;
                        binding.timeTv.setText("默认展示半年内的电子发票");
                        binding.chooseDateTv.setVisibility(View.VISIBLE);
                        binding.closeIv.setVisibility(View.GONE);
                        refreshData();
                    }
                });
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.guahaoList.setLayoutManager(layoutManager);
        binding.guahaoList.setItemAnimator(new DefaultItemAnimator());
        // Adds 20 of spacing on each of the four sides of every item.
        binding.guahaoList.addItemDecoration(new SpacesItemDecoration(20, 20,20,20));

        // First load, using no date range because startDate and endDate are still null.
        refreshData();
    }

    private void initAdapter() {
        adapter = new InvoiceListAdapter(mActivity, viewModel.invoiceListEntity);
        binding.guahaoList.setAdapter(adapter);
    }

    private void refreshData() {
        // Turned on here as well, because only a swipe turns it on by itself; loads started by
        // code would otherwise show no spinner.
        binding.pullRefresh.setRefreshing(true);
        viewModel.getInvoiceList(code_pat, startDate, endDate, mActivity);
    }
}
