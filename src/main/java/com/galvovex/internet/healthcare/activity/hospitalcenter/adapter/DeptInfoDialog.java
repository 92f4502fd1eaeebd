/*
 * Bottom dialog that shows a department's name and its full HTML introduction. The constructor
 * only stores the bean; onCreate inflates the binding, wires the close icon to dismiss and, when
 * the bean is non-null, loads the introduction into a WebView. show then pins the window to the
 * bottom at full width and content height.
 */
package com.galvovex.internet.healthcare.activity.hospitalcenter.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.databinding.DeptInfoDialogLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptInfoEntity;

/**
 * 【科室介绍】-【全文】底部弹窗
 */
public class DeptInfoDialog extends Dialog {
    private DeptInfoEntity.DataBean dataBean;
    private DeptInfoDialogLayoutBinding binding;

    public DeptInfoDialog(Context context, DeptInfoEntity.DataBean dataBean) {
        super(context, R.style.fullDialog);
        this.dataBean = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DeptInfoDialogLayoutBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        binding.closeIv.setOnClickListener(v -> dismiss());
        // With a null bean the dialog still opens, showing the layout's default name and nothing
        // in the WebView.
        if (dataBean != null) {
            binding.deptNameTv.setText(dataBean.getDept_name());
            binding.webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                    + dataBean.getIntroduction() + "</body></html>", "text/html", "utf-8", null);
        }
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show, once onCreate has put the content in place. Clearing the decor
        // view's padding lets MATCH_PARENT reach the screen edges.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(wl);
    }
}
