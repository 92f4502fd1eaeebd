/*
 * Shows a two-level department picker for a follow-up visit, driven by LiveData from
 * SVDeptListViewModel. initView reads the patient and type from the intent, then either requests
 * the department list at once or first asks for the server stop notice. The systemStopEvent from
 * that notice either shows a maintenance panel or triggers the list request. Each dataResutl event
 * rebuilds both adapters: the first list shows top-level departments, and a tap on one swaps the
 * children shown in the second list. Typing in the search box re-queries with the new keyword.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.HomeApplication;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.SVFirstDeptAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.SVSecondDeptAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDeptListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.NoticeDialog;
import com.galvovex.internet.healthcare.databinding.ActivitySvdeptListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class SVDeptListActivity extends BaseActivity<ActivitySvdeptListBinding, SVDeptListViewModel> {
    /**
     * Index of the top-level department whose children fill the second list when it is built;
     * nothing here changes it, so the second list always starts with the first department's
     * children.
     */
    private int selectDept = 0;
    private SVSecondDeptAdapter secondDeptAdapter;
    private SVFirstDeptAdapter firstDeptAdapter;
    private NoticeDialog dialog;
    /**
     * Patient parsed from the intent extra; replaced by an empty bean when parsing gives null, so
     * the later getCode_pat calls have an object to call on.
     */
    private PatientListEntity.DataBean dataBean;
    /**
     * Current search text; when the list comes back empty, an empty keyword selects the
     * no-visit-record message and a non-empty one selects the no-match message.
     */
    private String keyword = "";
    private String type = "";
    /**
     * Sent with every list request; set from type in initView and left empty when type matches
     * neither known value.
     */
    private String origin = "";
    private boolean noticeRequested = false;

    @Override
    public void initLiveDataObservable() {
        // Handles each list response. True with items shows both lists, true without items picks a
        // message by whether a keyword was searched, and false shows the server's message. The
        // loading dialog is dismissed in every case.
        viewModel.dataResutl.observe(this, (result) -> {
            if (result) {
                // The visit notice is requested once, the first time at least one department came back.
                if (viewModel.deptmentListEntity.getData().size() > 0) {
                    if (!noticeRequested) {
                        noticeRequested = true;
                        viewModel.getNoticeData("K-R8g8",mActivity);
                    }
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.deptLl.setVisibility(View.VISIBLE);
                    initFirstAdapter();
                    initSecondAdapter();
                } else {
                    if (TextUtils.isEmpty(keyword)) {
                        binding.linearLayout.setVisibility(View.GONE);
                        binding.llNoData.setVisibility(View.VISIBLE);
                        binding.tvNoData.setText("系统查询到您近期在本院没有就诊记录 \n 无法获取到您的可就诊科室");
                    } else {
                        binding.deptLl.setVisibility(View.GONE);
                        binding.noDataLl.setVisibility(View.VISIBLE);
                        binding.noDataTv.setText("系统未查询到您搜索的科室");
                    }
                }
            } else {
                binding.linearLayout.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.tvNoData.setText(viewModel.deptmentListEntity.getMessage());
                binding.deptLl.setVisibility(View.GONE);
            }
            dismissDialog();
        });

        // Builds a fresh dialog for each notice event and fills the title and content after
        // showing it.
        viewModel.noticeEvent.observe(this, (v) -> {
            dialog = new NoticeDialog(mActivity);
            dialog.show();
            dialog.setDialogTitle("复诊须知");
            dialog.setContent(viewModel.noticeEntity.getData().getPrompt_content());
        });

        viewModel.systemStopEvent.observe(this, (stop) -> {
            //stop 系统维护中 返回true 显示停机公告。 返回false则隐藏停机公告
            if (stop) {
                binding.stopLl.setVisibility(View.VISIBLE);
                binding.searchLl.setVisibility(View.GONE);
                binding.deptLl.setVisibility(View.GONE);
                // The stop panel keeps its layout text unless the notice supplies a non-empty tag.
                if (!TextUtils.isEmpty(viewModel.serverStopNoticeEntity.getData().getTag()))
                    binding.stopTv.setText(viewModel.serverStopNoticeEntity.getData().getTag());

                binding.goBackBtn.setOnClickListener(v->{
                    finish();
                });
            } else {
                binding.stopLl.setVisibility(View.GONE);
                binding.searchLl.setVisibility(View.VISIBLE);
                binding.deptLl.setVisibility(View.VISIBLE);
                // The list is requested only once the stop check clears, with a loading dialog
                // that the dataResutl observer dismisses.
                showDialog();
                viewModel.getSVDeptmentList(HomeApplication.area_code, dataBean.getCode_pat(), keyword, origin,this);
            }
        });

    }

    @Override
    public void initView() {
        String patientInfo = getIntent().getStringExtra("patientInfo");
        dataBean = UtilsTools.getBean(patientInfo, PatientListEntity.DataBean.class);

        if (dataBean == null)
            dataBean = new PatientListEntity.DataBean();

        // Reading the extra is wrapped so a failure is only logged, leaving type and origin empty.
        try {
            type = getIntent().getStringExtra("type");
            if ("临床科室".equals(type)) {//全部科室
                origin = "dept_feature";
                binding.titleTv.setText("科室介绍");
            } else if ("出诊医生".equals(type)) {//出诊医生门诊
                origin = "doctor_hot";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For the first type value the list is requested at once, skipping the stop check. Other
        // or missing types go through getServerStopInfo, whose systemStopEvent requests the list
        // when the server is not stopped.
        if (!TextUtils.isEmpty(type)) {
            if ("临床科室".equals(type)) {
                viewModel.getSVDeptmentList(HomeApplication.area_code, dataBean.getCode_pat(), keyword, origin,this);
            } else {
                viewModel.getServerStopInfo("jQhBwa",mActivity);
            }
        } else {
            viewModel.getServerStopInfo("jQhBwa",mActivity);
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
                // Each edit, including deleting down to an empty string, sends a new request with
                // the full current text.
                try {
                    keyword = s.toString();
                    viewModel.getSVDeptmentList(HomeApplication.area_code, dataBean.getCode_pat(), keyword, origin,mActivity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Both lists are vertical and get the same item animator and spacing decoration.
        binding.deptFirstList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.deptFirstList.setItemAnimator(new DefaultItemAnimator());
        binding.deptFirstList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20));
        binding.deptSecondList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.deptSecondList.setItemAnimator(new DefaultItemAnimator());
        binding.deptSecondList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20));
    }

    /**
     * Builds the top-level list from the current response; a tap passes the tapped position, which
     * the callback uses to load that department's children into the existing second adapter. The
     * observer calls initSecondAdapter right after this, so secondDeptAdapter is set before any
     * tap can happen.
     */
    private void initFirstAdapter() {
        List<SVDeptListEntity.DataBean> list = null;
        try {
            list = viewModel.deptmentListEntity.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        firstDeptAdapter = new SVFirstDeptAdapter(mActivity,
                list,
                position -> {
                    // show the sub-departments of the selected first-level department
                    secondDeptAdapter.setChildrenBeans(viewModel.deptmentListEntity.getData().get((Integer) position).getChildren());
                    secondDeptAdapter.notifyDataSetChanged();
                });
        binding.deptFirstList.setAdapter(firstDeptAdapter);
        // Back button closes the page; this listener is attached again on every rebuild.
        binding.goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the second list from the children of department selectDept. If reading them throws,
     * the exception is logged and the adapter gets a null list. The patient bean and type are
     * handed to the adapter.
     */
    private void initSecondAdapter() {
        List<SVDeptListEntity.DataBean.ChildrenBean> list = null;
        try {
            list = viewModel.deptmentListEntity.getData().get(selectDept).getChildren();
        } catch (Exception e) {
            e.printStackTrace();
        }
        secondDeptAdapter = new SVSecondDeptAdapter(mActivity, list, dataBean);
        secondDeptAdapter.setType(type);
        binding.deptSecondList.setAdapter(secondDeptAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svdept_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
