/*
 * Callbacks for binding a carrier: a bare success signal, or a failure code and message.
 */
package app.identity.sign.view;

import app.ui.base.BaseView;

/**
 * 载体绑定的视图。
 */
public interface CarrierBindView extends BaseView {
    void onBindSuccess();

    void onBindError(String code, String msg);
}
