/* Stand-in for the VerticalBannerView library (com.taobao.library) in this build. */
package com.taobao.library;

import android.view.View;

import java.util.List;

/**
 * Supplies the item view of a VerticalBannerView and binds one data item into it.
 */
public abstract class BaseBannerAdapter<T> {
    private List<T> mDatas;

    public BaseBannerAdapter(List<T> datas) {
        mDatas = datas;
    }

    public void setData(List<T> datas) {
        mDatas = datas;
    }

    int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(VerticalBannerView parent);

    public abstract void setItem(View view, T data);
}
