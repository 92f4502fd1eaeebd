/*
 * Wraps SwipeRefreshLayout with a delegate-style API. A pull-down calls the delegate's
 * onRefreshing, and the spinner keeps running until endRefreshing or endLoadingMore is called,
 * both of which simply stop it. Implementers of RefreshDelegate must provide onLoadMore as well as
 * onRefreshing.
 */
package com.lorriren.xaid.common.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.widget.refresh.RefreshViewHolder;

/**
 * 下拉刷新布局：下拉时回调 RefreshDelegate.onRefreshing，调用方在数据返回后 endRefreshing。
 */
public class XaidBGARefreshLayout extends SwipeRefreshLayout {
    private RefreshDelegate delegate;
    private RefreshViewHolder refreshViewHolder;
    private View customHeaderView;

    public XaidBGARefreshLayout(Context context) {
        this(context, null);
    }

    public XaidBGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (delegate != null) {
                delegate.onRefreshing(this);
            } else {
                // With no delegate the spinner is stopped at once, since nothing would ever end
                // it.
                setRefreshing(false);
            }
        });
    }

    public void setDelegate(RefreshDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(RefreshViewHolder refreshViewHolder) {
        this.refreshViewHolder = refreshViewHolder;
    }

    public void setCustomHeaderView(View view, boolean scrollable) {
        this.customHeaderView = view;
    }

    public void endRefreshing() {
        // Callers call this when their data arrives; it may be called even when no refresh is
        // running.
        setRefreshing(false);
    }

    public void endLoadingMore() {
        setRefreshing(false);
    }

    public interface RefreshDelegate {
        void onRefreshing(XaidBGARefreshLayout refreshLayout);

        boolean onLoadMore(XaidBGARefreshLayout refreshLayout);
    }
}
