/*
 * Callbacks for the digital identity home page, reporting the pay management query as an entity or
 * as a code and message.
 */
package app.identity.view;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayManageQueryEntity;

import app.ui.base.BaseView;

/**
 * 数字身份主页的视图：支付管理查询结果。
 */
public interface DigitalIdentityMainView extends BaseView {
    void onPayManageLoaded(DigitalIdentityPayManageQueryEntity entity);

    void onPayManageError(String code, String msg);
}
