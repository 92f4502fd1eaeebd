/*
 * Shows a two-pane department picker: tapping an entry in the first list puts that entry's
 * children in the second list, and a search box reloads the data by keyword. On start, unless the
 * intent's "from" extra equals one specific value, the view model is first asked for service-stop
 * info. The systemStopEvent observer then either shows the stop panel or requests a notice and the
 * department list. Results come back through the view model's LiveData: dataResutl rebuilds both
 * adapters from deptmentListEntity, and noticeEvent replaces any open NoticeDialog.
 */
package com.galvovex.internet.healthcare.activity.guahao;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.adapter.FirstDeptAdapter;
import com.galvovex.internet.healthcare.activity.guahao.adapter.SecondDeptAdapter;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.DeptListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityDeptListBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;

import java.util.List;

public class DeptListActivity extends BaseActivity<ActivityDeptListBinding, DeptListViewModel> {

    private FirstDeptAdapter firstDeptAdapter;
    private SecondDeptAdapter secondDeptAdapter;
    /**
     * Index of the first-level entry whose children fill the second list on each rebuild. It is
     * never changed here, so every fresh load shows the children of entry 0.
     */
    private int selectDept = 0;
    /**
     * Current search text. The load started after the stop check reuses it, so a filter typed
     * earlier still applies.
     */
    private String keyword = "";

    /**
     * Launch source read from the intent and passed on to SecondDeptAdapter. It is null if the
     * extra is absent, and the startup equals check treats null as not matching.
     */
    private String from = "";

    private NoticeDialog dialog;

    @Override
    public void initLiveDataObservable() {
        // On success both adapters are built anew, so a choice made in the first list is dropped
        // and the second list goes back to entry selectDept. On failure only the message is
        // toasted, and the lists already shown stay as they are.
        viewModel.dataResutl.observe(this, data -> {
            if (data) {
                if (viewModel.deptmentListEntity.getData() != null && viewModel.deptmentListEntity.getData().size() > 0) {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.deptLl.setVisibility(View.VISIBLE);
                    initFirstAdapter();
                    initSecondAdapter();
                } else {
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.deptLl.setVisibility(View.GONE);
                }

            } else {
                ToastTool.show(viewModel.deptmentListEntity.getMessage());
            }
        });

        // When the service is suspended, only the stop notice is shown; otherwise the department list is loaded
        viewModel.systemStopEvent.observe(this, systemStop -> {
            LogTools.e("!!!!!!:" + systemStop + ":" + viewModel.serverStopNoticeEntity.toString());

            if (systemStop) {
                binding.stopLl.setVisibility(View.VISIBLE);
                binding.deptLl.setVisibility(View.GONE);
                binding.searchLl.setVisibility(View.GONE);
                binding.noDataLl.setVisibility(View.GONE);
                // This reads getData() with no null check, so stop info with a true flag must
                // carry data.
                binding.stopTv.setText(viewModel.serverStopNoticeEntity.getData().getTag());

                binding.goBackBtn.setOnClickListener(v -> {
                    finish();
                });
            } else {
                binding.stopLl.setVisibility(View.GONE);
                binding.noDataLl.setVisibility(View.GONE);
                binding.deptLl.setVisibility(View.VISIBLE);
                binding.searchLl.setVisibility(View.VISIBLE);

                // The notice and the department list are requested one after the other. Their
                // results arrive separately through noticeEvent and dataResutl.
                viewModel.getNoticeData("1001", mActivity);
                viewModel.getDeptmentList(HomeApplication.area_code, keyword, this);
            }

        });

        viewModel.noticeEvent.observe(this, notice -> {
            // The old dialog is closed before the field is overwritten. Otherwise it would stay on
            // screen with nothing left to dismiss it.
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });
    }

    @Override
    public void initView() {
        try {
            from = getIntent().getStringExtra("from");
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.searchEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Every edit starts a full reload with the new text, including an empty string
                // once the box is cleared.
                keyword = s.toString();

                viewModel.getDeptmentList(HomeApplication.area_code, keyword, mActivity);
            }
        });

        binding.deptFirstList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.deptFirstList.setItemAnimator(new DefaultItemAnimator());
        // Both lists get the same decoration; only the last of the four spacing values is
        // non-zero.
        binding.deptFirstList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20));

        binding.deptSecondList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.deptSecondList.setItemAnimator(new DefaultItemAnimator());
        binding.deptSecondList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20));


        // For that one "from" value the stop check is skipped and the list loads directly. Any
        // other value, null included, goes through getServerStopInfo, whose result drives the
        // systemStopEvent observer.
        if (!"停诊信息".equals(from)) {
            viewModel.getServerStopInfo("Ed7qhU", mActivity);
        } else {
            viewModel.getDeptmentList(HomeApplication.area_code, keyword, this);
        }


    }

    private void initFirstAdapter() {

        List<DeptmentListNewEntity.DataBean> firstBean = null;
        try {
            firstBean = viewModel.deptmentListEntity.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The callback gets the tapped position boxed as an Integer and points the existing second
        // adapter at that entry's children. This needs secondDeptAdapter to exist, which the
        // dataResutl observer ensures by calling initSecondAdapter right after this method.
        firstDeptAdapter = new FirstDeptAdapter(mActivity, firstBean,
                new CommonCallBack() {
                    @Override
                    public void run(Object position) {
                        secondDeptAdapter.setChildrenBeans(viewModel.deptmentListEntity
                                .getData()
                                .get((Integer) position).getChildren());
                        secondDeptAdapter.notifyDataSetChanged();
                    }
                });
        binding.deptFirstList.setAdapter(firstDeptAdapter);
    }


    private void initSecondAdapter() {

        List<DeptmentListNewEntity.DataBean.SecondBean> childrenBeans = null;
        try {
            // A null or empty list would throw here. The exception is caught and the adapter gets
            // null children, although the observer only calls this when the list has entries.
            childrenBeans = viewModel.deptmentListEntity
                    .getData()
                    .get(selectDept).getChildren();
        } catch (Exception e) {
            e.printStackTrace();
        }

        secondDeptAdapter = new SecondDeptAdapter(mActivity, childrenBeans, from);

        binding.deptSecondList.setAdapter(secondDeptAdapter);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down and the reference cleared, so
        // it does not outlive the window it belongs to.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dept_list;
    }

    // Data-binding variable id of the view model
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
