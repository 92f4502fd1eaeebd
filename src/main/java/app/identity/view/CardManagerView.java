/*
 * Callbacks for managing bank cards: the security-code state as a boolean, unbind success, and
 * separate error methods.
 */
package app.identity.view;

import app.ui.base.BaseView;

/**
 * 银行卡管理的视图：安全码状态与解绑结果。
 */
public interface CardManagerView extends BaseView {
    void showSecurityCodeState(boolean enabled);

    void showError(String code, String msg);

    void onUnbindSuccess();

    void showUnbindError(String code, String msg);
}
