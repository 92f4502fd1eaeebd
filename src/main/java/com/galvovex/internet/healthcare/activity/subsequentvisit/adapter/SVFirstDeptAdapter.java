/*
 * Lists top-level departments and highlights one selected row in white, with all others in gray.
 * Tapping a row records its position as the selection, redraws all rows and passes the position to
 * the callback. selectId starts at 0, so the first row is highlighted before any tap. A department
 * with a non-empty tag has that tag appended to its name as a smaller, rounded-background span.
 */
package com.galvovex.internet.healthcare.activity.subsequentvisit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.RadiusBackgroundSpan;
import com.galvovex.internet.healthcare.customview.callback.CommonCallBack;
import com.galvovex.internet.healthcare.databinding.DeptListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.SVDeptListEntity;

import java.util.List;

public class SVFirstDeptAdapter extends RecyclerView.Adapter<SVFirstDeptAdapter.VH> {

    private Context context;
    private List<SVDeptListEntity.DataBean> dataBeans;
    private CommonCallBack commonCallBack;
    /**
     * The selected adapter position, compared with each bound position to choose the white or gray
     * background.
     */
    private int selectId=0;
    public SVFirstDeptAdapter(Context context, List<SVDeptListEntity.DataBean> dataBeans, CommonCallBack commonCallBack) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.commonCallBack = commonCallBack;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        DeptListItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.dept_list_item_layout, parent, false);
        VH vh = new VH(binding.getRoot());
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SVDeptListEntity.DataBean bean = dataBeans.get(position);
        DeptListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.deptName.setText(bean.getDept_name());
        // The plain name is always set first, so a recycled holder never keeps a styled tag from
        // its previous department, and it is only replaced when a tag exists.
        if (!TextUtils.isEmpty(bean.getDept_tag()))
            initTextView(binding.deptName, bean.getDept_name() + " ", bean.getDept_tag());
        binding.ll.setOnClickListener(view -> {
            // notifyDataSetChanged only schedules the rebind, which runs after this handler
            // returns, so the new selectId set on the next line is already in place when the rows
            // are drawn again.
            notifyDataSetChanged();
            selectId=position;
            commonCallBack.run(position);
        });
        if (position==selectId){
            binding.ll.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            binding.ll.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
        }
    }

    /**
     * Appends the tag to str and styles only the tag's range. With str "Heart " (6 characters) and
     * tag "New" (3 characters), the spans cover indices 6 to 9. The tag is drawn at 0.8 of the
     * view's current pixel text size, so 40px becomes 32px.
     */
    private void initTextView(TextView textView, String str, String tag) {

        float normalSize = textView.getTextSize();
        int start = str.length();
        int end = str.length() + tag.length();
        str += tag;
        SpannableString sp = new SpannableString(str);
        int stlokeColor = Color.parseColor("#F27C13");
        int cornerRadius = Color.parseColor("#F27C13");
        int bgColor = Color.parseColor("#ffffff");
        RadiusBackgroundSpan span = new RadiusBackgroundSpan(stlokeColor, cornerRadius, bgColor, 3);
        sp.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan takes pixels here, matching getTextSize, which also returns pixels. The
        // cast truncates the result.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (normalSize * .8));
        sp.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(sp);
    }

    @Override
    public int getItemCount() {
        if (dataBeans==null) return 0;
        return dataBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(View v) {
            super(v);
        }
    }
}
