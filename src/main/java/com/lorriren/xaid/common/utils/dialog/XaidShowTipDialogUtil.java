/*
 * Builds and shows a tip dialog on this instance from one layout that holds a single-button row
 * and a two-button row, choosing the row by isTwoBtn. In the single-button form the button only
 * restores the activity's window alpha to 1 and dismisses. In the two-button form the buttons call
 * the callback's onConfirm or onCancel first, and the warning image and back-key behaviour are
 * configured. Blank button texts keep the layout's defaults, and outside touches never close the
 * dialog. showTipDialog should run once per instance, since requestWindowFeature only works before
 * content is set.
 */
package com.lorriren.xaid.common.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorriren.xaid.R;

import window.WindowAlphaHelper;

/**
 * 基础的弹出框架提示
 */
public class XaidShowTipDialogUtil extends Dialog {


    public XaidShowTipDialogUtil(Context context) {
        super(context);
    }

    /**
     * 基础的弹出框架提示
     *
     * @param activity   context
     * @param tip        主要提示文字
     * @param isTwoBtn   区别单双按钮的布尔值
     * @param sureText   确认按钮显示内容
     * @param cancelText 取消按钮显示内容
     */
    public void showTipDialog(Activity activity, String tip, boolean isTwoBtn, String
            sureText, String cancelText, boolean isShowImgWarn,
                              final DialogUtils.ClickCallback clickListener, boolean isFinishOnBackKey) {
        //自定义dialog弹框提醒
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        View contentView = LayoutInflater.from(activity).inflate(R.layout.xaid_base_alert_dialog, null);
        //设置具体布局的控件
        TextView tv_tip = contentView.findViewById(R.id.dialog_tv_tip);
        TextView btn_sure = contentView.findViewById(R.id.dialog_btn_sure);
        TextView btn_cancel = contentView.findViewById(R.id.dialog_btn_cancel);
        TextView btn_only_sure = contentView.findViewById(R.id.dialog_only_btn_sure);
        ImageView xaidImgWarn = contentView.findViewById(R.id.xaid_img_warn);
        //单双按钮的布局
        LinearLayout llDialogTwoBtnLayout = contentView.findViewById(R.id.ll_dialog_two_btn_layout);
        LinearLayout llDialogOnlySureLayout = contentView.findViewById(R.id.ll_dialog_only_btn_sure_layout);
        //设置提醒文字
        tv_tip.setText(tip);
        //设置单双按钮布局显示
        if (!isTwoBtn) {
            llDialogOnlySureLayout.setVisibility(View.VISIBLE);
            llDialogTwoBtnLayout.setVisibility(View.GONE);
            btn_only_sure.setText(sureText);
            btn_only_sure.setOnClickListener(v -> {
                //将背景色白，相当于取消了背景色
                WindowAlphaHelper.setWindowAlpha(activity, 1f);
                dismiss();
            });
            setContentView(contentView);
            setCanceledOnTouchOutside(false);
            show();
        } else {
            llDialogTwoBtnLayout.setVisibility(View.VISIBLE);
            llDialogOnlySureLayout.setVisibility(View.GONE);
            // Empty or null texts leave the button's layout text as it is.
            if (!TextUtils.isEmpty(sureText)) {
                btn_sure.setText(sureText);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                btn_cancel.setText(cancelText);
            }
            xaidImgWarn.setVisibility(isShowImgWarn ? View.VISIBLE : View.GONE);
            //设置是否响应back键，当该消息设置FinishOnBack时，如果监测到KEYCODE为4的时候，关闭弹框和当前activity
            this.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Any back key event, down or up, matches when isFinishOnBackKey is true, so
                    // the dialog and the activity close on the first one. Otherwise false lets
                    // Dialog handle back as usual.
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                            isFinishOnBackKey) {
                        XaidShowTipDialogUtil.this.dismiss();
                        activity.finish();
                        return true;
                    }
                    return false;
                }
            });

            //设置相关键位操作的响应信息
            btn_sure.setOnClickListener(v -> {
                // A null callback still closes the dialog; when present, the callback runs before
                // the alpha reset and dismiss.
                if (clickListener != null) {
                    clickListener.onConfirm();
                }
                //将背景色白，相当于取消了背景色
                WindowAlphaHelper.setWindowAlpha(activity, 1f);
                dismiss();
            });

            btn_cancel.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onCancel();
                }
                //将背景色白，相当于取消了背景色
                WindowAlphaHelper.setWindowAlpha(activity, 1f);
                dismiss();
            });
            //是否可以点击外部关闭弹框
            setContentView(contentView);
            // Back still closes the dialog through Dialog's default cancelable setting unless
            // isFinishOnBackKey takes it first.
            setCanceledOnTouchOutside(false);
            //设置弹框显示
            show();
        }
    }
}
