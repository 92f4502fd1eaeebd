/*
 * Shows each day of a CalendarEntity as a tappable item and highlights the one day held in
 * selectDate. The selection starts at the first day. A tap stores that day, rebinds every item and
 * passes the Day to the callback. setSelectDate lets the owner move the highlight, but the owner
 * must refresh the list afterwards.
 */
package com.galvovex.internet.healthcare.activity.guahao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DateListItemBinding;
import com.galvovex.internet.healthcare.repository.entity.CalendarEntity;

public class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.VH> {

    Context context;
    CalendarEntity calendarEntity;
    CommonCallBack callBack;
    /**
     * Matched against items by getDateStr, not by identity, so a Day from another CalendarEntity
     * with the same date string is still highlighted.
     */
    private CalendarEntity.Day selectDate = null;

    public DateListAdapter(Context context, CalendarEntity calendarEntity,CommonCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
        this.calendarEntity = calendarEntity;
        // Requires at least one day, since get(0) throws on an empty list.
        selectDate =  calendarEntity.getDays().get(0);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DateListItemBinding dateListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_list_item, parent, false);
        return new VH(dateListItemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        DateListItemBinding dateListItemBinding = DataBindingUtil.getBinding(holder.itemView);
        CalendarEntity.Day day = calendarEntity.getDays().get(position);
        dateListItemBinding.weekTv.setText(day.getWeek());
        dateListItemBinding.dateTv.setText(TimeUtils.date2String(day.getDateStamp(), "MM-dd"));
        // Both branches set every color and the background because holders are reused; without the
        // else branch a recycled item would keep the highlight.
        if (selectDate !=null && selectDate.getDateStr().equals(day.getDateStr())) {
            dateListItemBinding.dateItemLl.setBackground(context.getResources().getDrawable(R.drawable.radius_blue2_6dp));
            dateListItemBinding.dateTv.setTextColor(context.getResources().getColor(R.color.white));
            dateListItemBinding.weekTv.setTextColor(context.getResources().getColor(R.color.white));
            dateListItemBinding.iscomingTv.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            dateListItemBinding.dateItemLl.setBackground(context.getResources().getDrawable(R.drawable.radius_white_6dp));
            dateListItemBinding.dateTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            dateListItemBinding.weekTv.setTextColor(context.getResources().getColor(R.color.text_black));
            dateListItemBinding.iscomingTv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        // Visibility is set in both cases for the same recycling reason.
        if (day.isComing()) {
            dateListItemBinding.iscomingTv.setVisibility(View.VISIBLE);
        } else {
            dateListItemBinding.iscomingTv.setVisibility(View.GONE);
        }

        // The selection is updated before the callback runs, so any rebind the callback triggers
        // already sees the new day.
        dateListItemBinding.dateItemLl.setOnClickListener(view->{
            selectDate = day;
            notifyDataSetChanged();
            callBack.run(day);
        });
    }

    @Override
    public int getItemCount() {
        return calendarEntity.getDays().size();
    }

    /**
     * Does not notify the adapter; call notifyDataSetChanged after it.
     */
    public void setSelectDate(CalendarEntity.Day selectDate) {
        this.selectDate = selectDate;
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
