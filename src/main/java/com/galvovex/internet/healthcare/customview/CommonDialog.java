/*
 * Presents a prompt with an optional title, HTML content and one or two buttons, shown at the
 * bottom of a full-size window. All views are set up once in the constructor through a
 * data-binding layout. Each button forwards its click to its own callback with null.
 */
package com.galvovex.internet.healthcare.customview;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.CommonDialogLayoutBinding;

/**
 * The button array must hold at least one label, because initView() reads index 0 on its
 * one-button path.
 */
public class CommonDialog extends Dialog {
    private String title;
    private String content;
    private String[] button;
    private CommonCallBack confirmCallback;
    private CommonCallBack cancelCallback;
    private CommonDialogLayoutBinding view;

    public CommonDialog(@NonNull Context context, int themeResId, String title, String content, String[] button
            , CommonCallBack confirmCallback, CommonCallBack cancelCallback) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
        this.button = button;
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        initView();
    }

    private void initView() {
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.common_dialog_layout, null, false);
        setContentView(view.getRoot());
        // The content is parsed as HTML, so tags in the string become formatting rather than
        // literal text.
        view.content.setText(Html.fromHtml(content));
        // With two or more labels, index 0 goes on cancel and index 1 on confirm; any extra labels
        // are ignored. With one label, only confirm is shown and cancel is hidden.
        if (button.length > 1) {
            view.cancel.setText(button[0]);
            view.confirm.setText(button[1]);
        } else {
            view.confirm.setText(button[0]);
            view.cancel.setVisibility(View.GONE);
        }
        // A null or empty title hides the title view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            view.title.setVisibility(View.GONE);
        } else {
            view.title.setText(title);
        }
        // The listeners only invoke the callbacks; nothing here dismisses the dialog.
        view.confirm.setOnClickListener(view -> confirmCallback.run(null));
        view.cancel.setOnClickListener(view -> cancelCallback.run(null));
    }

    /**
     * Window attributes are reapplied on every show: bottom gravity, full width and height, and no
     * decor padding, so the layout fills the window edge to edge.
     */
    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
    }
}
