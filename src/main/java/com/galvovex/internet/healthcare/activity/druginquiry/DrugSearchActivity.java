/*
 * Runs the drug search page. Pressing Enter hides the keyboard, and a non-empty keyword is
 * recorded in history and sent to the view model, while empty input shows the saved search history
 * instead. Results arrive through drugListEvent, and the page switches between the result list,
 * the history panel and the no-data panel by toggling the visibility of drugList, searchHistoryLl
 * and noDataLl. History is kept through RequestUtils under the key "DrugHistorySearch" and is
 * drawn as tappable entries that rerun a search. Tapping a result opens DrugItemDetailActivity
 * with the item under "data".
 */
package com.galvovex.internet.healthcare.activity.druginquiry;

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
import com.galvovex.internet.healthcare.activity.druginquiry.adapter.DrugItemAdapter;
import com.galvovex.internet.healthcare.activity.druginquiry.viewmodel.DrugSearchViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityDrugSearchBinding;
import com.galvovex.internet.healthcare.databinding.HistoryNameItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DrugListEntity;
import com.galvovex.internet.healthcare.repository.entity.HistorySearchEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用药查询 - 搜索页面
 */
public class DrugSearchActivity extends BaseActivity<ActivityDrugSearchBinding, DrugSearchViewModel> {
    /**
     * Holds the last submitted or tapped search text, and the clear button resets it to empty.
     */
    private String keyword = "";
    private DrugItemAdapter adapter;

    @Override
    public void initView() {
        //返回按钮点击事件
        binding.goBackTv.setOnClickListener(view -> finish());
        //初始化搜索框
        binding.searchEd.setOnKeyListener((view, i, keyEvent) -> {
            // The listener reacts only to the key-down of Enter, so one press triggers one search
            // instead of one for down and another for up.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
                // The keyword is read after the keyboard is hidden, and an empty string skips both
                // the request and the history write.
                keyword = binding.searchEd.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    //调用搜索接口
                    RequestUtils.addHistorySearchText("DrugHistorySearch", keyword);
                    viewModel.getDrugList(keyword, mActivity);
                } else {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.VISIBLE);
                    binding.drugList.setVisibility(View.GONE);
                    //显示历史搜索
                    initHistoryList();
                }
                // Returning true consumes the Enter event, while every other key returns false and
                // is handled by the field as usual.
                return true;
            }
            return false;
        });
        //清空历史搜索
        binding.deleteHistoryIv.setOnClickListener(view -> {
            // Overwrites the stored history under the same key that initHistoryList reads, then
            // redraws so the panel reflects the change at once.
            RequestUtils.saveMap("DrugHistorySearch", "");
            initHistoryList();
        });
        //清空输入框
        binding.deleteIv.setOnClickListener(view -> {
            // Resets both the field and the keyword and returns to the history view, but the
            // previous adapter is left in place behind the hidden list.
            keyword = "";
            binding.searchEd.setText(keyword);
            binding.noDataLl.setVisibility(View.GONE);
            binding.searchHistoryLl.setVisibility(View.VISIBLE);
            binding.drugList.setVisibility(View.GONE);
            //显示历史搜索
            initHistoryList();
        });

        //初始化列表
        binding.drugList.setLayoutManager(new LinearLayoutManager(mActivity));//这里用线性显示 类似于listview
        binding.drugList.setItemAnimator(new DefaultItemAnimator());//设置条目变化动画
        binding.drugList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 2));

        //初始化历史搜索
        initHistoryList();
    }

    /**
     * 初始化历史搜索
     */
    private void initHistoryList() {
        // Old entries are removed before storage is read, so each call rebuilds the panel from
        // scratch, and with no stored entries the panel stays empty.
        binding.autoLl.removeAllViews();
        HistorySearchEntity dataBeans = RequestUtils.getHistorySearchText("DrugHistorySearch");
        if (dataBeans != null && dataBeans.getData() != null && dataBeans.getData().size() > 0) {
            ArrayList<HistorySearchEntity.TextObject> data = dataBeans.getData();
            int size = data.size();
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            for (int i = 0; i < size; i++) {
                HistoryNameItemLayoutBinding iBinding = DataBindingUtil.inflate(inflater, R.layout.history_name_item_layout, null, false);
                iBinding.name.setText(data.get(i).getName());
                // A tap on a history entry searches directly without calling addHistorySearchText,
                // so reusing an entry does not record it again.
                iBinding.name.setOnClickListener(view -> {
                    //处理点击事件
                    keyword = iBinding.name.getText().toString();
                    binding.searchEd.setText(keyword);
                    //调用搜索接口
                    viewModel.getDrugList(keyword, mActivity);
                });
                binding.autoLl.addView(iBinding.getRoot());
            }
        }
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.drugListEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                List<DrugListEntity.DataBean> drugListEntity = viewModel.drugListEntity.getData();
                // A false flag, null data or an empty list all lead to the no-data panel, so a
                // successful search that returns zero drugs hides both the history and the list.
                if (aBoolean && drugListEntity != null && drugListEntity.size() > 0) {
                    //展示列表
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.GONE);
                    binding.drugList.setVisibility(View.VISIBLE);
                    // A new adapter is built for each result set instead of the old one being
                    // updated, and its callback passes the clicked bean to the detail page under
                    // the "data" key that page reads.
                    adapter = new DrugItemAdapter(mActivity, drugListEntity, new CommonCallBack<DrugListEntity.DataBean>() {
                        @Override
                        public void run(DrugListEntity.DataBean obj) {
                            //添加监听事件
                            Intent intent = new Intent(mActivity, DrugItemDetailActivity.class);
                            intent.putExtra("data", obj);
                            startActivity(intent);
                        }
                    });
                    binding.drugList.setAdapter(adapter);
                } else {
                    //暂无结果
                    binding.noDataLl.setVisibility(View.VISIBLE);
                    binding.searchHistoryLl.setVisibility(View.GONE);
                    binding.drugList.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_drug_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
