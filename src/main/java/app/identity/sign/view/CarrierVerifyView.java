/*
 * Callbacks for verifying a carrier: a bare success signal, or a failure code and message.
 */
package app.identity.sign.view;

import app.ui.base.BaseView;

/**
 * 载体校验的视图。
 */
public interface CarrierVerifyView extends BaseView {
    void onVerifySuccess();

    void onVerifyError(String code, String msg);
}
