/*
 * Receives the results of the identity-code and payment queries. Every method has an empty
 * default, so a page overrides only the results it shows. Most success methods have a matching
 * error method. Most error methods take the message first and the code second. Payment outcomes
 * arrive either as a status, a message and an order entity, or as one of the data-free cancelled,
 * processing, timeout and invalid signals.
 */
package digitalidentity.view;

import java.util.List;

import org.json.JSONObject;

import com.lorriren.xaid.module.receive.bean.DigitalIdentityAuthStatusEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayDeskCardListEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityPayQrcodeOrderResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveQrcodeEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityReceiveResultEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentitySceneAuthEntity;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityTrafficRecordListEntity;

import app.ui.base.BaseView;

/**
 * 身份码与支付查询的视图：二维码、支付订单与结果、乘车记录、授权状态、场景授权等查询的结果。
 * 各方法默认不处理，页面只改写它用到的结果。
 */
public interface DigitalIdentityView extends BaseView {
    default void showQrcode(DigitalIdentityReceiveQrcodeEntity entity) {
    }

    /**
     * Takes the code before the message, the reverse of most error callbacks here, so an
     * overriding page must keep this order.
     */
    default void onQrcodeError(String code, String msg) {
    }

    default void showPayQrcodeOrder(DigitalIdentityPayQrcodeOrderResultEntity entity) {
    }

    default void onPayQrcodeOrderError(String msg, String code) {
    }

    default void showIdentityOthersCode(String othersCode) {
    }

    default void onIdentityOthersCodeError(String msg, String code) {
    }

    default void showAuthStatusList(List<DigitalIdentityAuthStatusEntity> list) {
    }

    default void onAuthStatusError(String msg, String code) {
    }

    default void showPayRuleInfo(String status, String message, DigitalIdentityPayQrcodeOrderResultEntity entity) {
    }

    default void showPayOrderInfo(String status, String message, DigitalIdentityPayQrcodeOrderResultEntity entity) {
    }

    default void onPayResultError(String status, String message) {
    }

    /**
     * Carries no data: the page learns the outcome only from which of these four methods is
     * called.
     */
    default void onPayCancelled() {
    }

    default void onPayProcessing() {
    }

    default void onPayTimeout() {
    }

    default void onPayInvalid() {
    }

    default void showPayConfirm(String status, String message, DigitalIdentityPayQrcodeOrderResultEntity entity) {
    }

    default void showTrafficRecords(DigitalIdentityTrafficRecordListEntity entity) {
    }

    default void onTrafficRecordsError(String msg, String code) {
    }

    default void onStatusFlagSuccess() {
    }

    default void onStatusFlagError(String msg, String code) {
    }

    default void showRealNameState() {
    }

    default void onRealNameStateError(String msg, String code) {
    }

    default void showOrderInfo(JSONObject bizParams) {
    }

    default void onOrderInfoError(String msg, String code) {
    }

    default void showIdcardAuthResult(DigitalIdentityReceiveResultEntity entity) {
    }

    /**
     * Takes the code before the message, in the same order as onQrcodeError.
     */
    default void onIdcardAuthError(String code, String msg) {
    }

    default void showPayDeskCards(DigitalIdentityPayDeskCardListEntity entity, boolean isNeedJump) {
    }

    default void onPayDeskCardsError(String msg, String code) {
    }

    /**
     * The data arrives as a raw JSONObject, not a typed entity, so the page reads its fields
     * itself.
     */
    default void showPayStatus(String status, String message, JSONObject data) {
    }

    default void onPayStatusError(String msg, String code) {
    }

    default void showSceneAuthSegment(DigitalIdentitySceneAuthEntity.SceneAuthBean sceneAuthBean) {
    }

    default void onSceneAuthError(String msg, String code) {
    }

    /**
     * Takes the same SceneAuthBean type as showSceneAuthSegment but has no matching error
     * callback.
     */
    default void showGlobalSwitch(DigitalIdentitySceneAuthEntity.SceneAuthBean sceneAuthBean) {
    }
}
