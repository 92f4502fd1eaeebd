/*
 * Lists first-level departments and highlights a single row, chosen by position. A tap stores that
 * row's position, rebinds every row and sends the position to the callback as an Integer. A row
 * shows its tag label only when the tag is non-empty. A null list yields no rows.
 */
package com.galvovex.internet.healthcare.activity.guahao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.RadiusBackgroundSpan;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DeptListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;

import java.util.List;

public class FirstDeptAdapter extends RecyclerView.Adapter<FirstDeptAdapter.VH> {
    private Context context;
    private List<DeptmentListNewEntity.DataBean> dataBeans;
    /**
     * Holds a row position, not a department id; it starts at 0, so the first row is highlighted
     * before any tap.
     */
    private int selectId = 0;
    private CommonCallBack commonCallBack;

    public FirstDeptAdapter(Context context, List<DeptmentListNewEntity.DataBean> dataBeans, CommonCallBack commonCallBack) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.commonCallBack = commonCallBack;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeptListItemLayoutBinding deptListItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dept_list_item_layout, parent, false);
        return new VH(deptListItemLayoutBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") int position) {
        DeptmentListNewEntity.DataBean dataBean = dataBeans.get(position);
        DeptListItemLayoutBinding deptListItemLayoutBinding = DataBindingUtil.getBinding(holder.itemView);
        deptListItemLayoutBinding.deptName.setText(dataBean.getDept_name());
        // The showIcon view is hidden on every row.
        deptListItemLayoutBinding.showIcon.setVisibility(View.GONE);
        // notifyDataSetChanged only schedules a rebind for a later layout pass, so the assignment
        // to selectId that follows still takes effect before rows redraw.
        deptListItemLayoutBinding.ll.setOnClickListener(view->{
            notifyDataSetChanged();
            selectId = position;
            commonCallBack.run(position);
        });
        // Both branches are needed because rows are recycled. INVISIBLE keeps blueIcon's space in
        // the layout, unlike GONE.
        if (position == selectId) {
            deptListItemLayoutBinding.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
            deptListItemLayoutBinding.blueIcon.setVisibility(View.VISIBLE);
        } else {
            deptListItemLayoutBinding.ll.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
            deptListItemLayoutBinding.blueIcon.setVisibility(View.INVISIBLE);
        }
        // TextUtils.isEmpty treats null as empty, so a null tag also hides the label.
        if (!TextUtils.isEmpty(dataBean.getDept_tag())) {
            deptListItemLayoutBinding.deptTagTv.setText(dataBean.getDept_tag());
            deptListItemLayoutBinding.deptTagTv.setVisibility(View.VISIBLE);
        }else {
            deptListItemLayoutBinding.deptTagTv.setVisibility(View.GONE);
        }
    }

    private void initTextView(TextView textView , String name, String tag  ) {
        float textSize = textView.getTextSize();
        int start = name.length();
        int end = name.length() + tag.length();
        SpannableString spannableString = new SpannableString(name + tag);

        int blueBackground = Color.parseColor("#F27C13");
        int borderColor = Color.parseColor("#F27C13");
        int textColor = Color.parseColor("#ffffff");
        spannableString.setSpan(new RadiusBackgroundSpan(blueBackground, borderColor, textColor, 3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) (textSize * 0.8)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never reached with it.
        if (dataBeans == null) {
            return 0;
        }
        return dataBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {

        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
