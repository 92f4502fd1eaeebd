/*
 * Callbacks for the data authorisation screen. App info, terms, check-all, confirm and submit each
 * report success on their own method. Failures come as a code and message on showError or on the
 * error method for the step.
 */
package app.identity.sign.view;

import app.ui.base.BaseView;

/**
 * 数据授权页的视图：应用信息、授权条款、全选状态、确认与提交授权的结果。
 */
public interface AppAuthView extends BaseView {
    void showAppInfo(String appName, String appId, String appLogo);

    void showError(String code, String msg);

    void showAuthTerms(String termsInfo, String termsSources);

    void showAuthTermsError(String code, String msg);

    void showCheckAll(String isCheckAll);

    void showCheckAllError(String code, String msg);

    void onConfirmSuccess();

    void onConfirmError(String code, String msg);

    void onSubmitSuccess();

    void onSubmitError(String code, String msg);
}
