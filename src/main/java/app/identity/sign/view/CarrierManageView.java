/*
 * Callbacks for carrier management: the carrier list and unbind results. The error methods take
 * the message before the code, the reverse of most other views.
 */
package app.identity.sign.view;

import java.util.List;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveCarrierManageEntity;

import app.ui.base.BaseView;

/**
 * 载体管理的视图：载体列表与解绑结果。
 */
public interface CarrierManageView extends BaseView {
    /**
     * carrierHardFlag goes with both the list and its error, and the tag with both unbind
     * outcomes, so each result can be matched to its request.
     */
    void showCarrierList(List<DigitalIdentityReceiveCarrierManageEntity> list, int carrierHardFlag);

    void showError(String msg, String code, int carrierHardFlag);

    void onUnbindSuccess(String tag);

    void onUnbindError(String msg, String code, String tag);
}
