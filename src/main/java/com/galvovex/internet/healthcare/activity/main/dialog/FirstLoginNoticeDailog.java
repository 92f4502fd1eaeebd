/*
 * Shows a notice dialog with a title, a confirm button and an optional cancel button whose clicks
 * go to the caller's callbacks. Its body text becomes fixed agreement wording in which the final
 * two bracketed titles open NoticeActivity. The views are built in the constructor through
 * initView, and initTextView runs last in it. show() then stretches the window to full screen,
 * anchored at the bottom.
 */
package com.galvovex.internet.healthcare.activity.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.other.NoUnderLineSpan;
import com.galvovex.internet.healthcare.activity.setting.NoticeActivity;
import com.galvovex.internet.healthcare.customview.callback.DialogCallBack;

import org.jetbrains.annotations.NotNull;

public class FirstLoginNoticeDailog extends Dialog {
    private DialogCallBack comfirmCallback;
    private DialogCallBack cancelCallback;
    private TextView titleTv;
    private TextView contentTv;
    private String content;
    private String title;
    /**
     * Index 0 labels confirm and is always read, so the array needs at least one entry; a second
     * entry turns on the cancel button.
     */
    private String[] button;
    private TextView confirm;
    private TextView cancel;

    public FirstLoginNoticeDailog(@NonNull @NotNull Context context, int theme,
                                  String title, String content, String[] button, DialogCallBack callBack, DialogCallBack cancelCallback) {
        super(context, theme);
        this.title = title;
        this.content = content;
        this.button = button;
        this.comfirmCallback = callBack;
        this.cancelCallback = cancelCallback;
        // Building the views in the constructor lets callers show the dialog right after creating
        // it without relying on onCreate.
        initView();
    }

    private void initView() {
        setContentView(R.layout.first_login_notice_dialog);
        titleTv = findViewById(R.id.title);
        titleTv.setText(title);
        contentTv = findViewById(R.id.content);
        // This text lasts only until initTextView, which runs at the end of initView and replaces
        // it with the span.
        contentTv.setText(content);
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        confirm.setText(button[0]);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comfirmCallback.run();
            }
        });
        // A one-element array hides cancel, so only confirm can be used.
        if (button.length > 1) {
            cancel.setText(button[1]);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelCallback.run();

                }
            });
        } else cancel.setVisibility(View.GONE);

        initTextView();
    }

    /**
    * 末尾的《服务协议》《隐私政策》设为可点击链接，打开对应的协议页面
    */
    private void initTextView() {
        // Each link's range is counted back from the end of this text, so any change to its ending
        // shifts the links.
        SpannableStringBuilder span = new SpannableStringBuilder();
        span.append("请您务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，特向您说明：\n1、我们会严格按照政策要求保护您个人信息；\n2、您使用服务时，我们会收集并使用您的个人信息；\n3、点击同意，即表示您已阅读并同意《服务协议》，《隐私政策》");


        // Each span opens NoticeActivity with its own title and prompt_id extras.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View widget) {
                Intent intent = new Intent(getContext(), NoticeActivity.class);
                intent.putExtra("title", "用户服务协议");
                intent.putExtra("prompt_id", "1003");
                getContext().startActivity(intent);
            }
        };


        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull @NotNull View widget) {
                Intent intent = new Intent(getContext(), NoticeActivity.class);
                intent.putExtra("title", "隐私协议");
                intent.putExtra("prompt_id", "1004");
                getContext().startActivity(intent);
            }
        };


        // For text of length L, the first link covers [L-13, L-7), six characters, and the second
        // covers the final seven, [L-7, L). The underline and colour spans below reuse exactly
        // these two ranges.
        span.setSpan(clickableSpan, span.length() - 13, span.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(clickableSpan2, span.length() - 7, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Separate span objects are made for each range, so each range gets its own instance
        // rather than sharing one.
        NoUnderLineSpan noUnderLineSpan = new NoUnderLineSpan();
        NoUnderLineSpan noUnderLineSpan2 = new NoUnderLineSpan();
        span.setSpan(noUnderLineSpan, span.length() - 13, span.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(noUnderLineSpan2, span.length() - 7, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#3CA0FF"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#3CA0FF"));
        span.setSpan(colorSpan, span.length() - 13, span.length() - 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(colorSpan2, span.length() - 7, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links only
        // change colour.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight hides the tint that would otherwise flash over a tapped link.
        contentTv.setHighlightColor(Color.TRANSPARENT);
        contentTv.setText(span);//设置显示文字
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are changed after super.show(), so the full-size, bottom-anchored,
        // padding-free layout is applied each time the dialog is shown.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        this.getWindow().setAttributes(params);
    }
}
