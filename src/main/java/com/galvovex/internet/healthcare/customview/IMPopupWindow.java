/*
 * Builds the press menu for one chat message and reports taps to a callback as the message, its
 * list position and an action code. setMessage() decides which items are visible from the sender
 * and the message kind. It then measures the content so callers can place the popup from
 * getPopupWidth() and getPopupHeight().
 */
package com.galvovex.internet.healthcare.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.IMItemMenuCommonCallBack;
import com.galvovex.internet.healthcare.databinding.ImPopupwindowLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.IMMessageEntity;

public class IMPopupWindow extends PopupWindow {

    private Context context;
    private ImPopupwindowLayoutBinding view;
    private IMItemMenuCommonCallBack<IMMessageEntity> callBack;
    private IMMessageEntity message;
    private int position;

    /**
     * Both sizes stay 0 until setMessage() has run its measure pass.
     */
    int popupWidth;//得到popupWindow的宽度
    int popupHeight;//得到popupWindow的高度

    public IMPopupWindow(Context context, IMItemMenuCommonCallBack<IMMessageEntity> callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        initView();
    }

    private void initView() {
        // A transparent background is set together with outside-touchable in this setup.
        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.im_popupwindow_layout, null, false);
        setContentView(view.getRoot());
        setOutsideTouchable(true);
    }

    public View getView() {
        return view.getRoot();
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    public int getPopupHeight() {
        return popupHeight;
    }

    /**
     * Visibility rules: a message from someone else hides cxTv and shows copy only for text. A
     * message from the user shows cxTv, plus copy for text. The divider shows only when both items
     * are visible; for example, the user's own non-text message shows cxTv alone.
     */
    public void setMessage(IMMessageEntity message) {
        this.message = message;
        if (!message.isFromMine()) {//不是我发的消息，只显示复制或者不显示菜单
            view.cxTv.setVisibility(View.GONE);
            view.line.setVisibility(View.GONE);
            // Text means both msg_pattern and msg_type equal "01"; the string equals calls
            // tolerate null fields.
            if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {//文本消息
                view.copyTv.setVisibility(View.VISIBLE);
            } else {
                view.copyTv.setVisibility(View.GONE);
            }
        } else {
            view.cxTv.setVisibility(View.VISIBLE);
            view.line.setVisibility(View.VISIBLE);
            if ("01".equals(message.getMsg_pattern()) && "01".equals(message.getMsg_type())) {//文本消息
                view.copyTv.setVisibility(View.VISIBLE);
            } else {
                view.copyTv.setVisibility(View.GONE);
                view.line.setVisibility(View.GONE);
            }
        }
        view.cxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 1 means the cxTv item. position is read at click time, so a later
                // setPosition() call takes effect.
                callBack.run(message, position, 1);
            }
        });
        view.copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 2 means the copy item.
                callBack.run(message, position, 2);
            }
        });

        // Measured after visibility is set, so the size reflects only the items shown. UNSPECIFIED
        // lets the content take its natural size.
        getView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = getView().getMeasuredWidth();
        popupHeight = getView().getMeasuredHeight();
    }

    public void setPosition(int position) {
        this.position = position;
    }


}
