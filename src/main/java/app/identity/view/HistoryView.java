/*
 * Callbacks for the authorisation history: the history entity, or a code and message.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityHistoryEntity;

import app.ui.base.BaseView;

/**
 * 授权记录的视图。
 */
public interface HistoryView extends BaseView {
    void showHistory(DigitalIdentityHistoryEntity entity);

    void showError(String code, String msg);
}
