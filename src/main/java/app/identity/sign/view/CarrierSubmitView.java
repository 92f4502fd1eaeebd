/*
 * Callbacks for submitting a carrier: a bare success signal, or a failure code and message.
 */
package app.identity.sign.view;

import app.ui.base.BaseView;

/**
 * 载体提交的视图。
 */
public interface CarrierSubmitView extends BaseView {
    void onSubmitSuccess();

    void onSubmitError(String code, String msg);
}
