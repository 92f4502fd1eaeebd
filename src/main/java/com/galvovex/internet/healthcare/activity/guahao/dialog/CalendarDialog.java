/*
 * A full-screen dialog that shows one month so the user can pick a booking day inside a window of
 * dayRange days from today. The header label holds the shown month and doubles as the navigation
 * state: the back and next buttons parse it, move it one month and rebuild the day list. Each
 * rebuild fills one CalendarEntity with the month's days, marks which ones are usable, and adds
 * blank days at the start so weekdays line up with the adapter's columns. The filled entity goes
 * to the shared CalendarAdapter, which reports the picked day through the callback.
 */
package com.galvovex.internet.healthcare.activity.guahao.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.SpacesItemDecoration;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.GuahaoCalendarDialogLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.CalendarEntity;
import com.galvovex.internet.healthcare.utils.DateUtils;
import com.galvovex.internet.healthcare.utils.LogTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog {
    private GuahaoCalendarDialogLayoutBinding view;
    private CommonCallBack callBack;
    private CalendarEntity calendarEntity;
    private CalendarAdapter calendarAdapter;
    private  String pattern = "yyyy年MM月";
    /**
     * Today's day of year and today's midnight, both fixed when the dialog is constructed;
     * together they anchor the usable window for every month shown.
     */
    private int toDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    private final long toDayStart = startOfDay(Calendar.getInstance());
    /**
     * Taken from timePeriod; the window runs from today to today plus this many days, both ends
     * included.
     */
    private int dayRange;
    private String OPENTIME;
    public CalendarDialog(Context context,String OPENTIME,int timePeriod,CommonCallBack callBack) {
        // Uses the fullDialog style; onCreate also clears the window background and stretches the
        // window to match its parent.
        super(context, R.style.fullDialog);
        this.callBack = callBack;
        this.OPENTIME = OPENTIME;
        this.dayRange = timePeriod;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.guahao_calendar_dialog_layout,null,false);
        setContentView(view.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Order matters. initView sets the month label that setDate later parses, and initList
        // must create the adapter before initCalendarEntity calls setCalendarEntity on it.
        initView();
        initList();
        initCalendarEntity(Calendar.getInstance());
    }

    private void initView(){
        LogTools.e("toDay:"+toDay);
        view.month.setText(TimeUtils.date2String(new Date(),pattern));
        view.cancelV.setOnClickListener(v->dismiss());
        view.closeLine.setOnClickListener(v->dismiss());
        view.dateBack.setOnClickListener(v->setDate(1));
        view.dateNext.setOnClickListener(v->setDate(2));
    }

    private void initList(){
        if (calendarAdapter == null){
            // Created with a still-null entity; the adapter's item count falls back to zero until
            // the first rebuild.
            calendarAdapter = new CalendarAdapter(getContext(),calendarEntity,callBack);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        view.dateList.setLayoutManager(layoutManager);
        view.dateList.setItemAnimator(new DefaultItemAnimator());
        // Decorations add up on every call, and onCreate is the only caller, so this runs once.
        view.dateList.addItemDecoration(new SpacesItemDecoration(10, 10, 10, 10));
        view.dateList.setAdapter(calendarAdapter);
    }

    private void setDate(int direction){
        Calendar cl = Calendar.getInstance();
        // The label text is the only record of the shown month. Parsing it back with the same
        // pattern lands on the first of the month, so adding a month never hits an end-of-month
        // clamp (Jan 1 becomes Feb 1).
        Date monType = TimeUtils.string2Date(view.month.getText().toString(),pattern);
        cl.setTime(monType);
        // 1 means the previous month; any other value moves forward.
        if (direction == 1){
            cl.add(Calendar.MONTH, -1); //月份 加1 或 -1
        }else{
            cl.add(Calendar.MONTH, 1); //月份 加1 或 -1
        }
        view.month.setText(TimeUtils.date2String(cl.getTime(),pattern));
        initCalendarEntity(cl);
    }

    private void initCalendarEntity(Calendar calendar){
        // Takes the year and zero-based month from the passed calendar, which the loop then
        // mutates one day at a time.
        int monthDay = DateUtils.getMonthLastDay(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH));
        ArrayList<CalendarEntity.Day> days = new ArrayList<>();
        for (int i=0;i<monthDay;i++){
            calendar.set(Calendar.DAY_OF_MONTH,i+1);
            CalendarEntity.Day day = new CalendarEntity.Day();
            day.setDateStamp(calendar.getTime());
            day.setDayOfMonth(calendar.get(Calendar.DAY_OF_MONTH));
            day.setDayOfYear(calendar.get(Calendar.DAY_OF_YEAR));
            day.setWeek(TimeUtils.getChineseWeek(calendar.getTime()));
            day.setDateStr(TimeUtils.date2String(calendar.getTime(),"yyyy-MM-dd"));
            day.setMonthStr(TimeUtils.date2String(calendar.getTime(),"MM-dd"));
            // Counts whole days between this date's midnight and today's midnight and adds them to
            // toDay, so the value stays on today's scale across the year end. Rounding absorbs 23-
            // or 25-hour days at clock changes. Example: with today on day 365, the following Jan
            // 2 is 2 days later and becomes 367, not 2.
            int toDayYear = toDay + (int) Math.round((startOfDay(calendar) - toDayStart) / 86400000.0);
            // A day is usable when it lies 0..dayRange days from today, counted on toDay's scale as
            // [toDay, toDay+dayRange]; with toDay 100
            // and dayRange 7, days 100..107 are usable and 107 alone is marked coming.
            if (toDayYear>=toDay && toDayYear<=(toDay+dayRange)){
                day.setCanUse(true);
                if (toDayYear==(toDay+dayRange)){
                    day.setComing(true);
                }
            }else{
                day.setCanUse(false);
            }
            days.add(day);
        }
        // One entity is reused, and its day list is replaced on every month change.
        if (calendarEntity == null){
            calendarEntity = new CalendarEntity();
        }

        calendarEntity.setDays(days);
        // Must run before the entity reaches the adapter so that list positions line up with the
        // weekday columns.
        addEmptyDay();
        calendarAdapter.setCalendarEntity(calendarEntity);
        calendarAdapter.notifyDataSetChanged();
    }

    /**
     * Puts as many blank days before the first day as that day's weekday index, counting Sunday as
     * 0. A month starting on Wednesday gets three blanks, so day 1 sits at position 3, column 3.
     * Sunday, or any label not listed, adds none. days.get(0) needs a non-empty list.
     */
    private void addEmptyDay(){

        ArrayList<CalendarEntity.Day> days = calendarEntity.getDays();
        String week = days.get(0).getWeek(); //获取第一天星期几
        int  emptyDay = 0;
        switch (week){
            case "周一":
                emptyDay = 1;
                break;
            case "周二":
                emptyDay = 2;
                break;
            case "周三":
                emptyDay = 3;
                break;
            case "周四":
                emptyDay = 4;
                break;
            case "周五":
                emptyDay = 5;
                break;
            case "周六":
                emptyDay = 6;
                break;

        }
        for (int i=0;i<emptyDay;i++){
            CalendarEntity.Day day = new CalendarEntity.Day();
            // Inserting at index 0 each time is fine because the blanks are all identical.
            days.add(0,day);
        }
        calendarEntity.setDays(days);
    }

    /**
     * Works on a clone so the caller's calendar keeps its time, and returns that date's local
     * midnight in epoch milliseconds.
     */
    private static long startOfDay(Calendar c) {
        Calendar d = (Calendar) c.clone();
        d.set(Calendar.HOUR_OF_DAY, 0);
        d.set(Calendar.MINUTE, 0);
        d.set(Calendar.SECOND, 0);
        d.set(Calendar.MILLISECOND, 0);
        return d.getTimeInMillis();
    }

    /**
     * Gives the owner access to the adapter, for example to preset the selected day with
     * setSelectDay.
     */
    public CalendarAdapter getCalendarAdapter() {
        return calendarAdapter;
    }
}
