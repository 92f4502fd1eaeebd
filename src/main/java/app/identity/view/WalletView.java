/*
 * Callbacks for the transit wallet: open status, opening, payment limit, the later-payment flag
 * and ride records. The limit comes with a compare flag, and the flag comes as a string.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityTrafficRecordListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityWalletStatusEntity;

import app.ui.base.BaseView;

/**
 * 交通出行钱包的视图：开通状态、限额、先乘后付标志与乘车记录。
 */
public interface WalletView extends BaseView {
    void showWalletStatus(DigitalIdentityWalletStatusEntity entity);

    void showError(String code, String msg);

    void onWalletOpened();

    void showPaymentLimit(String compareFlag, String limit);

    void showPubGoPayFlag(String hasPubGoPay);

    /**
     * Ride records fail through showTrafficError, apart from showError.
     */
    void showTrafficRecords(DigitalIdentityTrafficRecordListEntity entity);

    void showTrafficError(String code, String msg);
}
