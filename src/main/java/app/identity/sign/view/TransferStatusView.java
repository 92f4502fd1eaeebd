/*
 * Callbacks for transfer status. Both outcomes report a code and a message as strings.
 */
package app.identity.sign.view;

import app.ui.base.BaseView;

/**
 * 转账状态的视图。
 */
public interface TransferStatusView extends BaseView {
    void onTransferStatus(String responseCode, String responseMessage);

    void onTransferStatusError(String code, String msg);
}
