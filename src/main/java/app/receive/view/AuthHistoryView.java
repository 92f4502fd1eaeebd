/*
 * View callbacks for the authorization-history list: receive one page of records, then stop the
 * bottom loading indicator.
 */
package app.receive.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityHistoryEntity;

/**
 * 授权记录列表页：显示一页记录（position 2 替换列表，1 为加载更多的结果，0 追加），隐藏底部加载提示。
 */
public interface AuthHistoryView {
    void showHistories(DigitalIdentityHistoryEntity historyEntity, int position);

    void hideBottomRefresh();
}
