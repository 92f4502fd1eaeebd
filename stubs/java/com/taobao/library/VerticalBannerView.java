/* Stand-in for the VerticalBannerView library (com.taobao.library) in this build. */
package com.taobao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Shows one item of its adapter at a time; between start() and stop() it moves on to the next item
 * (after the last comes the first again) every few seconds, sliding the new item in from below.
 */
public class VerticalBannerView extends LinearLayout {
    private static final long GAP_MS = 4000;
    private static final long ANIM_MS = 300;

    private BaseBannerAdapter mAdapter;
    private View mItemView;
    private int mPosition;
    private boolean mRunning;

    private final Runnable mFlipper = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, GAP_MS);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseBannerAdapter adapter) {
        mAdapter = adapter;
        mItemView = null;
        onChanged();
    }

    /**
     * Rebinds the adapter's current data, starting again from the first item.
     */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        mPosition = 0;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            removeAllViews();
            mItemView = null;
            return;
        }
        if (mItemView == null) {
            mItemView = mAdapter.getView(this);
            removeAllViews();
            addView(mItemView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mAdapter.setItem(mItemView, mAdapter.getItem(0));
    }

    public void start() {
        if (mRunning || mAdapter == null || mAdapter.getCount() < 2) {
            return;
        }
        mRunning = true;
        postDelayed(mFlipper, GAP_MS);
    }

    public void stop() {
        removeCallbacks(mFlipper);
        mRunning = false;
    }

    @SuppressWarnings("unchecked")
    private void showNext() {
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        if (count < 2 || mItemView == null) {
            return;
        }
        mPosition = (mPosition + 1) % count;
        mAdapter.setItem(mItemView, mAdapter.getItem(mPosition));
        mItemView.setTranslationY(getHeight());
        mItemView.animate().translationY(0).setDuration(ANIM_MS).start();
    }
}
