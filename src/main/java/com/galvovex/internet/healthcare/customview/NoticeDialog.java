/*
 * Shows a title and HTML content in a WebView inside a dialog sized to 85% of screen width; the OK
 * button only dismisses.
 */
package com.galvovex.internet.healthcare.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.NoticeDialogLayoutBinding;

/**
 * 须知弹窗：标题加一段 html 须知内容，点击按钮关闭。
 */
public class NoticeDialog extends Dialog {
    private NoticeDialogLayoutBinding view;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.fullDialog);
        view = NoticeDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(view.getRoot());
        view.okBtn.setOnClickListener(v -> dismiss());
    }

    public void setDialogTitle(String title) {
        view.title.setText(title);
    }

    public void setContent(String content) {
        // Null content loads an empty page; with a null base URL, relative references in the HTML
        // do not resolve.
        view.webView.loadDataWithBaseURL(null, content == null ? "" : content, "text/html", "utf-8", null);
    }

    @Override
    public void show() {
        super.show();
        // Applied after show, once the window exists, so it replaces the theme's size: 918 px wide
        // on a 1080 px screen.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
