/*
 * Searches price items by keyword and switches the screen among three panels: search history, the
 * result list and a no-data notice. Pressing Enter in the search field, or tapping a history chip,
 * calls the view model's getArticleList. Results arrive through articleListEvent, whose observer
 * reads viewModel.articleListEntity and builds a fresh adapter. Keywords are stored under the tag
 * key through RequestUtils, and initHistoryList rebuilds the chips from that store whenever the
 * history panel is shown or cleared.
 */
package com.galvovex.internet.healthcare.activity.priceinquiry;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.priceinquiry.adapter.PriceItemAdapter;
import com.galvovex.internet.healthcare.activity.priceinquiry.viewmodel.PriceSearchViewModel;
import com.galvovex.internet.healthcare.base.BaseActivity;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.ActivityPriceSearchBinding;
import com.galvovex.internet.healthcare.databinding.HistoryNameItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.ArticleListEntity;
import com.galvovex.internet.healthcare.repository.entity.HistorySearchEntity;
import com.galvovex.internet.healthcare.utils.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格列表搜索
 */
public class PriceSearchActivity extends BaseActivity<ActivityPriceSearchBinding, PriceSearchViewModel> {
    private PriceItemAdapter adapter;
    /**
     * Storage key shared by the add, read and clear calls on search history.
     */
    private String tag = "PriceHistorySearch";
    /**
     * Last searched text, set before each request and reset when the clear icon is tapped.
     */
    private String keyword = "";

    @Override
    public void initView() {
        binding.goBackTv.setOnClickListener(view -> {
            finish();
        });
        binding.searchEd.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of Enter is handled, so one press starts one search; other
            // keys return false so that typing still reaches the field.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                keyword = binding.searchEd.getText().toString();
                // An empty field sends no request and brings back the history panel, hiding the
                // list and the no-data notice.
                if (!TextUtils.isEmpty(keyword)) {
                    // Saved before the request, so a keyword enters history even when the search
                    // fails or finds nothing.
                    RequestUtils.addHistorySearchText(tag, keyword);
                    viewModel.getArticleList(keyword, mActivity);
                } else {
                    binding.noDataLl.setVisibility(View.GONE);
                    binding.searchHistoryLl.setVisibility(View.VISIBLE);
                    binding.drugList.setVisibility(View.GONE);
                    initHistoryList();
                }
                return true;
            }
            return false;
        });
        binding.deleteHistoryIv.setOnClickListener(view -> {
            // Clearing overwrites the stored history under the tag and then rebuilds the chips
            // from that store.
            RequestUtils.saveMap(tag, "");
            initHistoryList();
        });
        binding.deleteIv.setOnClickListener(view -> {
            keyword = "";
            binding.searchEd.setText(keyword);
            binding.noDataLl.setVisibility(View.GONE);
            binding.searchHistoryLl.setVisibility(View.VISIBLE);
            binding.drugList.setVisibility(View.GONE);
            initHistoryList();
        });
        binding.drugList.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.drugList.setItemAnimator(new DefaultItemAnimator());
        binding.drugList.addItemDecoration(new SpacesItemDecoration(0, 0, 0, 2));
        initHistoryList();
    }

    private void initHistoryList() {
        // 将集合中的所有View全部移除
        binding.autoLl.removeAllViews();
        HistorySearchEntity historySearchEntity = RequestUtils.getHistorySearchText(tag);
        if (historySearchEntity != null) {
            // A null entity, null data or an empty list all leave the container empty.
            if (historySearchEntity.getData() != null && historySearchEntity.getData().size() > 0) {
                ArrayList<HistorySearchEntity.TextObject> textObjectArrayList = historySearchEntity.getData();
                int count = textObjectArrayList.size();
                for (int i = 0; i < count; i++) {
                    HistoryNameItemLayoutBinding bindingItem = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.history_name_item_layout, null, false);
                    bindingItem.name.setText(textObjectArrayList.get(i).getName());
                    // Tapping a chip searches that text without adding it to history again, since
                    // only the Enter path calls addHistorySearchText.
                    bindingItem.name.setOnClickListener(view -> {
                        keyword = bindingItem.name.getText().toString();
                        binding.searchEd.setText(keyword);
                        viewModel.getArticleList(keyword, mActivity);
                    });
                    binding.autoLl.addView(bindingItem.getRoot());
                }
            }
        }
    }

    @Override
    public void initLiveDataObservable() {
        viewModel.articleListEvent.observe(this, success -> {
            // The list comes from the entity stored in the view model; the event itself carries
            // only the success flag.
            List<ArticleListEntity.DataBean> drugBeanList = viewModel.articleListEntity.getData();
            // Success with a null or empty list shows the no-data notice, the same as a failure.
            if (success && drugBeanList != null && drugBeanList.size() > 0) {
                binding.noDataLl.setVisibility(View.GONE);
                binding.searchHistoryLl.setVisibility(View.GONE);
                binding.drugList.setVisibility(View.VISIBLE);
                // A new adapter is built for each result, so the list is replaced rather than
                // appended to; tapping a row passes its item to PriceItemDetailActivity under
                // "data".
                adapter = new PriceItemAdapter(mActivity, drugBeanList, new CommonCallBack<ArticleListEntity.DataBean>() {
                    @Override
                    public void run(ArticleListEntity.DataBean obj) {
                        Intent intent = new Intent(mActivity, PriceItemDetailActivity.class);
                        intent.putExtra("data", obj);
                        startActivity(intent);
                    }
                });
                binding.drugList.setAdapter(adapter);
            } else {
                binding.noDataLl.setVisibility(View.VISIBLE);
                binding.searchHistoryLl.setVisibility(View.GONE);
                binding.drugList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_price_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
