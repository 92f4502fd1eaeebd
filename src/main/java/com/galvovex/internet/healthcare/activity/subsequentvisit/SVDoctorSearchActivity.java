/*
 * Searches the doctors of the department passed in as JSON by keyword, and keeps a history of past
 * keywords. Pressing Enter with a non-empty keyword stores it under "historySearch" and asks the
 * view model for results. The dataResutl observer then shows either the doctor list or the
 * empty-state view. An empty keyword, the clear button and the delete-history button switch back
 * to the history panel, which initHistoryList rebuilds from stored history. Each history entry
 * runs the search again when tapped.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.SVSearchDocotrsAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorSearchViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvdoctorSearchBinding;
import com.galvovex.internet.healthcare.databinding.HistoryNameItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.HistorySearchEntity;
import com.galvovex.internet.healthcare.repository.entity.PatientListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;
import com.galvovex.internet.healthcare.repository.entity.SVSearchDoctorEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;

public class SVDoctorSearchActivity extends BaseActivity<ActivitySvdoctorSearchBinding, SVDoctorSearchViewModel> {

    private PatientListEntity.DataBean patientBean;
    private SVDeptListEntity.DataBean.ChildrenBean deptBean;
    private String keyword = "";
    private SVSearchDocotrsAdapter adapter;

    @Override
    public void initLiveDataObservable() {
        // The list is shown only for a true result with at least one doctor; a false result, null
        // data or an empty list shows the empty-state view.
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && viewModel.svSearchDoctorEntity.getData() != null && viewModel.svSearchDoctorEntity.getData().size() > 0) {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.GONE);
                    binding.doctorList.setVisibility(View.VISIBLE);
                    // A new adapter is built for every result because each search replaces the
                    // whole list.
                    adapter = new SVSearchDocotrsAdapter(mActivity, viewModel.svSearchDoctorEntity.getData(), new CommonCallBack<SVSearchDoctorEntity.DataBean>() {
                        @Override
                        public void run(SVSearchDoctorEntity.DataBean bean) {
                            Intent intent = new Intent(mActivity, SVDoctorInfoActivity.class);
                            intent.putExtra("selectDept", getIntent().getStringExtra("selectDept"));
                            // The department extra is passed on as received, while the patient is
                            // serialised again from the parsed bean.
                            intent.putExtra("patientInfo", UtilsTools.toJson(patientBean));
                            intent.putExtra("doctorInfo", UtilsTools.toJson(bean));
                            startActivity(intent);
                        }
                    });
                    binding.doctorList.setAdapter(adapter);
                } else {
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.searchHistoryLl.setVisibility(View.GONE);
                    binding.doctorList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initView() {
        deptBean = UtilsTools.getBean(getIntent().getStringExtra("selectDept"), SVDeptListEntity.DataBean.ChildrenBean.class);
        patientBean = UtilsTools.getBean(getIntent().getStringExtra("patientInfo"), PatientListEntity.DataBean.class);

        binding.goBackTv.setOnClickListener(v -> {
            finish();
        });

        binding.searchEd.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down Enter event is handled, so one press starts one search;
                // returning true consumes it and other keys pass through.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard before the results appear.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    keyword = binding.searchEd.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        // The keyword goes into history before the request, so it is kept even if
                        // the search finds nothing.
                        RequestUtils.addHistorySearchText("historySearch", keyword);
                        viewModel.getSVDoctorSearchData(deptBean.getDept_sn(), deptBean.getParent_sn(), keyword, mActivity);
                    } else {
                        binding.noDataLl.setVisibility(View.GONE);
                        binding.searchHistoryLl.setVisibility(View.VISIBLE);
                        binding.doctorList.setVisibility(View.GONE);
                        initHistoryList();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.deleteHistoryIv.setOnClickListener(v -> {
            // Storing an empty string under the history key clears it, so the rebuild that follows
            // shows no entries.
            RequestUtils.saveMap("historySearch", "");
            initHistoryList();
        });

        // Clearing the field goes back to the history panel instead of keeping old results.
        binding.deleteIv.setOnClickListener(v -> {
            keyword = "";
            binding.searchEd.setText(keyword);
            binding.noDataLl.setVisibility(View.GONE);
            binding.searchHistoryLl.setVisibility(View.VISIBLE);
            binding.doctorList.setVisibility(View.GONE);
            initHistoryList();
        });

        binding.doctorList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.doctorList.setItemAnimator(new DefaultItemAnimator());
        binding.doctorList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 20));
        initHistoryList();
    }

    private void initHistoryList() {
        // Old entry views are removed first, so repeated rebuilds do not stack copies.
        binding.autoLl.removeAllViews();
        HistorySearchEntity lists = RequestUtils.getHistorySearchText("historySearch");
        if (null != lists) {
            if (lists.getData() != null && lists.getData().size() > 0) {
                ArrayList<HistorySearchEntity.TextObject> data = lists.getData();
                for (int i = 0; i < data.size(); i++) {
                    HistoryNameItemLayoutBinding bind = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.history_name_item_layout, null, false);
                    bind.name.setText(data.get(i).getName());
                    // Tapping an entry fills the field and searches directly without adding the
                    // keyword to history again; it reads the text from the row's view, not from
                    // the data list.
                    bind.name.setOnClickListener(view -> {
                        keyword = bind.name.getText().toString();
                        binding.searchEd.setText(keyword);
                        viewModel.getSVDoctorSearchData(deptBean.getDept_sn(), deptBean.getParent_sn(), keyword, mActivity);
                    });
                    binding.autoLl.addView(bind.getRoot());
                }
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svdoctor_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
