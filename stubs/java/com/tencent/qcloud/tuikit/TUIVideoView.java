/* Stand-in for the TUICallKit library (com.tencent.qcloud.tuikit) in this build. */
package com.tencent.qcloud.tuikit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TUIVideoView extends View {

    public TUIVideoView(Context context) {
        super(context);
    }

    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
