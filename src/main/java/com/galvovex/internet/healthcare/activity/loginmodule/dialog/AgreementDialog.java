/*
 * Shows a full-screen dialog that asks the user to accept the user notice and the privacy
 * agreement before going on. The agree button passes control to the CommonCallBack given to the
 * constructor and leaves dismissing to the caller; the refuse button only dismisses. The body text
 * is a SpannableStringBuilder whose two bracketed titles are made clickable and coloured by spans
 * over fixed character ranges.
 */
package com.galvovex.internet.healthcare.activity.loginmodule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.other.NoUnderLineSpan;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.AgreementDialogLayoutBinding;
import com.galvovex.internet.healthcare.utils.ToastTool;

public class AgreementDialog extends Dialog {
    /**
     * Binding for the dialog layout. It is created in onCreate and is null before then.
     */
    AgreementDialogLayoutBinding view;

    CommonCallBack ok;


    public AgreementDialog(@NonNull Context context,CommonCallBack ok) {
        super(context, R.style.fullDialog);
        this.ok = ok;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is inflated without a parent and its root becomes the content view. The field
        // is assigned in the same expression so that initView can use it.
        setContentView((view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.agreement_dialog_layout,null,false)).getRoot());
        setCanceledOnTouchOutside(true);
        // A transparent window background and a MATCH_PARENT size let the layout draw its own
        // backdrop over the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }


    private void initView() {
        // The dialog does not dismiss itself here; the callback receives null.
        view.agreeBtn.setOnClickListener(view -> ok.run(null));
        view.refuseBtn.setOnClickListener(view -> dismiss());

        initTextView();

    }

    private void initTextView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        String temp = "为了更好的保障您的合法权益，请您阅读并同意一下协议《用户须知》和《隐私协议》，未注册的手机号将自动完成帐号注册。";
        spannableStringBuilder.append(temp);
        ClickableSpan ServiceProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastTool.show("隐私政策");
            }
        };
        ClickableSpan PrivacyProtocol = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ToastTool.show("服务协议");
            }
        };

        // 25-31 为《用户须知》，32-38 为《隐私协议》
        spannableStringBuilder.setSpan(ServiceProtocol,25,31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Ranges are indices into temp with an exclusive end. Index 25 is the opening 《 and 30 the
        // closing 》 of the first title, and 32 to 37 hold the second title. Any edit to temp
        // before or inside these titles must shift all six setSpan calls.
        spannableStringBuilder.setSpan(PrivacyProtocol,32,38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new NoUnderLineSpan(), 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new NoUnderLineSpan(), 32, 38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")),25,31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3CA0FF")),32,38, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would get no taps. The transparent
        // highlight hides the press background.
        view.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        view.contentTv.setHighlightColor(Color.TRANSPARENT);
        view.contentTv.setText(spannableStringBuilder);
    }

}
