/*
 * Callbacks driven by EwalletIndexPresenter: the open status string, the wallet note with its own
 * error method, and the white-list status. Open-status and white-list failures both arrive on
 * showError.
 */
package app.identity.sign.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityCurrencyWhiteListStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityEncyNoteEntity;

import app.ui.base.BaseView;

/**
 * 电子钱包首页的视图：开通状态、钱包说明与白名单状态。
 */
public interface EwalletView extends BaseView {
    void showWalletOpenStatus(String status);

    void showError(String code, String msg);

    void showWalletNote(DigitalIdentityEncyNoteEntity entity);

    void showWalletNoteError(String code, String msg);

    void showWhiteStatus(DigitalIdentityCurrencyWhiteListStatusEntity entity);
}
