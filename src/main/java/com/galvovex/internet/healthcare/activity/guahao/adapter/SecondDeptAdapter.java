/*
 * Lists second-level departments as rows; each name can carry a highlighted tag, and each arrow
 * opens or closes an inline list of that row's third-level departments. Tapping a row flips the
 * bean's checked flag and rebinds every row, so the open or closed state lives in the data beans
 * rather than in the views. Tapping a third-level name opens one of two activities, chosen by the
 * from string, and passes that department along as JSON.
 */
package com.galvovex.internet.healthcare.activity.guahao.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.galvovex.internet.healthcare.activity.guahao.GuaHaoDoctorListActivity;
import com.galvovex.internet.healthcare.activity.hospitalcenter.TingZhengActivity;
import com.galvovex.internet.healthcare.component.RadiusBackgroundSpan;
import com.galvovex.internet.healthcare.databinding.DeptListItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.DeptmentListNewEntity;
import com.galvovex.internet.healthcare.utils.LogTools;
import com.galvovex.internet.healthcare.utils.UtilsTools;

import java.util.List;

public class SecondDeptAdapter extends RecyclerView.Adapter<SecondDeptAdapter.VH> {
    private Context context;
    /**
     * Shared with the caller, and the checked flags are written back into these beans.
     * setChildrenBeans swaps the list without notifying, so the caller must refresh the adapter
     * afterwards.
     */
    private List<DeptmentListNewEntity.DataBean.SecondBean> childrenBeans;
    /**
     * Only compared against one literal in goNext; any other value, null included, routes to the
     * doctor list.
     */
    private String from;
    public SecondDeptAdapter(Context context,List<DeptmentListNewEntity.DataBean.SecondBean> childrenBeans,String from){
        this.context = context;
        this.childrenBeans = childrenBeans;
        this.from = from;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeptListItemLayoutBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.dept_list_item_layout, parent, false);
        return new VH(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The holder keeps no binding field, so the binding is recovered from the root view that
        // DataBindingUtil inflated in onCreateViewHolder.
        DeptListItemLayoutBinding binding = DataBindingUtil.getBinding(holder.itemView);
        DeptmentListNewEntity.DataBean.SecondBean secondBean = childrenBeans.get(position);
        binding.deptName.setText(secondBean.getDept_name());
        // The plain name set above is replaced by a spanned name plus tag only when a tag exists.
        // Otherwise the plain text stays, which also drops a tag left over from a recycled row.
        if (!TextUtils.isEmpty(secondBean.getDept_tag())){
            initTextView(binding.deptName,secondBean.getDept_name()+" ",secondBean.getDept_tag());
        }
        binding.showIcon.setVisibility(View.VISIBLE);
        // The arrow follows the checked flag: down when collapsed, up when expanded.
        if (!secondBean.isChecked()){
            binding.showIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrow_down_dept));
        }else{
            binding.showIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrow_up_dept));
        }
        initThridView(binding, secondBean);
        binding.secondLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the bean and then calling notifyDataSetChanged rebinds every row, so
                // this row's arrow and child list redraw from the new flag.
                secondBean.setChecked(!secondBean.isChecked());
                notifyDataSetChanged();
            }
        });
    }
    /**
     * Rebuilds the child container on each bind, clearing it first so a rebound or recycled row
     * never piles up duplicate children; collapsed rows just hide it. getChildren() is read
     * without a null check whenever the row is expanded.
     */
    private void initThridView(DeptListItemLayoutBinding binding,DeptmentListNewEntity.DataBean.SecondBean secondBean) {
        if (secondBean.isChecked()){
            binding.thridDeptNameLl.setVisibility(View.VISIBLE);
            binding.thridDeptNameLl.removeAllViews();
            for (int i=0;i<secondBean.getChildren().size();i++){
                DeptmentListNewEntity.DataBean.SecondBean.ThridBean thridBean = secondBean.getChildren().get(i);
                DeptListItemLayoutBinding childBinding = DataBindingUtil
                        .inflate(LayoutInflater.from(context), R.layout.dept_list_item_layout, null, false);
                childBinding.deptName.setText(thridBean.getDept_name());
                childBinding.deptName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goNext(thridBean);
                    }
                });
                binding.thridDeptNameLl.addView(childBinding.getRoot());
            }
        }else{
            binding.thridDeptNameLl.setVisibility(View.GONE);
        }
    }

    /**
     * Both destinations receive the third-level bean as JSON: under the key dept for
     * TingZhengActivity, or under selectDept plus a fixed from extra for GuaHaoDoctorListActivity.
     */
    public void goNext(DeptmentListNewEntity.DataBean.SecondBean.ThridBean data){
        if ("停诊信息".equals(from)){
            Intent intent = new Intent(context, TingZhengActivity.class);
            intent.putExtra("dept",UtilsTools.toJson(data));
            context.startActivity(intent);
        }else{
            Intent intent = new Intent(context, GuaHaoDoctorListActivity.class);
            intent.putExtra("selectDept",UtilsTools.toJson(data));
            intent.putExtra("from","挂号");
            LogTools.e("selectDept:"+ UtilsTools.toJson(data));
            context.startActivity(intent);
        }
    }
    public void setChildrenBeans(List<DeptmentListNewEntity.DataBean.SecondBean> childrenBeans) {
        this.childrenBeans = childrenBeans;
    }
    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of throwing.
        return childrenBeans == null? 0:childrenBeans.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        public VH(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends the tag after the name, which already ends in a space, and styles only the tag
     * range. Example: name plus space "Eye " is 4 chars and tag "New" is 3, so both spans cover
     * 4..7. The tag is drawn white on a rounded orange background at 80% of the current text size,
     * so a 40px size becomes 32px.
     */
    private void initTextView(TextView view, String ssId, String scId){

        float size = view.getTextSize();
        int index = ssId.length();
        int dataLength = ssId.length() + scId.length();
        String data = ssId + scId;
        SpannableString spannableString = new SpannableString(data);
        int stroke = Color.parseColor("#F27C13");
        int background = Color.parseColor("#F27C13");
        int text = Color.parseColor("#ffffff");
        RadiusBackgroundSpan span = new RadiusBackgroundSpan(stroke,background,text,3);
        spannableString.setSpan(span, index, dataLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) (size*0.8)),index, dataLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

}
