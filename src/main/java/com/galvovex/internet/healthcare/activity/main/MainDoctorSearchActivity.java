/*
 * Searches doctors by keyword and shows one of three panels: the hits (doctorList), a no-results
 * panel (noDataLl) or the saved search history (searchHistoryLl). Each handler that switches
 * panels leaves exactly one of them visible. initView wires the controls and builds the history
 * chips. Pressing Enter or tapping a chip calls viewModel.postHomePageSearch, and the answer comes
 * back through homePageSearchEvent, observed in initLiveDataObservable, which reads
 * viewModel.homeSearhDoctorEntity. History text is stored by RequestUtils under the key
 * "MainHistorySearch", which the Enter handler, the delete button and initHistoryList all share.
 */
package com.galvovex.internet.healthcare.activity.main;

import android.content.Context;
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
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.activity.main.adapter.MainSearchDocotrsAdapter;
import com.galvovex.internet.healthcare.activity.main.viewmodel.MainDoctorSearchViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityMainDoctorSearchBinding;
import com.galvovex.internet.healthcare.databinding.HistoryNameItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListEntity;
import com.galvovex.internet.healthcare.repository.entity.HistorySearchEntity;
import com.galvovex.internet.healthcare.repository.entity.HomeSearhDoctorEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;

public class MainDoctorSearchActivity extends BaseActivity<ActivityMainDoctorSearchBinding, MainDoctorSearchViewModel> {
    /**
     * Rebuilt from scratch for every non-empty result instead of being updated in place.
     */
    private MainSearchDocotrsAdapter adapter;
    /**
     * Last text searched or cleared; the Enter handler, the clear button and the history chips all
     * write it.
     */
    private String keyword = "";

    @Override
    public void initLiveDataObservable() {
        // Fires once per postHomePageSearch result; the Boolean carries whether the request
        // succeeded.
        viewModel.homePageSearchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The list is shown only for a true event with at least one doctor; a false event
                // and a true event with 0 hits both fall through to the no-data panel. The history
                // panel is hidden either way.
                if (aBoolean && viewModel.homeSearhDoctorEntity.getData() != null && viewModel.homeSearhDoctorEntity.getData().size() > 0) {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.GONE);
                    binding.doctorList.setVisibility(View.VISIBLE);
                    // The callback receives the tapped row's DataBean, so the booking screen gets
                    // that doctor and not the first result.
                    adapter = new MainSearchDocotrsAdapter(mActivity, viewModel.homeSearhDoctorEntity.getData(), new CommonCallBack<HomeSearhDoctorEntity.DataBean>() {
                        @Override
                        public void run(HomeSearhDoctorEntity.DataBean obj) {

                            Intent intent = new Intent(mActivity, GuaHaoDoctorListActivity.class);
                            // Adapts the search hit to the department shape
                            // GuaHaoDoctorListActivity reads: the identifying fields are copied
                            // and the rest are set to empty strings or 0.
                            DeptmentListEntity.DataBean.ChildrenBean childrenBean = new DeptmentListEntity.DataBean.ChildrenBean();
                            childrenBean.setDept_name(obj.getDept_name());
                            childrenBean.setDept_sn(obj.getDept_sn());
                            childrenBean.setArea_code(obj.getArea_code());
                            childrenBean.setDept_name(obj.getDept_name());
                            childrenBean.setDoctor_sn(obj.getDoctor_sn());
                            childrenBean.setLocation("");
                            childrenBean.setPrompt("");
                            childrenBean.setIs_prompt(0);
                            childrenBean.setPrompt_time(0);
                            childrenBean.setTg_selfpay(0);
                            // The bean travels as a JSON string under "selectDept", and "from"
                            // tells the target screen which entry path opened it.
                            intent.putExtra("selectDept", UtilsTools.toJson(childrenBean));
                            intent.putExtra("from", "关注医生");
                            mActivity.startActivity(intent);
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
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_doctor_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        binding.goBackTv.setOnClickListener(v -> finish());

        binding.deleteHistoryIv.setOnClickListener(v -> {
            // Saving an empty string under the history key wipes the stored list; initHistoryList
            // then rebuilds the chips, which come out empty.
            RequestUtils.saveMap("MainHistorySearch", "");
            initHistoryList();
        });

        // The clear button resets the keyword and text box and returns to the history panel
        // without issuing a search.
        binding.deleteIv.setOnClickListener(v -> {
            keyword = "";
            binding.searchEd.setText(keyword);
            binding.noDataLl.setVisibility(View.GONE);
            binding.searchHistoryLl.setVisibility(View.VISIBLE);
            binding.doctorList.setVisibility(View.GONE);
            initHistoryList();
        });

        binding.searchEd.setOnKeyListener((v, keyCode, event) -> {
            // Only the ACTION_DOWN of Enter is handled, so one key press (which also produces an
            // ACTION_UP) triggers one search.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {//修改回车键功能
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                // The text is read at press time, so edits since the last search are always used.
                keyword = binding.searchEd.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    // Only non-empty keywords are recorded and searched; an empty box goes back to
                    // the history view instead.
                    RequestUtils.addHistorySearchText("MainHistorySearch", keyword);
                    viewModel.postHomePageSearch(keyword, mActivity);
                } else {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.VISIBLE);
                    binding.doctorList.setVisibility(View.GONE);
                    initHistoryList();
                }
                // Returning true consumes Enter so the EditText does not also act on it; other
                // keys return false and reach the field normally.
                return true;
            }
            return false;
        });


        // The list is configured once here; each result only swaps the adapter.
        binding.doctorList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.doctorList.setItemAnimator(new DefaultItemAnimator());
        binding.doctorList.addItemDecoration(new SpacesItemDecoration(0, 20, 0, 0));
        initHistoryList();


    }

    private void initHistoryList() {
        // Clearing first lets this run repeatedly (after delete, after clear) without duplicating
        // chips.
        binding.autoLl.removeAllViews();
        HistorySearchEntity entity = RequestUtils.getHistorySearchText("MainHistorySearch");
        if (entity != null && entity.getData() != null && entity.getData().size() > 0) {
            ArrayList<HistorySearchEntity.TextObject> entities = entity.getData();
            int size = entities.size();
            for (int i = 0; i < size; i++) {
                // The local binding shadows the activity's field, so this.binding is used below
                // for the search box and container.
                HistoryNameItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.history_name_item_layout, null, false);
                binding.name.setText(entities.get(i).getName());
                // Searching from a chip runs the query directly and does not add the word to
                // history again, unlike the Enter path.
                binding.name.setOnClickListener(v -> {
                    keyword = binding.name.getText().toString();
                    this.binding.searchEd.setText(keyword);
                    viewModel.postHomePageSearch(keyword, mActivity);
                });
                this.binding.autoLl.addView(binding.getRoot());
            }
        }
    }
}
