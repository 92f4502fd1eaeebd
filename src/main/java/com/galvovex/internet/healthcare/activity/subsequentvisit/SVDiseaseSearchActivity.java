/*
 * Lets the user search diseases by keyword and returns the chosen one to the caller as a JSON
 * result. Pressing Enter with text saves the keyword to the search history and requests matches,
 * while an empty box shows the history chips instead. Each dataResutl event either fills the
 * result list or shows the no-data view. Tapping a result sets RESULT_OK with the disease under
 * the key disease and finishes. History chips are built from stored entries and run a search when
 * tapped.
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
import com.galvovex.internet.healthcare.activity.subsequentvisit.adapter.SVSearchDiseaseAdapter;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDiseaseSearchViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivitySvDiseaseSearchBinding;
import com.galvovex.internet.healthcare.databinding.HistoryNameItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.FollowDiseaseEntity;
import com.galvovex.internet.healthcare.repository.entity.HistorySearchEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.ArrayList;

public class SVDiseaseSearchActivity extends BaseActivity<ActivitySvDiseaseSearchBinding, SVDiseaseSearchViewModel> {
    /**
     * Last searched text; set from the box on Enter or from a tapped history entry, and cleared by
     * the delete icon.
     */
    private String keyword = "";
    private SVSearchDiseaseAdapter adapter;

    @Override
    public void initLiveDataObservable() {
        viewModel.dataResutl.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Results are shown only when the request succeeded and returned at least one
                // item; a null list counts as no data. History stays hidden in both outcomes.
                if (result && viewModel.followDiseaseEntity.getData() != null && viewModel.followDiseaseEntity.getData().size() > 0) {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.GONE);
                    binding.doctorList.setVisibility(View.VISIBLE);
                    // A new adapter is made per response, so the list shows only the latest
                    // search.
                    adapter = new SVSearchDiseaseAdapter(mActivity, viewModel.followDiseaseEntity.getData(), new CommonCallBack<FollowDiseaseEntity.DataBean>() {
                        @Override
                        public void run(FollowDiseaseEntity.DataBean obj) {
                            Intent intent = new Intent();
                            // The caller receives the whole DataBean serialised by
                            // UtilsTools.toJson and must parse it back.
                            intent.putExtra("disease", UtilsTools.toJson(obj));
                            setResult(RESULT_OK, intent);
                            finish();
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
        binding.goBackTv.setOnClickListener((v) -> {
            finish();
        });

        // Only the key-down Enter event is handled and consumed; other keys return false so the
        // text field still processes them.
        binding.searchEd.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    //关闭软键盘
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                keyword = binding.searchEd.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    // History is saved before the request, so a keyword is recorded even if the
                    // search finds nothing.
                    RequestUtils.addHistorySearchText("diseaseSearch", keyword);
                    viewModel.getFollowDiseaseDatas(keyword, mActivity);
                } else {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.VISIBLE);
                    binding.doctorList.setVisibility(View.GONE);
                    initHistoryList();
                }
                return true;
            }
            return false;
        });

        binding.deleteHistoryIv.setOnClickListener((v) -> {
            // Clears the stored history for the same key and redraws the chip area.
            RequestUtils.saveMap("diseaseSearch", "");
            initHistoryList();
        });

        // Resets the box and returns to the history view without sending a request.
        binding.deleteIv.setOnClickListener((v) -> {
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
        // Old chips are removed first so repeated calls do not stack duplicates.
        binding.autoLl.removeAllViews();
        HistorySearchEntity searchEntity = RequestUtils.getHistorySearchText("diseaseSearch");
        if (searchEntity != null && searchEntity.getData() != null && searchEntity.getData().size() > 0) {
            ArrayList<HistorySearchEntity.TextObject> searchList = searchEntity.getData();
            int size = searchList.size();
            for (int i = 0; i < size; i++) {
                // Each stored entry gets its own inflated chip, added to autoLl in stored order.
                HistoryNameItemLayoutBinding nameItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.history_name_item_layout, null, false);
                nameItemLayoutBinding.name.setText(searchList.get(i).getName());
                // A chip tap fills the box and searches at once, but unlike Enter it does not add
                // the keyword to history again.
                nameItemLayoutBinding.name.setOnClickListener((v) -> {
                    keyword = nameItemLayoutBinding.name.getText().toString();
                    binding.searchEd.setText(keyword);
                    viewModel.getFollowDiseaseDatas(keyword, mActivity);
                });
                binding.autoLl.addView(nameItemLayoutBinding.getRoot());
            }

        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sv_disease_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
