/*
 * A loading dialog that shows a message text in its own layout, with outside-touch cancel set from
 * the constructor flag. A message with what 0 sent to handler copies the current message field
 * into the text view.
 */
package com.lorriren.xaid.common.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lorriren.xaid.R;

/**
 * 加载进度Dialog，默认采用{@link R.style.XaidLoadProgressDialog} 样式
 */
public class XaidLoadProgressDialog extends Dialog {

    /**
     * Loaded message
     */
    public String message;

    public TextView messageView;
    public boolean cancelable;

    /**
     * Bound to the looper of the thread that creates the dialog, so text updates run there.
     * message must be set before sending what 0, and onCreate must have run so messageView exists.
     */
    public Handler handler=new Handler(){

        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                messageView.setText(message);
            }
        };

    };

    public XaidLoadProgressDialog(Context context, String  message, boolean cancelable) {
        super(context, R.style.XaidLoadProgressDialog);
        this.message=message;
        this.cancelable=cancelable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xaid_dialog_digital_identity_loadprogress);
        messageView = findViewById(R.id.tv_message);
        // Only outside touches follow cancelable; the back key follows Dialog's own setCancelable
        // instead.
        this.setCanceledOnTouchOutside(cancelable);
        messageView.setText(message);
    }
}
