/*
 * Receives the outcome of the lock-switch request from SafeLockPresenter.
 */
package view;

import app.ui.base.BaseView;

/**
 * 安全锁设置页的视图：提交开关状态的结果。
 */
public interface SafeLockView extends BaseView {
    void onSuccess();

    void onFailure(String code, String msg);
}
