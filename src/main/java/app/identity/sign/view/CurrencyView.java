/*
 * Callbacks for the digital currency white list: the status entity, a bare submit success, and
 * failures as code and message.
 */
package app.identity.sign.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;

import app.ui.base.BaseView;

/**
 * 数字人民币白名单的视图。
 */
public interface CurrencyView extends BaseView {
    void showWhiteStatus(DigitalIdentityCurrencyWhiteListStatusEntity entity);

    void showError(String code, String msg);

    void onSubmitSuccess();
}
