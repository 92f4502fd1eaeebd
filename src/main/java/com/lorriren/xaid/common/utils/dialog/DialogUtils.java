/*
 * Shows the app's modal pop-up dialogs. Each show method runs only when ActivityChecker accepts
 * the activity, then inflates a layout and wraps it in a full-screen, focusable PopupWindow
 * centred on the screen. It then fills in text and wires buttons that close the window and report
 * through one of the callback interfaces declared here. Every method except showIdCallbackDialog
 * passes 0.5f to WindowAlphaHelper.setBackgroundAlpha when it shows the window, and sets it back
 * to 1f both in its button handlers and in a dismiss listener. The two BackPressPopupWindow
 * variants also route the back key to a listener that closes the window and runs extra steps.
 */
package com.lorriren.xaid.common.utils.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorriren.xaid.R;
import com.lorriren.xaid.common.XaidApplication;
import com.lorriren.xaid.module.receive.bean.DigitalIdentityAgreementEntity;
import com.lorriren.xaid.module.receive.helper.DigitalIdentityReceiveHelper;
import com.lorriren.xaid.module.receive.view.activity.DigitalIdentityWebviewActivity;

import app.config.ApiPaths;
import checker.ActivityChecker;
import window.WindowAlphaHelper;
import app.identity.store.AuthorityStore;

public class DialogUtils {

    /**
     * Shows the shared alert layout and returns its window so the caller can close it later. With
     * isTwoBtn false, only the single-button row is used, and sureBtnText replaces its label
     * without an emptiness check. With isTwoBtn true, the confirm and cancel buttons both report
     * to callback, and cancelBtnText and isShowWarnImg take effect only in this mode.
     */
    public static PopupWindow showDialogWithWindow(Activity activity, String content,boolean isTwoBtn, String sureBtnText, String cancelBtnText, boolean isShowWarnImg, ClickCallback callback) {
        // Stays null when the activity check fails, so the method returns null and callers must
        // check for it before calling dismiss().
        PopupWindow popupWindow = null;
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            // MATCH_PARENT in both directions makes the window cover the whole screen, and the
            // last argument makes it focusable from the start.
            popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            // With clipping disabled the window may extend past the screen bounds instead of being
            // pushed inside them.
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            // The window is already showing when the views are looked up and filled in below, so
            // the text and buttons are set on a visible window.
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            // The alpha stays at 0.5f until a button handler or the dismiss listener sets it back
            // to 1f.
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);
            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            ImageView warnImg = popupWindowView.findViewById(R.id.xaid_img_warn);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            dialogTvTip.setText(content);
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                singleSureBtn.setText(sureBtnText);
                // popupWindow is assigned twice, first to null and then to the new window, so it
                // is not effectively final. A lambda cannot capture it, which is why this copy
                // exists.
                PopupWindow clickPopup = popupWindow;
                // The window is closed before onConfirm runs. A callback that opens another dialog
                // therefore does so after this one is gone.
                singleSureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    clickPopup.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                // An empty or null label keeps the text that the layout defines, so callers can
                // pass null to use the layout's default wording.
                if (!TextUtils.isEmpty(sureBtnText)) {
                    sureBtn.setText(sureBtnText);
                }
                if (!TextUtils.isEmpty(cancelBtnText)) {
                    cancelBtn.setText(cancelBtnText);
                }
                // The warning icon is only shown or hidden in two-button mode. In single-button
                // mode it keeps whatever visibility the layout gives it.
                warnImg.setVisibility(isShowWarnImg ? View.VISIBLE : View.GONE);
                PopupWindow clickPopup = popupWindow;
                sureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    clickPopup.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                });
                cancelBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    clickPopup.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                });
            }
            // Set for both modes: it restores alpha when the window closes without a button, e.g.
            // through the back key that a focusable PopupWindow handles itself.
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
        return popupWindow;
    }

    /**
     * Receives button results. onConfirm comes from the sure button and onCancel from the cancel
     * button. A dialog closed by the back key or a close icon reports neither.
     */
    public interface ClickCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Uses the shared alert layout with the labels the layout defines, since this method never
     * changes button text. The window is not returned, so only a button or the back key can close
     * it.
     */
    public static void showConfirmDialog(Activity activity, String content, boolean isTwoBtn, ClickCallback callback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);
            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            dialogTvTip.setText(content);
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                singleSureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    // The callback runs before dismiss(), so the dismiss listener's alpha reset
                    // happens after the callback returns.
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    popupWindow.dismiss();
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                sureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    popupWindow.dismiss();
                });
                cancelBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    if (callback != null) {
                        callback.onCancel();
                    }
                    popupWindow.dismiss();
                });
            }
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Shows one or two lines of text. The second line is filled in and made visible only when
     * tipBottom is non-empty; otherwise it keeps the layout's visibility. singleSureBtnText is
     * used only in single-button mode, and two-button mode keeps the layout's labels.
     */
    public static void showTwoTextDialog(Activity activity, String tipTop, String tipBottom, String singleSureBtnText, boolean isTwoBtn, ClickCallback callback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);

            TextView tipTopTv = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView tipBottomTv = popupWindowView.findViewById(R.id.dialog_tv_tip_bottom);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            tipTopTv.setText(tipTop);
            // An empty or null tipBottom skips this block, so the bottom view stays as the layout
            // declares it and is never forced to GONE here.
            if (!TextUtils.isEmpty(tipBottom)) {
                tipBottomTv.setText(tipBottom);
                tipBottomTv.setVisibility(View.VISIBLE);
            }
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                // An empty or null label falls back to a fixed default text instead of leaving the
                // button blank.
                if (TextUtils.isEmpty(singleSureBtnText)) {
                    singleSureBtn.setText("确定");
                } else {
                    singleSureBtn.setText(singleSureBtnText);
                }
                singleSureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    popupWindow.dismiss();
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                sureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    popupWindow.dismiss();
                });
                cancelBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    if (callback != null) {
                        callback.onCancel();
                    }
                    popupWindow.dismiss();
                });
            }
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Shows an informational message that reports nothing back. Every button only restores alpha
     * and closes the window. In two-button mode the confirm and cancel buttons behave the same
     * way.
     */
    public static void showSimpleDialog(Activity activity, String content, boolean isTwoBtn) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);
            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            dialogTvTip.setText(content);
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                singleSureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                sureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
                cancelBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
            }
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Works like showSimpleDialog but takes a SpannableStringBuilder, so styled spans such as
     * colours or bold ranges reach the text view.
     */
    public static void showSpannableDialog(Activity activity, SpannableStringBuilder spannableText, boolean isTwoBtn) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);
            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);
            // setText takes a CharSequence here, so the spans are kept rather than flattened to a
            // plain String.
            dialogTvTip.setText(spannableText);
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                singleSureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                sureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
                cancelBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
            }
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Always shows the two-button row. isOnlySure is read only in the back-press path. from is
     * compared with "showQrcode" to decide whether closing also finishes the activity. Only the
     * confirm button reaches callback, and cancel and back never call it.
     */
    public static void showIdCallbackDialog(Activity activity, boolean isOnlySure, String from, String content, final ConfirmCallback callback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            // A BackPressPopupWindow is used instead of a plain PopupWindow so the back key can
            // run the listener set below.
            final BackPressPopupWindow popupWindow = new BackPressPopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            // This method never calls WindowAlphaHelper and sets no dismiss listener, so the
            // activity's alpha is left unchanged while the window is open and after it closes.
            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            // The confirm label is fixed here, while the cancel button keeps the layout's text.
            sureBtn.setText("确定");
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);
            dialogTvTip.setText(content);
            popupWindow.setOnBackPressListener(new BackPressPopupWindow.OnBackPressListener() {
                @Override
                public void onBackPress() {
                    // "showQrcode".equals(from) is false for a null from, so a null origin never
                    // finishes the activity.
                    if ("showQrcode".equals(from)) {
                        activity.finish();
                    }
                    // The activity may already have been finished just above, and the window is
                    // closed after that through the null-tolerant static helper.
                    dismiss(popupWindow);
                    if (!isOnlySure) {
                        // When isOnlySure is false, the back key also sends an empty result
                        // through DigitalIdentityReceiveHelper. The confirm and cancel buttons
                        // never send this.
                        DigitalIdentityReceiveHelper.getInstance().openIdCallBackResultToApp("");
                    }
                }
            });
            twoBtnLayout.setVisibility(View.VISIBLE);
            singleBtnLayout.setVisibility(View.GONE);
            // The window closes before onConfirm runs.
            sureBtn.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (callback != null) {
                    callback.onConfirm();
                }
            });
            // Cancel closes the window and finishes the activity only for the "showQrcode" origin.
            // It sends no result and calls no callback.
            cancelBtn.setOnClickListener(v -> {
                popupWindow.dismiss();
                if ("showQrcode".equals(from)) {
                    activity.finish();
                }
            });
        }
    }

    /**
     * Uses its own layout with a confirm button, a cancel button and an agreement row. Empty
     * labels keep the layout's text. Tapping the agreement text opens the agreement page in
     * DigitalIdentityWebviewActivity and leaves this window open.
     */
    public static void showOldmanLostDialog(Activity activity, String sureBtnText, String cancelBtnText, ClickCallback callback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_oldman_lost_alert_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);

            TextView sureBtn = popupWindowView.findViewById(R.id.xaid_oldman_lost_dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.xaid_oldman_lost_dialog_btn_cancel);
            TextView agreementTv = popupWindowView.findViewById(R.id.xaid_oldman_lost_auth_agreement_tv);
            LinearLayout agreementTvLl = popupWindowView.findViewById(R.id.xaid_oldman_lost_auth_agreement_ll);

            if (!TextUtils.isEmpty(sureBtnText)) {
                sureBtn.setText(sureBtnText);
            }
            if (!TextUtils.isEmpty(cancelBtnText)) {
                cancelBtn.setText(cancelBtnText);
            }

            // The agreement row is hidden only when a stored agreement entity exists and its
            // getAuthData() returns exactly "0". A missing entity, or any other value including
            // null, shows the row.
            DigitalIdentityAgreementEntity agreementEntity = AuthorityStore.getInstance(XaidApplication.getContext()).getAgreementEntity();
            if(agreementEntity != null){
                if ("0".equals(agreementEntity.getAuthData())) {
                    agreementTvLl.setVisibility(View.GONE);
                } else {
                    agreementTvLl.setVisibility(View.VISIBLE);
                }
            } else {
                agreementTvLl.setVisibility(View.VISIBLE);
            }
            // Passes three extras: the URL from ApiPaths.agreementUrl, a fixed page title, and
            // isShowTopBar set to true. The new activity starts on top while the pop-up stays
            // showing.
            agreementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, DigitalIdentityWebviewActivity.class);
                    intent.putExtra("webviewUrl", ApiPaths.agreementUrl);
                    intent.putExtra("webviewTitle", "用户个人数据信息授权协议");
                    intent.putExtra("isShowTopBar", true);
                    activity.startActivity(intent);
                }
            });
            // Here the callback runs first, then alpha is restored and the window closes. The
            // order is the reverse of showDialogWithWindow.
            sureBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onConfirm();
                }
                WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                popupWindow.dismiss();
            });
            cancelBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCancel();
                }
                WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                popupWindow.dismiss();
            });
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Uses the special-auth layout, where the caller supplies the title, body and agreement text.
     * The agreement row's visibility follows the same stored-entity rule as showOldmanLostDialog.
     * agreementCallback is notified on each tap of the agreement text before the agreement page
     * opens.
     */
    public static void showSpecialAuthDialog(Activity activity, String titleTxt, String contentTxt, String agreementTxt, String sureBtnText,
                                             String cancelBtnText, ClickCallback callback, AgreementCallback agreementCallback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_common_special_auth_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);

            TextView title = popupWindowView.findViewById(R.id.xaid_tv_title);
            TextView content = popupWindowView.findViewById(R.id.xaid_tv_content);
            TextView agreementTv = popupWindowView.findViewById(R.id.xaid_common_special_auth_agreement_tv);
            TextView sureBtn = popupWindowView.findViewById(R.id.xaid_common_special_dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.xaid_common_special_dialog_btn_cancel);
            LinearLayout agreementTvLl = popupWindowView.findViewById(R.id.xaid_common_special_auth_agreement_ll);
            // ScrollingMovementMethod lets a long body scroll inside its TextView instead of being
            // cut off by the layout's bounds.
            content.setMovementMethod(ScrollingMovementMethod.getInstance());

            title.setText(titleTxt);
            content.setText(contentTxt);
            agreementTv.setText(agreementTxt);

            DigitalIdentityAgreementEntity agreementEntity = AuthorityStore.getInstance(XaidApplication.getContext()).getAgreementEntity();
            if(agreementEntity != null){
                if ("0".equals(agreementEntity.getAuthData())) {
                    agreementTvLl.setVisibility(View.GONE);
                } else {
                    agreementTvLl.setVisibility(View.VISIBLE);
                }
            } else {
                agreementTvLl.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(sureBtnText)) {
                sureBtn.setText(sureBtnText);
            }
            if (!TextUtils.isEmpty(cancelBtnText)) {
                cancelBtn.setText(cancelBtnText);
            }
            // agreementCallback runs first, so the caller can react before
            // DigitalIdentityWebviewActivity is started. A null agreementCallback just skips
            // straight to opening the page.
            agreementTv.setOnClickListener(v -> {
                if (agreementCallback != null) {
                    agreementCallback.onAgreementClick();
                }
                Intent intent = new Intent(activity, DigitalIdentityWebviewActivity.class);
                intent.putExtra("webviewUrl", ApiPaths.agreementUrl);
                intent.putExtra("webviewTitle", "用户个人数据信息授权协议");
                intent.putExtra("isShowTopBar", true);
                activity.startActivity(intent);
            });

            sureBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onConfirm();
                }
                WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                popupWindow.dismiss();
            });
            cancelBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCancel();
                }
                WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                popupWindow.dismiss();
            });
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Notified when the agreement text in showSpecialAuthDialog is tapped, in addition to the page
     * being opened.
     */
    public interface AgreementCallback {
        void onAgreementClick();
    }

    /**
     * Works like showDialogWithWindow, but the window is a BackPressPopupWindow and the back key
     * closes it and then calls backPressCallback. The method returns null when the activity check
     * fails. The two modes differ in order: single-button closes the window before onConfirm,
     * while the two-button handlers call the callback first.
     */
    public static PopupWindow showDialogWithBackCallback(Activity activity, String content, boolean isTwoBtn, String sureBtnText, String cancelBtnText,
                                                                  boolean isShowWarnImg, ClickCallback callback, BackPressCallback backPressCallback){
        BackPressPopupWindow popupWindow = null;
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            popupWindow = new BackPressPopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);
            // This copy is effectively final, so the back-press listener and the two-button
            // handlers below can capture it.
            BackPressPopupWindow clickBackPopup = popupWindow;
            popupWindow.setOutsideTouchable(true);
            // Read as ARGB, 0x555555 has a zero alpha byte, so this ColorDrawable is fully
            // transparent.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x555555));
            popupWindowView.setFocusable(true);
            popupWindowView.setFocusableInTouchMode(true);
            // The window is closed before backPressCallback runs, and the boolean it returns is
            // ignored here.
            popupWindow.setOnBackPressListener(new BackPressPopupWindow.OnBackPressListener() {
                @Override
                public void onBackPress() {
                    if(clickBackPopup != null){
                        clickBackPopup.dismiss();
                    }
                    if(backPressCallback != null){
                        backPressCallback.onBackPress();
                    }
                }
            });

            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            ImageView warnImg = popupWindowView.findViewById(R.id.xaid_img_warn);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            dialogTvTip.setText(content);
            // Unlike two-button mode, the single-button mode here does not check sureBtnText for
            // emptiness.
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                singleSureBtn.setText(sureBtnText);
                BackPressPopupWindow clickPopup = popupWindow;
                singleSureBtn.setOnClickListener(v -> {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    clickPopup.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sureBtnText)) {
                    sureBtn.setText(sureBtnText);
                }
                if (!TextUtils.isEmpty(cancelBtnText)) {
                    cancelBtn.setText(cancelBtnText);
                }
                warnImg.setVisibility(isShowWarnImg ? View.VISIBLE : View.GONE);
                // The callback runs before the window closes. Code in onConfirm therefore still
                // sees this pop-up as showing.
                sureBtn.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    clickBackPopup.dismiss();
                });
                cancelBtn.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    clickBackPopup.dismiss();
                });
            }
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
        return popupWindow;
    }



    /**
     * Shows title as the message with a two-button row. The confirm button is labelled with a
     * fixed text and calls SettingCallback.onSettingClick. If the host activity's simple class
     * name is "DigitalIdentityWebviewActivity", both cancel and the back key also finish it.
     */
    public static void showSettingDialog(Activity activity, String title, SettingCallback callback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_alert_dialog, null);
            final BackPressPopupWindow popupWindow = new BackPressPopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x555555));
            popupWindowView.setFocusable(true);
            popupWindowView.setFocusableInTouchMode(true);

            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            // The confirm label is fixed, while the cancel button keeps the layout's text.
            sureBtn.setText("设置");
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            dialogTvTip.setText(title);

            // popupWindow is final and already built, so the null check always passes. The back
            // key closes the window, and the alpha is reset through the dismiss listener.
            popupWindow.setOnBackPressListener(new BackPressPopupWindow.OnBackPressListener() {
                @Override
                public void onBackPress() {
                    if(popupWindow != null){
                        popupWindow.dismiss();
                    }
                    // The match uses getSimpleName() only, so a subclass with a different simple
                    // name does not finish.
                    if("DigitalIdentityWebviewActivity".equals(activity.getClass().getSimpleName())){
                        activity.finish();
                    }
                }
            });
            twoBtnLayout.setVisibility(View.VISIBLE);
            singleBtnLayout.setVisibility(View.GONE);

            // The window closes before onSettingClick runs. The alpha is set back to 1f only
            // through the dismiss listener.
            sureBtn.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (callback != null) {
                    callback.onSettingClick();
                }
            });
            // Cancel restores alpha, closes the window and applies the same class-name rule as the
            // back key. It calls no callback.
            cancelBtn.setOnClickListener(v -> {
                WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                popupWindow.dismiss();
                if("DigitalIdentityWebviewActivity".equals(activity.getClass().getSimpleName())){
                    activity.finish();
                }
            });
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Called by showDialogWithBackCallback after its window closes on the back key. The boolean
     * result is not read anywhere in this class.
     */
    public interface BackPressCallback {
        boolean onBackPress();
    }

    /**
     * Used only by showIdCallbackDialog, and only for its confirm button.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }

    /**
     * Used only by showSettingDialog, after the window closes on the confirm button.
     */
    public interface SettingCallback {
        void onSettingClick();
    }

    /**
     * Uses the title layout, which adds a title text and a close icon. The close icon restores
     * alpha and closes the window without calling callback. sureBtnText is written to the single
     * button in both modes, but in two-button mode it is also applied to the confirm button when
     * non-empty.
     */
    public static void showTitleDialog(final Activity activity, String title, String content, boolean isTwoBtn, String sureBtnText, String cancelBtnText,
                                       boolean isCloseOnly, ClickCallback callback) {
        if (ActivityChecker.isActivityValid(activity)) {
            View popupWindowView = activity.getLayoutInflater().inflate(R.layout.xaid_base_tilte_dialog, null);
            final PopupWindow popupWindow = new PopupWindow(popupWindowView, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, true);
            popupWindow.setClippingEnabled(false);
            popupWindow.setFocusable(true);
            popupWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
            WindowAlphaHelper.setBackgroundAlpha(activity, 0.5f);

            TextView dialogTvTip = popupWindowView.findViewById(R.id.dialog_tv_tip);
            TextView sureBtn = popupWindowView.findViewById(R.id.dialog_btn_sure);
            TextView cancelBtn = popupWindowView.findViewById(R.id.dialog_btn_cancel);
            TextView singleSureBtn = popupWindowView.findViewById(R.id.dialog_only_btn_sure);
            TextView tvTitle = popupWindowView.findViewById(R.id.xaid_title_tv);
            ImageView ivClose = popupWindowView.findViewById(R.id.xaid_iv_close);
            LinearLayout twoBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_two_btn_layout);
            LinearLayout singleBtnLayout = popupWindowView.findViewById(R.id.ll_dialog_only_btn_sure_layout);

            dialogTvTip.setText(content);
            tvTitle.setText(title);
            // setText is called here whatever isTwoBtn is, so the hidden single button is also
            // relabelled in two-button mode.
            singleSureBtn.setText(sureBtnText);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                }
            });
            if (!isTwoBtn) {
                singleBtnLayout.setVisibility(View.VISIBLE);
                twoBtnLayout.setVisibility(View.GONE);
                // The single button does anything only when isCloseOnly is true, and then it
                // confirms and closes. When isCloseOnly is false the tap is ignored, and only the
                // close icon or the back key closes the window.
                singleSureBtn.setOnClickListener(v -> {
                    if (isCloseOnly) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                        WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                        popupWindow.dismiss();
                    }
                });
            } else {
                twoBtnLayout.setVisibility(View.VISIBLE);
                singleBtnLayout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sureBtnText)) {
                    sureBtn.setText(sureBtnText);
                }
                if (!TextUtils.isEmpty(cancelBtnText)) {
                    cancelBtn.setText(cancelBtnText);
                }
                sureBtn.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
                cancelBtn.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onCancel();
                    }
                    WindowAlphaHelper.setBackgroundAlpha(activity, 1f);
                    popupWindow.dismiss();
                });
            }
            popupWindow.setOnDismissListener(() -> WindowAlphaHelper.setBackgroundAlpha(activity, 1f));
        }
    }

    /**
     * Delegates to dismissWindow, so either name accepts a null window.
     */
    public static void dismiss(BackPressPopupWindow popupWindow){
        dismissWindow(popupWindow);
    }

    /**
     * A null window, for example the null result of showDialogWithBackCallback after a failed
     * activity check, is ignored instead of throwing.
     */
    public static void dismissWindow(BackPressPopupWindow popupWindow) {
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }
}
