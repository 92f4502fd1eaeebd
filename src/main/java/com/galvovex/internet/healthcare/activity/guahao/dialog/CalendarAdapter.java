/*
 * Draws one month as a seven-column grid of days and tracks the day the user picked. Position
 * modulo 7 gives the weekday column. A cell counts as a real date only when that column's label
 * equals the day's own weekday, so the blank days the dialog puts at the start of the list render
 * empty. Tapping a usable day stores it as selected, rebinds the grid to move the highlight and
 * reports the day through the callback.
 */
package com.galvovex.internet.healthcare.activity.guahao.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.GuahaoCalendarListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.CalendarEntity;

public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.VH> {
    private Context context;
    private CalendarEntity calendarEntity;
    /**
     * Kept across setCalendarEntity calls and matched by dateStr, so after switching months the
     * highlight only shows in the month that holds the chosen date.
     */
    private CalendarEntity.Day selectDay = null;
    private CommonCallBack callBack;
    public CalendarAdapter(Context context, CalendarEntity calendarEntity,CommonCallBack callBack){
        this.context = context;
        this.calendarEntity = calendarEntity;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuahaoCalendarListItemLayoutBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.guahao_calendar_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        GuahaoCalendarListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        CalendarEntity.Day day = calendarEntity.getDays().get(position);
        String week = "";
        // Column 0 is Sunday through column 6 Saturday, the same order the dialog uses to count
        // its leading blank days.
        switch (position % 7){
            case 0:
                week = "周日";
                break;
            case 1:
                week = "周一";
                break;
            case 2:
                week = "周二";
                break;
            case 3:
                week = "周三";
                break;
            case 4:
                week = "周四";
                break;
            case 5:
                week = "周五";
                break;
            case 6:
                week = "周六";
                break;
        }
        // The last usable day of the window shows the coming label in place of its date.
        if (day.isComing()){
            binding.dateTv.setVisibility(View.GONE);
            binding.isComingTv.setVisibility(View.VISIBLE);
        }else{
            binding.dateTv.setVisibility(View.VISIBLE);
            binding.isComingTv.setVisibility(View.GONE);
        }

        // Selected styling wins over every other state. Otherwise the background starts white,
        // text is dark for usable days and gray for the rest, and the coming day gets its own
        // background and colors.
        if(selectDay != null && selectDay.getDateStr().equals(day.getDateStr())){
            binding.dateLl.setBackground(context.getResources().getDrawable(R.drawable.radius_blue_6dp));
            binding.dateTv.setTextColor(context.getResources().getColor(R.color.white));
            binding.isComingTv.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            binding.dateLl.setBackground(context.getResources().getDrawable(R.drawable.radius_white_6dp));
            if (day.isCanUse()){
                binding.dateTv.setTextColor(context.getResources().getColor(R.color.text_black));
            }else{
                binding.dateTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            }
            if (day.isComing()){
                binding.dateLl.setBackground(context.getResources().getDrawable(R.drawable.radius_blue3_6dp));
                binding.dateTv.setTextColor(context.getResources().getColor(R.color.text_gray));
                binding.isComingTv.setTextColor(context.getResources().getColor(R.color.lightBlue2));
            }
        }
        // recycled holders must not keep the listener of a previously bound day
        binding.dateLl.setOnClickListener(null);
        // Placeholder days are created without a weekday, so they fail this match. They get no
        // text and a white background, and since the listener was cleared above they take no
        // clicks.
        if (week.equals(day.getWeek())){
            binding.dateTv.setText(day.getDayOfMonth()+"");
            if (day.isCanUse()){
                // Only usable days are clickable. The selection is set before notifyDataSetChanged
                // so the rebind highlights it, and the caller gets the day afterwards.
                binding.dateLl.setOnClickListener(v->{
                    selectDay = day;
                    notifyDataSetChanged();
                    callBack.run(day);
                });
            }

        }else{
            binding.dateTv.setText("");
            binding.dateLl.setBackground(context.getResources().getDrawable(R.drawable.radius_white_6dp));
        }

    }

    @Override
    public int getItemCount() {
        // Until the dialog fills the entity, it or its day list may be null; the exception becomes
        // an empty grid.
        try {
            return calendarEntity.getDays().size();
        }catch (Exception e){
            return 0;
        }

    }
    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Does not notify; the dialog calls notifyDataSetChanged right after setting.
     */
    public void setCalendarEntity(CalendarEntity calendarEntity) {
        this.calendarEntity = calendarEntity;
    }

    /**
     * Does not refresh the grid either, so a caller needs to notify for the highlight to show.
     */
    public void setSelectDay(CalendarEntity.Day selectDay) {
        this.selectDay = selectDay;
    }
}
