/* Stand-in for the TUICallKit library (com.tencent.qcloud.tuikit) in this build. */
package com.tencent.qcloud.tuikit.tuicallkit.extensions.recents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RecordsIconView extends View {

    public RecordsIconView(Context context) {
        super(context);
    }

    public RecordsIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
