/*
 * A date-picking view built from year, month, day, hour and minute wheels inside a RelativeLayout,
 * which keeps the selection between a lower and an upper date bound. Construction and each bound
 * setter run init, which picks a starting date, hides wheels and calls initDatePicker to parse the
 * bounds into the static START_ and END_ fields and fill every wheel's adapter. The year, month
 * and day change listeners then rebuild the month and day ranges so they stay inside the bounds,
 * and call onScroll, which writes the chosen date into mSelectDate. getSelectDate returns that
 * string, seeded by initDialogView until a wheel moves.
 */
package com.zalrelin.doubledatepicker;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateSelector extends RelativeLayout {

    private WheelView mYearView;
    private WheelView mMonthView;
    private WheelView mDayView;
    private WheelView mHourView;
    private WheelView mMinuteView;
    /**
     * Being static, these bounds are shared by every DateSelector; initDatePicker overwrites them
     * from the bound strings when those split into at least three parts, and the listeners and
     * onScroll read them to turn wheel positions into dates.
     */
    private static int START_YEAR = 1900, END_YEAR = 2100;
    private static int START_MONTH = 1, END_MONTH = 12;
    private static int START_DAY = 1, END_DAY = 31;
    private View mInflate;
    private Context mContext;
    private boolean isOnlyThisYear = false;
    private boolean isShowMinute = false;
    private boolean isOnlyThisMonth = false;
    /**
     * The date part of a bound (before any space) is split on "-" and needs at least three parts to
     * take effect.
     */
    private String allowedSmallestDate = "1900-01-01";
    private String allowedBiggestDate = "2099-12-31";

    /**
     * Starting date and time, set from the clock or from the lower bound in init, then used by
     * initDatePicker to pick each wheel's first position and by initDialogView to seed
     * mSelectDate.
     */
    private int curYear;
    private int curMonth;
    private int curDay;
    private int hour;
    private int minute;
    /**
     * Months with 31 days (mListBig) and 30 days (mListLittle), stored as strings and matched with
     * String.valueOf(month); a month in neither list is handled as February with 28 or 29 days.
     * They are filled in initDatePicker, so the listeners rely on it having run.
     */
    private List<String> mListBig;
    private List<String> mListLittle;
    /**
     * Selected date as year-month-day with month and day padded to two digits; it never carries an
     * hour or minute.
     */
    private String mSelectDate;

    /**
     * Delegates to the two-argument constructor with no attributes.
     */
    public DateSelector(Context context) {
        this(context, null);
    }

    public DateSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflate = inflate(getContext(), R.layout.data_time_layout, this);
        mContext = context;
        init("", false);
        initDialogView();
    }

    /**
     * This constructor inflates the layout and sets up the wheels.
     */
    public DateSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflate = inflate(getContext(), R.layout.data_time_layout, this);
        mContext = context;
        init("", false);
        initDialogView();
    }

    /**
     * Builds mSelectDate from curYear, curMonth and curDay so getSelectDate has a value before any
     * wheel moves; 2023, 5 and 7 give 2023-05-07. It must run after init, which sets those fields.
     */
    private void initDialogView() {
        String month = String.format("%02d", curMonth);
        String day = String.format("%02d", curDay);
        mSelectDate = String.format("%02d", curYear) + "-" + month + "-" + day;
    }

    /**
     * Reads the clock first so its values stay as defaults when no start time is given or a bound
     * cannot be parsed. Every call in this class passes an empty start time and false, so the hour
     * and minute wheels end up hidden.
     */
    private void init(String startTime, boolean isTimeSpanStart) {
        Calendar cs = Calendar.getInstance();
        curYear = cs.get(cs.YEAR);
        curMonth = cs.get(cs.MONTH) + 1;//获得当前月份
        curDay = cs.get(cs.DAY_OF_MONTH);//获得当前日期
        hour = cs.get(cs.HOUR_OF_DAY);
        minute = cs.get(cs.MINUTE);
        cs.clear();
        // A start time such as 2023-05-07 14:30 splits on dashes into 2023, 05 and "07 14:30",
        // then on the space and the colon; fewer than three dash parts keeps the clock values, and
        // a non-numeric part throws NumberFormatException.
        if (!TextUtils.isEmpty(startTime)) {
            String[] dateTimes = startTime.split("-");
            if (dateTimes.length > 2) {
                curYear = Integer.parseInt(dateTimes[0]);
                curMonth = Integer.parseInt(dateTimes[1]);
                String dayStr = dateTimes[2];
                String[] day = dayStr.split(" ");
                curDay = Integer.parseInt(day[0]);

                if (day.length > 1) {
                    String[] hourMinute = day[1].split(":");
                    if (hourMinute.length > 1) {
                        hour = Integer.parseInt(hourMinute[0]);
                        minute = Integer.parseInt(hourMinute[1]);
                    }
                }
            }
        } else {
            //未传入日期时使用当前日期，若当前日期不在允许范围内，则改用允许的最小日期
            String curDate = curYear + "-" + curMonth + "-" + curDay;
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Date smallDate;
            Date biggestDate;
            Date date;
            try {
                smallDate = sf.parse(allowedSmallestDate);
                biggestDate = sf.parse(allowedBiggestDate);
                date = sf.parse(curDate);
                // The clock date is kept only if it lies within both bounds inclusive; otherwise
                // the lower bound's year, month and day, plus its hour and minute if present,
                // replace it. The check uses whichever bound strings are set when init runs.
                if (date.before(smallDate) || date.after(biggestDate)) {
                    String[] dateTimes = allowedSmallestDate.split("-");
                    if (dateTimes.length > 2) {
                        curYear = Integer.parseInt(dateTimes[0]);
                        curMonth = Integer.parseInt(dateTimes[1]);
                        String dayStr = dateTimes[2];
                        String[] day = dayStr.split(" ");
                        curDay = Integer.parseInt(day[0]);

                        if (day.length > 1) {
                            String[] hourMinute = day[1].split(":");
                            if (hourMinute.length > 1) {
                                hour = Integer.parseInt(hourMinute[0]);
                                minute = Integer.parseInt(hourMinute[1]);
                            }
                        }
                    }
                }
            } catch (ParseException e) {
                // A bound that cannot be parsed, such as an empty upper bound, lands here and
                // leaves the clock date in place.
                e.printStackTrace();
            }
        }

        mYearView = findViewById(R.id.year);
        mMonthView = findViewById(R.id.month);
        mDayView = findViewById(R.id.day);
        mHourView = findViewById(R.id.hour);
        mMinuteView = findViewById(R.id.minute);

        // Without a time-span start both time wheels are hidden, and the minute wheel stays hidden
        // unless isShowMinute is set.
        if (!isTimeSpanStart) {
            mHourView.setVisibility(View.GONE);
            mMinuteView.setVisibility(View.GONE);
        }

        if (!isShowMinute) {
            mMinuteView.setVisibility(View.GONE);
        }

        // Each unit label copies its wheel's visibility, so this has to follow the hiding above.
        findViewById(R.id.tv_yearUnit).setVisibility(mYearView.getVisibility());
        findViewById(R.id.tv_monthUnit).setVisibility(mMonthView.getVisibility());
        findViewById(R.id.tv_dayUnit).setVisibility(mDayView.getVisibility());
        findViewById(R.id.tv_hourUnit).setVisibility(mHourView.getVisibility());
        findViewById(R.id.tv_minuteUnit).setVisibility(mMinuteView.getVisibility());

        initDatePicker();

        //确保添加到滚轮控件的OnWheelChangedListener实例唯一性
        mYearView.removeChangingListener(yearWheelListener);
        mMonthView.removeChangingListener(monthWheelListener);
        mDayView.removeChangingListener(dayWheelListener);

        // The listener fields are set by field initializers, which run before the constructor
        // body, so they are not null here.
        mYearView.addChangingListener(yearWheelListener);
        mMonthView.addChangingListener(monthWheelListener);
        mDayView.addChangingListener(dayWheelListener);

    }


    /**
     * The local Calendar values serve only as fallbacks when curMonth or curDay is 0.
     */
    private void initDatePicker() {
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Log.d("DateSelector", "year:" + year);
        Log.d("DateSelector", "month:" + month);
        Log.d("DateSelector", "day:" + day);

        // Only the date part before a space is used. An empty upper bound is first replaced by
        // TimeUtil.getCurData().
        String[] mStartDate = allowedSmallestDate.split(" ")[0].split("-");
        if (TextUtils.isEmpty(allowedBiggestDate)) {
            allowedBiggestDate = TimeUtil.getCurData();
        }
        String[] mEndDate = allowedBiggestDate.split(" ")[0].split("-");

        // A bound with fewer than three parts leaves the earlier static values, which may come
        // from another instance or an earlier call.
        if (mStartDate.length > 2) {
            START_YEAR = Integer.parseInt(mStartDate[0]);
            START_MONTH = Integer.parseInt(mStartDate[1]);
            START_DAY = Integer.parseInt(mStartDate[2]);
        }
        if (mEndDate.length > 2) {
            END_YEAR = Integer.parseInt(mEndDate[0]);
            END_MONTH = Integer.parseInt(mEndDate[1]);
            END_DAY = Integer.parseInt(mEndDate[2]);
        }

        String[] mBigMonth = new String[]{"1", "3", "5", "7", "8", "10", "12"};
        String[] mLittleMonth = new String[]{"4", "6", "9", "11"};
        mListBig = Arrays.asList(mBigMonth);
        mListLittle = Arrays.asList(mLittleMonth);

        //年
        mYearView.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));
        mYearView.setLabel("");
        // The year wheel lists START_YEAR to END_YEAR, so the index is an offset: with a lower
        // bound in 1900 and curYear 2023 it is 123. A year of 0, or isOnlyThisYear, starts at
        // END_YEAR.
        int current = isOnlyThisYear ? END_YEAR : curYear;
        if (current == 0)
            current = END_YEAR;
        mYearView.setCurrentItem(current - START_YEAR);
        mYearView.setCyclic(false);
        //月
        int alloedMonthStart = (START_YEAR == curYear ? START_MONTH : 1);
        // Months are cut only when curYear equals a bound year: with lower bound 2020-03-15 and
        // curYear 2020 the wheel lists 3 to 12, and month 5 sits at index 2.
        int allowedMonthEnd = (END_YEAR == curYear ? END_MONTH : 12);

        mMonthView.setAdapter(new NumericWheelAdapter(alloedMonthStart, allowedMonthEnd));
        mMonthView.setLabel("");

        // isOnlyThisMonth starts at the first listed month; a curMonth of 0 falls back to the
        // Calendar month value.
        int monthIndex = isOnlyThisMonth ? 0 : ((curMonth == 0 ? month : curMonth) - alloedMonthStart);
        mMonthView.setCurrentItem(monthIndex);
        mMonthView.setCyclic(false);

        int alloedDateStart = 1;
        int alloedDateEnd = 31;

        // The day count follows curMonth: 31 or 30 from the lists, otherwise 29 when the shown
        // year is divisible by 4 but not 100, or by 400 (2000 and 2024, not 1900), else 28.
        if (mListBig.contains(String.valueOf(curMonth))) {
            mDayView.setAdapter(new NumericWheelAdapter(1, 31));
            alloedDateEnd = 31;
        } else if (mListLittle.contains(String.valueOf(curMonth))) {
            mDayView.setAdapter(new NumericWheelAdapter(1, 30));
            alloedDateEnd = 30;
        } else {
            // 闰年
            if ((mYearView.getCurrentItem() + START_YEAR) % 4 == 0 && (mYearView.getCurrentItem() + START_YEAR) % 100 != 0 || (mYearView.getCurrentItem() + START_YEAR) % 400 == 0) {
                mDayView.setAdapter(new NumericWheelAdapter(1, 29));
                alloedDateEnd = 29;
            } else {
                mDayView.setAdapter(new NumericWheelAdapter(1, 28));
                alloedDateEnd = 28;
            }
        }

        // In a bound month the day range is cut to that bound: with lower bound 2020-03-15 and
        // current date 2020-03-20 the wheel lists 15 to 31, alloedDateStart becomes 15 and day 20
        // sits at index 5. The upper-bound case keeps alloedDateStart at 1.
        if (curMonth == END_MONTH && curYear == END_YEAR && curMonth == START_MONTH && curYear == START_YEAR) {
            mDayView.setAdapter(new NumericWheelAdapter(START_DAY, END_DAY));
            alloedDateStart = START_DAY;
        } else if (curMonth == END_MONTH && curYear == END_YEAR) {
            mDayView.setAdapter(new NumericWheelAdapter(1, END_DAY));
        } else if (curMonth == START_MONTH && curYear == START_YEAR) {
            mDayView.setAdapter(new NumericWheelAdapter(START_DAY, alloedDateEnd));
            alloedDateStart = START_DAY;
        } else {
            mDayView.setAdapter(new NumericWheelAdapter(1, alloedDateEnd));
        }

        mDayView.setLabel("");
        mDayView.setCurrentItem((curDay == 0 ? day : curDay) - alloedDateStart);
        mDayView.setCyclic(true);

        // Hours 0 to 23 and minutes 0 to 59 make each value its own index.
        mHourView.setAdapter(new NumericWheelAdapter(0, 23));
        mHourView.setLabel("");
        mHourView.setCurrentItem(hour);
        mHourView.setCyclic(true);

        mMinuteView.setAdapter(new NumericWheelAdapter(0, 59));
        mMinuteView.setLabel("");
        mMinuteView.setCurrentItem(minute);
        mMinuteView.setCyclic(true);

        // Every wheel's TEXT_SIZE field is set directly from the ymd_text_size dimension in
        // pixels.
        int textSize = mContext.getResources().getDimensionPixelSize(R.dimen.ymd_text_size);
        mDayView.TEXT_SIZE = textSize;
        mMonthView.TEXT_SIZE = textSize;
        mYearView.TEXT_SIZE = textSize;
        mHourView.TEXT_SIZE = textSize;
        mMinuteView.TEXT_SIZE = textSize;
    }

    /**
     * Returns what initDialogView or onScroll last wrote, such as 2023-05-07.
     */
    public String getSelectDate() {
        return mSelectDate;
    }

    /**
     * Replacing a bound reruns init, which resets the start to the clock date, re-checks it
     * against both bounds and reseeds mSelectDate, so any earlier wheel selection is lost.
     */
    public void setAllowedSmallestDate(String allowedSmallestDate) {
        this.allowedSmallestDate = allowedSmallestDate;
        init("", false);
        initDialogView();
    }

    public void setAllowedBiggestDate(String allowedBiggestDate) {
        this.allowedBiggestDate = allowedBiggestDate;
        init("", false);
        initDialogView();
    }

    /**
     * On a year change the month range becomes 1 to 12 between the bounds, START_MONTH to 12 in
     * the first year and 1 to END_MONTH in the last. With bounds 2020-03-15 and 2023-08-10,
     * picking 2023 gives months 1 to 8 and January's 31 days; picking 2020 gives months 3 to 12
     * with March cut to days 15 to 31.
     */
    private OnWheelChangedListener yearWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int yearNum = newValue + START_YEAR;
            int alloedMonthStart;

            if (yearNum < END_YEAR && yearNum > START_YEAR) {
                mMonthView.setAdapter(new NumericWheelAdapter(1, 12));
                alloedMonthStart = 1;
            } else if (yearNum == START_YEAR) {
                alloedMonthStart = START_MONTH;
                mMonthView.setAdapter(new NumericWheelAdapter(alloedMonthStart, 12));
            } else {
                if (yearNum == END_YEAR) {
                    mMonthView.setAdapter(new NumericWheelAdapter(1, END_MONTH));
                }
                alloedMonthStart = 1;
            }
            // Resetting to the first month means the day range below is always computed for that
            // first listed month.
            mMonthView.setCurrentItem(0);
            int alloedDateEnd = 28;

            if (mListBig.contains(String.valueOf(mMonthView.getCurrentItem() + alloedMonthStart))) {
                mDayView.setAdapter(new NumericWheelAdapter(1, 31));
                alloedDateEnd = 31;
            } else if (mListLittle.contains(String.valueOf(mMonthView.getCurrentItem() + alloedMonthStart))) {
                mDayView.setAdapter(new NumericWheelAdapter(1, 30));
                alloedDateEnd = 30;
            } else {
                // 闰年
                if ((newValue + START_YEAR) % 4 == 0 && (newValue + START_YEAR) % 100 != 0 || (newValue + START_YEAR) % 400 == 0) {
                    mDayView.setAdapter(new NumericWheelAdapter(1, 29));
                    alloedDateEnd = 29;
                } else {
                    mDayView.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }

            Log.d("DateSelector", "year_num:" + (newValue + START_YEAR));
            Log.d("DateSelector", "START_YEAR:" + START_YEAR);
            Log.d("DateSelector", "mMonthView.getCurrentItem() + 1:" + (mMonthView.getCurrentItem() + 1));
            Log.d("DateSelector", "START_MONTH:" + START_MONTH);
            if (newValue + START_YEAR == START_YEAR && mMonthView.getCurrentItem() + alloedMonthStart == START_MONTH) {
                mDayView.setAdapter(new NumericWheelAdapter(START_DAY, alloedDateEnd));
            } else if (newValue + START_YEAR == END_YEAR && mMonthView.getCurrentItem() + alloedMonthStart == END_MONTH) {
                mDayView.setAdapter(new NumericWheelAdapter(1, END_DAY));
            }
            // onScroll records the new date before the month and day positions are reapplied to
            // their new adapters.
            onScroll();
            mMonthView.setCurrentItem(mMonthView.getCurrentItem());
            mDayView.setCurrentItem(mDayView.getCurrentItem());
        }
    };

    /**
     * The month number is the index plus START_MONTH when the year wheel is on its first year,
     * otherwise plus 1: with START_MONTH 3, index 2 in the first year is May, giving days 1 to 31.
     */
    private OnWheelChangedListener monthWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            int alloedMonthStart = (mYearView.getCurrentItem() == 0 ? START_MONTH : 1);
            int alloedDateEnd = 28;
            int month = newValue + alloedMonthStart;

            if (mListBig.contains(String.valueOf(month))) {
                mDayView.setAdapter(new NumericWheelAdapter(1, 31));
                alloedDateEnd = 31;
            } else if (mListLittle.contains(String.valueOf(month))) {
                mDayView.setAdapter(new NumericWheelAdapter(1, 30));
                alloedDateEnd = 30;
            } else {
                // 闰年
                if ((mYearView.getCurrentItem() + START_YEAR) % 4 == 0 && (mYearView.getCurrentItem() + START_YEAR) % 100 != 0 || (mYearView.getCurrentItem() + START_YEAR) % 400 == 0) {
                    mDayView.setAdapter(new NumericWheelAdapter(1, 29));
                    alloedDateEnd = 29;
                } else {
                    mDayView.setAdapter(new NumericWheelAdapter(1, 28));
                }
            }

            // In a bound month the days are cut to start at START_DAY or end at END_DAY, matching
            // the year listener.
            if (month == START_MONTH && mYearView.getCurrentItem() + START_YEAR == START_YEAR) {
                mDayView.setAdapter(new NumericWheelAdapter(START_DAY, alloedDateEnd));
            } else if (month == END_MONTH && mYearView.getCurrentItem() + START_YEAR == END_YEAR) {
                mDayView.setAdapter(new NumericWheelAdapter(1, END_DAY));
            }


            onScroll();
            mDayView.setCurrentItem(mDayView.getCurrentItem());
        }
    };


    /**
     * Keeps mSelectDate in step with the day wheel.
     */
    private OnWheelChangedListener dayWheelListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            mDayView.setCurrentItem(newValue);
            onScroll();
        }
    };

    /**
     * Turns the wheel positions back into a date, with offsets mirroring how the adapters were
     * built. With lower bound 2020-03-15 and the wheels on their first year and month, day index 2
     * gives 2020-03-17; in any other month index 2 is day 3.
     */
    private void onScroll() {
        int year = isOnlyThisYear ? Integer.parseInt(mYearView.getAdapter().getItem(0)) : mYearView.getCurrentItem() + START_YEAR;
        int monthStart = (mYearView.getCurrentItem() == 0) ? START_MONTH : 1;
        int month = isOnlyThisMonth ? Integer.parseInt(mMonthView.getAdapter().getItem(0)) : (monthStart + mMonthView.getCurrentItem());
        int day;
        if (mYearView.getCurrentItem() == 0 && mMonthView.getCurrentItem() == 0) {
            day = START_DAY;
        } else {
            day = 1;
        }

        day = mDayView.getCurrentItem() + day;

        mSelectDate = String.format("%02d", year) + "-" + String.format("%02d", month) + "-" + String.format("%02d", day);
    }
}
