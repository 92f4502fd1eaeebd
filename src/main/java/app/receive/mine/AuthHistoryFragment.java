/*
 * Shows authorization history entries in a RecyclerView: either every entry, or only those whose
 * term English type name equals the title passed in the arguments. initData wires the adapter and
 * shows the entity passed in the arguments. loadData adds a scroll listener that asks the host
 * activity for more entries, and showHistories merges each response into the shared histories
 * list. The loading flag, maxHistoryId and historyCount carry paging state between the scroll
 * listener and showHistories.
 */
package app.receive.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.widget.refreshlayout.XaidBGARefreshLayout;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityHistoryEntity;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityDataAuthHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import app.display.Logger;
import app.display.ToastUtils;
import app.receive.adapter.AuthHistoryAdapter;
import app.receive.view.AuthHistoryView;
import app.ui.base.BasePageFragment;
import app.widget.refresh.RefreshViewHolder;

/**
 * 个人应用授权历史记录
 */
public class AuthHistoryFragment extends BasePageFragment implements AuthHistoryView {

    public RecyclerView recyclerView;

    public List<DigitalIdentityHistoryEntity.HistoriesBean> histories = new ArrayList<>();
    public AuthHistoryAdapter adapter;
    public XaidBGARefreshLayout refreshLayout;
    public RefreshViewHolder refreshViewHolder;

    public LinearLayoutManager layoutManager;

    /**
     * Set on every scroll event and true only when the last movement was downward, so reaching the
     * end by scrolling up does not start a load.
     */
    public boolean scrolledDown;
    public String enTitle;
    /**
     * True from the moment loadMore is requested until showHistories is called with position 1, so
     * repeated idle events at the bottom do not send duplicate requests.
     */
    public boolean loading = false;
    public LinearLayout bottomRefreshView, noDataView;
    /**
     * maxHistoryId and historyCount are overwritten from each response. maxHistoryId is passed to
     * loadMore as the paging cursor, and historyCount is the total used to detect that everything
     * is loaded.
     */
    public int dataId, maxHistoryId, historyCount;
    public DigitalIdentityDataAuthHistoryActivity hostActivity;

    @Override
    public int getLayoutId() {
        return R.layout.xaid_fragment_auth_data_history_layout;
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.xaid_rv);
        refreshLayout = view.findViewById(R.id.xaid_refresh_layout);
        bottomRefreshView = view.findViewById(R.id.xaid_bottom_refresh_view);
        noDataView = view.findViewById(R.id.xaid_auth_history_no_data);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new AuthHistoryAdapter(hostActivity, histories);
        layoutManager = new LinearLayoutManager(hostActivity);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        enTitle = getArguments().getString("enTitle");
        dataId = getArguments().getInt("id");
        DigitalIdentityHistoryEntity historyEntity = (DigitalIdentityHistoryEntity) getArguments().getSerializable("historyEntity");
        // The holder is created only once, so running initData again keeps the existing header; an
        // empty title selects the true variant.
        if (refreshViewHolder == null) {
            if (TextUtils.isEmpty(enTitle)) {
                refreshViewHolder = new RefreshViewHolder(hostActivity, true);
            } else {
                refreshViewHolder = new RefreshViewHolder(hostActivity, false);
            }
            refreshLayout.setRefreshViewHolder(refreshViewHolder);
            refreshLayout.setCustomHeaderView(null, true);
        }
        // Position 0 neither clears the list nor resets the loading flag, so the entries from the
        // arguments are simply appended to the empty list.
        showHistories(historyEntity, 0);
    }

    @Override
    public void loadData() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All three conditions must hold: scrolling has stopped, the last item is fully
                // visible, and the last movement was downward.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && scrolledDown) {
                    // 全部数据，滑到底部时加载更多
                    if ("全部".equals(enTitle) && !loading) {
                        Logger.d("dataList.size() ==" + histories.size() + ",mHistoryCount==" + historyCount);
                        // Only the "全部" tab pages, and there histories holds every returned entry
                        // unfiltered. For example, with historyCount 50 and 20 entries loaded,
                        // loadMore is called with the current maxHistoryId; with 50 of 50 loaded,
                        // the completion toast is shown instead.
                        if (histories.size() == historyCount) {
                            bottomRefreshView.setVisibility(View.GONE);
                            ToastUtils.show("全部数据加载完成");
                        } else {
                            bottomRefreshView.setVisibility(View.VISIBLE);
                            hostActivity.loadMore(dataId, enTitle, maxHistoryId);
                            loading = true;
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDown = dy > 0 ? true : false;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Assigned before the base call because initData and the scroll listener use hostActivity,
        // so it has to be set before they run.
        hostActivity = (DigitalIdentityDataAuthHistoryActivity) getActivity();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showHistories(DigitalIdentityHistoryEntity historyEntity, int postion) {
        // Position 2 clears the list, so the response replaces what was shown; position 1 marks
        // the end of a loadMore request, and its entries are appended.
        if (postion == 2) {
            histories.clear();
        }
        if (postion == 1) {
            loading = false;
        }
        // getHistories() must be non-null because size() is called on it. An empty page leaves the
        // list unchanged but still updates the counters and visibility.
        int len = historyEntity.getHistories().size();
        if (len != 0) {
            if ("全部".equals(enTitle)) {
                histories.addAll(historyEntity.getHistories());
            } else {
                for (int i = 0; i < len; i++) {
                    DigitalIdentityHistoryEntity.HistoriesBean historiesBean = historyEntity.getHistories().get(i);
                    // The match against the tab title is exact and case-sensitive.
                    if (enTitle.equals(historiesBean.getTermEnTypeName())) {
                        histories.add(historiesBean);
                    }
                }
            }
        }

        // Visibility is decided on the accumulated list, not on the response, so an empty extra
        // page keeps earlier entries on screen.
        if (histories.size() == 0) {
            noDataView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
        maxHistoryId = historyEntity.getMaxHistoryId();
        historyCount = historyEntity.getHistoryCount();
        adapter.updateHistories(histories);
        // The bottom loading view is hidden after every response, including the initial one.
        hideBottomRefresh();
    }

    @Override
    public void hideBottomRefresh() {
        // The null check covers calls made before initViews has looked up the view.
        if (null != bottomRefreshView) {
            bottomRefreshView.setVisibility(View.GONE);
        }
    }
}
