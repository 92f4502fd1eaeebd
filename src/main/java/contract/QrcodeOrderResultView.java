/*
 * Two query callbacks: the code, message and parsed entity on success, or a code and message on
 * failure.
 */
package contract;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayQrcodeOrderResultEntity;

import app.ui.base.BaseView;

/**
 * 扫码付款结果页的视图：订单结果查询。
 */
public interface QrcodeOrderResultView extends BaseView {
    void onQuerySuccess(String retCode, String retMsg, DigitalIdentityPayQrcodeOrderResultEntity entity);

    void onQueryFailed(String code, String msg);
}
