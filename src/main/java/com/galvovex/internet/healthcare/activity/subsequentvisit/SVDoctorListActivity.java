/*
 * Lists the doctors of one department for one patient, with pull-to-refresh and two dropdown sort
 * filters, one for professional title and one for overall order. The department and patient arrive
 * as JSON intent extras and are parsed in initView. The view model's live events drive the screen:
 * they fill or refresh the list, switch to the empty-state view, and append server sort options
 * after a local default entry. Choosing an option in the dialog stores its code in selectTitleCode
 * or selectCompCode and calls refreshData, which sends both codes with the fixed page settings.
 * onResume also calls refreshData, so the list reloads each time the screen returns to the front.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.druginquiry.DrugInquiryActivity;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.SVDoctorListAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorListViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorListBinding;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDoctorListEntity;
import com.galvovex.internet.healthcare.repository.entity.SortOpsEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.ToastTool;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;
import java.util.List;

public class SVDoctorListActivity extends BaseActivity<ActivitySvdoctorListBinding, SVDoctorListViewModel> {

    /**
     * Created on the first non-empty result and reused afterwards, so later results only swap the
     * data and notify.
     */
    private SVDoctorListAdapter adapter;
    private SVDeptListEntity.DataBean.ChildrenBean deptBean;
    private PatientListEntity.DataBean patientBean;
    /**
     * Paging never advances: onRefresh resets these to the same values, so each request asks for
     * page 1 with up to 300 doctors.
     */
    private int pagenumber = 1;
    private int pagesize = 300;
    private Dialog selectDialog = null;//有多项选择的弹框
    /**
     * Empty until the user picks an option, which matches the empty code of the default entries
     * added in initLiveDataObservable.
     */
    private String selectTitleCode = "";//选择的职称
    private String selectCompCode = "";//综合排序
    /**
     * Shared between the live-data observers, which append server options, and showSelectDialog,
     * which renders the list and keeps one entry's selected flag set.
     */
    public List<SortOpsEntity.DataDTO> titleList = new ArrayList<>();
    public List<SortOpsEntity.DataDTO> compList = new ArrayList<>();

    @Override
    public void initLiveDataObservable() {
        // Local default entries with an empty code are marked selected, so the first dialog opens
        // with the default ticked before any server option exists.
        SortOpsEntity.DataDTO t = new SortOpsEntity.DataDTO();
        t.setCode("");
        t.setSelected(true);
        t.setName("职称排序");
        titleList.add(t);
        SortOpsEntity.DataDTO t2 = new SortOpsEntity.DataDTO();
        t2.setCode("");
        t2.setSelected(true);
        t2.setName("综合排序");
        compList.add(t2);
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false result shows the empty-state view and toasts the message carried on
                // doctorList.
                if (aBoolean) {
                    if (viewModel.doctorList.getData().size() > 0) {
                        binding.llNoData.setVisibility(View.GONE);
                        binding.linearLayout.setVisibility(View.VISIBLE);
                        // The click callback forwards the caller's raw JSON extras unchanged and
                        // serialises only the tapped doctor.
                        if (adapter == null) {
                            adapter = new SVDoctorListAdapter(mActivity, viewModel.doctorList.getData(), new CommonCallBack<SVDoctorListEntity.DataBean>() {
                                @Override
                                public void run(SVDoctorListEntity.DataBean bean) {
                                    Intent intent = new Intent(mActivity, SVDoctorInfoActivity.class);
                                    intent.putExtra("selectDept", mActivity.getIntent().getStringExtra("selectDept"));
                                    intent.putExtra("patientInfo", mActivity.getIntent().getStringExtra("patientInfo"));
                                    intent.putExtra("doctorInfo", UtilsTools.toJson(bean));
                                    mActivity.startActivity(intent);
                                }
                            });
                            binding.list.setAdapter(adapter);
                        }else {
                            // Same adapter instance, new backing list; notifyDataSetChanged
                            // redraws all rows, since the sort order may have changed.
                            adapter.setDataBeans(viewModel.doctorList.getData());
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        binding.llNoData.setVisibility(View.VISIBLE);
                        binding.linearLayout.setVisibility(View.GONE);
                    }
                } else {
                    binding.llNoData.setVisibility(View.VISIBLE);
                    binding.linearLayout.setVisibility(View.GONE);
                    ToastTool.show(viewModel.doctorList.getMessage());
                }
            }
        });
        viewModel.refreshStopEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Sets the spinner to the event value and jumps to the top, so a re-sorted list
                // starts at its first doctor.
                binding.pullRefresh.setRefreshing(aBoolean);
                binding.list.scrollToPosition(0);
            }
        });
        viewModel.compSortOpsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Each true emission appends the current compData after the existing entries,
                // keeping the local default at index 0.
                if (aBoolean && viewModel.compData != null && viewModel.compData.size() > 0) {
                    for (int i = 0; i < viewModel.compData.size(); i++) {
                        compList.add(viewModel.compData.get(i));
                    }
                }
            }
        });
        viewModel.titleSortOpsEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Same append rule as the comprehensive options: server titles go after the local
                // default.
                if (aBoolean && viewModel.titleData != null && viewModel.titleData.size() > 0) {
                    for (int i = 0; i < viewModel.titleData.size(); i++) {
                        titleList.add(viewModel.titleData.get(i));
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // deptBean supplies the department and parent codes for every request, and the patient
        // falls back to an empty bean so getCode_pat can still be called.
        deptBean = UtilsTools.getBean(mActivity.getIntent().getStringExtra("selectDept"), SVDeptListEntity.DataBean.ChildrenBean.class);
        patientBean = UtilsTools.getBean(mActivity.getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);
        if (patientBean == null) {
            patientBean = new PatientListEntity.DataBean();
        }
        binding.pullRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current sort codes and only resets paging.
                pagenumber = 1;
                pagesize = 300;
                viewModel.getSVDoctorList(selectTitleCode, selectCompCode, deptBean.getDept_sn(), deptBean.getParent_sn(), patientBean.getCode_pat(), pagenumber, pagesize, mActivity);
            }
        });

        // Sort options are requested once here and arrive through compSortOpsEvent and
        // titleSortOpsEvent.
        viewModel.queryCompSortOps(mActivity);
        viewModel.queryTitleSortOps(mActivity);

        binding.list.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.list.setItemAnimator(new DefaultItemAnimator());
        binding.list.addItemDecoration(new SpacesItemDecoration(20, 10, 20, 10));
        binding.searchEd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SVDoctorSearchActivity.class);
                intent.putExtra("selectDept", mActivity.getIntent().getStringExtra("selectDept"));
                intent.putExtra("patientInfo", mActivity.getIntent().getStringExtra("patientInfo"));
                mActivity.startActivity(intent);
            }
        });
        binding.queryDrugBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, DrugInquiryActivity.class);
                mActivity.startActivity(intent);
            }
        });
        // Checks the header views so the tab looks active while its dialog is open; the dialog's
        // dismiss listener unchecks both tabs.
        binding.titleLl.setOnClickListener(v -> {
            binding.selectTitleCb.setChecked(true);
            binding.selectTitleTv.setChecked(true);
            showSelectDialog(1);
        });
        binding.comprehensiveLl.setOnClickListener(v -> {
            binding.comprehensiveTv.setChecked(true);
            binding.comprehensiveCb.setChecked(true);
            showSelectDialog(2);
        });
    }

    /**
     * type 1 shows title options and any other value shows comprehensive options; rows are only
     * filled for 1 or 2. A new dialog is built on every call after dismissing the previous one, so
     * each row's state comes from the selected flags in the lists.
     */
    private void showSelectDialog(final int type) {
        try {
            if (null != selectDialog) {
                selectDialog.dismiss();
                selectDialog = null;
            }
            selectDialog = new Dialog(mActivity, R.style.fullDialog);
            // Every way of closing the dialog resets both tabs' checked state, whether by picking
            // a row, tapping the container or going back.
            selectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    binding.comprehensiveTv.setChecked(false);
                    binding.selectTitleTv.setChecked(false);
                    binding.selectTitleCb.setChecked(false);
                    binding.comprehensiveCb.setChecked(false);
                }
            });
            View v = LayoutInflater.from(mActivity).inflate(R.layout.guahao_tab_item_layout, null);
            selectDialog.setContentView(v);
            LinearLayout ll = v.findViewById(R.id.ll);
            Window window = selectDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            final int[] location = new int[2];
            binding.line.getLocationInWindow(location);
            params.x = 0;
            // The dialog starts just below binding.line and fills the rest of the screen. Example:
            // line top 300, height 2, screen height 2000 gives y = 302 and height 1698.
            params.y = binding.line.getTop() + binding.line.getHeight();
            params.width = UtilsTools.getWindowHeightAndWidth(UtilsTools.WIDTH);
            params.height = UtilsTools.getWindowHeightAndWidth(UtilsTools.HEIGHT) - params.y;
            window.setAttributes(params);
            int listsize = 0;
            try {
                if (type == 1) {
                    listsize = titleList.size();
                } else {
                    listsize = compList.size();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("ffffff----", type + "------" + listsize);
            // One inflated row per option; a tick image is shown only on the selected entry.
            for (int i = 0; i < listsize; i++) {
                View vv = LayoutInflater.from(mActivity).inflate(R.layout.guahao_spinner_dropdown_item, null);
                CheckedTextView tv = vv.findViewById(R.id.tv_spinner);
                ImageView img = vv.findViewById(R.id.img_spinner);
                // The loop index is copied into a final variable so each row's click handler
                // remembers its own position.
                final int finalI = i;
                if (type == 1) {
                    tv.setText(titleList.get(i).getName());
                    tv.setChecked(titleList.get(i).isSelected());
                    img.setVisibility(titleList.get(i).isSelected() ? View.VISIBLE : View.INVISIBLE);
                } else if (type == 2) {
                    tv.setText(compList.get(i).getName());
                    tv.setChecked(compList.get(i).isSelected());
                    img.setVisibility(compList.get(i).isSelected() ? View.VISIBLE : View.INVISIBLE);
                }
                // A click sets the header text and stored code from the chosen entry, and clears
                // the selected flag on every other entry so only one stays selected. It then
                // reloads with the new code and closes the dialog.
                vv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogTools.e("我被点击了");
                        tv.setChecked(true);
                        img.setVisibility(View.VISIBLE);
                        if (type == 1) {
                            binding.selectTitleTv.setText(titleList.get(finalI).getName());
                            selectTitleCode = titleList.get(finalI).getCode();
                            for (int i = 0; i < titleList.size(); i++) {
                                if (finalI == i) {
                                    titleList.get(finalI).setSelected(true);
                                } else {
                                    titleList.get(i).setSelected(false);
                                }
                            }
                        } else if (type == 2) {
                            binding.comprehensiveTv.setText(compList.get(finalI).getName());
                            selectCompCode = compList.get(finalI).getCode();
                            for (int i = 0; i < compList.size(); i++) {
                                if (finalI == i) {
                                    compList.get(finalI).setSelected(true);
                                } else {
                                    compList.get(i).setSelected(false);
                                }
                            }
                        }
                        refreshData();
                        selectDialog.dismiss();
                    }
                });
                ll.addView(vv);
                // Tapping the container outside the rows closes the dialog without changing the
                // selection.
                ll.setOnClickListener(view -> {

                    selectDialog.dismiss();
                });
            }
            selectDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner first; refreshStopEvent later sets it to the value the view model sends.
     */
    private void refreshData() {
        binding.pullRefresh.setRefreshing(true);
        viewModel.getSVDoctorList(selectTitleCode, selectCompCode, deptBean.getDept_sn(), deptBean.getParent_sn(), patientBean.getCode_pat(), pagenumber, pagesize, mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen with the current sort codes.
        refreshData();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svdoctor_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
