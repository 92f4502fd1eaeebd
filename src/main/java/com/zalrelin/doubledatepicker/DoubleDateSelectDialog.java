/*
 * A bottom-anchored, full-width dialog holding two DateSelector views for a start and end date,
 * with cancel and confirm buttons. The constructors that take dates apply the same lower and upper
 * bound to both selectors after basicInit has found them. Confirming checks that the start is not
 * after the end before passing both strings to the select callback and closing.
 */
package com.zalrelin.doubledatepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DoubleDateSelectDialog extends Dialog implements View.OnClickListener {

    private DateSelector mDateStart;
    private DateSelector mDateEnd;

    private Context mContext;
    private OnDateSelectFinished onDateSelectFinished;
    private OnDateCleanFinished onDateCleanFinished;

    public DoubleDateSelectDialog(Context context) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        basicInit();
    }

    /**
     * previousDate becomes the lower bound and currentDate the upper bound for both selectors.
     */
    public DoubleDateSelectDialog(Context context, String previousDate, String currentDate) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        basicInit();

        setAllowedDate(previousDate, currentDate);
    }

    /**
     * Each setter reruns the selector's init, so the lower bound is checked first against the old
     * upper bound, then again once the new upper bound is set.
     */
    private void setAllowedDate(String previousDate, String currentDate) {
        mDateStart.setAllowedSmallestDate(previousDate);
        mDateStart.setAllowedBiggestDate(currentDate);

        mDateEnd.setAllowedSmallestDate(previousDate);
        mDateEnd.setAllowedBiggestDate(currentDate);
    }

    /**
     * Here previousDate and nextDate become the lower and upper bounds.
     */
    public DoubleDateSelectDialog(Context context, String previousDate, String nextDate, String currentDate) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        basicInit();

        setAllowedDate(previousDate, nextDate);
    }

    /**
     * The content must be set before the findViewById calls, which look up the selectors and
     * buttons in that layout. Touching outside closes the dialog without calling either callback.
     */
    private void basicInit() {
        setContentView(R.layout.popwindow_bottom_layout);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.y = 0;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        mDateStart = findViewById(R.id.view_data_select_start);
        mDateEnd = findViewById(R.id.view_data_select_end);
        findViewById(R.id.tv_tclCancel).setOnClickListener(this);
        findViewById(R.id.tv_tclOk).setOnClickListener(this);
    }


    /**
     * Cancel runs the optional clean callback and closes. OK parses both strings as yyyy-MM-dd: a
     * start of 2023-05-07 with an end of 2023-05-01 shows a toast and keeps the dialog open, while
     * equal dates pass. A parse failure is only printed, leaving the dialog open with no callback.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_tclCancel) {
            if (onDateCleanFinished != null) {
                onDateCleanFinished.onCleanFinished();
            }
            dismiss();
        } else if (id == R.id.tv_tclOk) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            try {
                String mStartDate = mDateStart.getSelectDate();
                String mEndDate = mDateEnd.getSelectDate();
                Log.e("开始时间----", mStartDate + "结束时间----" + mEndDate);

                Date start = format.parse(mStartDate);
                Date end = format.parse(mEndDate);

                if (start.getTime() > end.getTime()) {
                    Toast.makeText(mContext, R.string.time_start_larger_end_not_allowed, Toast.LENGTH_SHORT).show();
                } else {
                    if (onDateSelectFinished != null) {
                        onDateSelectFinished.onSelectFinished(mStartDate, mEndDate);
                    }

                    dismiss();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public void setOnDateSelectFinished(OnDateSelectFinished onDateSelectFinished) {
        this.onDateSelectFinished = onDateSelectFinished;
    }

    public void setOnDateCleanFinished(OnDateCleanFinished onDateCleanFinished) {
        this.onDateCleanFinished = onDateCleanFinished;
    }

    /**
     * Receives both dates in the form getSelectDate returns, such as 2023-05-07.
     */
    public interface OnDateSelectFinished {
        public void onSelectFinished(String startDate, String endDate);
    }

    /**
     * Called when cancel is pressed, before the dialog closes.
     */
    public interface OnDateCleanFinished {
        public void onCleanFinished();
    }
}
