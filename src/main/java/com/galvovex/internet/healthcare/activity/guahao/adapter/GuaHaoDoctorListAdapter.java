/*
 * Shows doctors in an expandable list, grouped under headers that display each group's
 * getName_srvtp text. Each child row shows the doctor's name, with small rounded tag spans added
 * by initTextView according to the doctor's can_tag and night_tag values. One child is
 * highlighted, chosen by the position pair selectOne and selecTwo, which the owner sets. Group and
 * child views are inflated fresh on every call, so each row starts from its layout's defaults. The
 * count methods return 0 when the data is null or malformed.
 */
package com.galvovex.internet.healthcare.activity.guahao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.component.RadiusBackgroundSpan;
import com.galvovex.internet.healthcare.databinding.GuahaoDoctorListChildItemLayoutBinding;
import com.galvovex.internet.healthcare.databinding.GuahaoDoctorListHeaderItemLayoutBinding;
import com.galvovex.internet.healthcare.repository.entity.GuaHaoDoctorListEntity;
import com.galvovex.internet.healthcare.utils.LogTools;

import java.util.List;

public class GuaHaoDoctorListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<GuaHaoDoctorListEntity.DataBean> dataBeans;


    /**
     * Both default to 0, so the first child of the first group is highlighted until the setters
     * are called.
     */
    private int selectOne;
    private int selecTwo;
    /**
     * A value of 0 means not yet measured. The first TextView's size is cached here and every
     * later tag is scaled from it.
     */
    private float textSizeNormal = 0;
    public GuaHaoDoctorListAdapter(Context context, List<GuaHaoDoctorListEntity.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public int getGroupCount() {
        try {

            // A null list throws inside the try and yields 0, so the ExpandableListView sees an
            // empty list.
            if (dataBeans.size() <= 0) {
                return 0;
            }
            return dataBeans.size();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {

            // A null doctors list or an out-of-range group gives 0 children instead of throwing.
            return dataBeans.get(groupPosition).getDoctors().size();
        } catch (Exception e) {
            return 0;
        }

    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return   dataBeans.get(groupPosition).getDoctors().get(childPosition);
    }

    /**
     * Every id is 0, which is why hasStableIds returns false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GuahaoDoctorListHeaderItemLayoutBinding guahaoDoctorListHeaderItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guahao_doctor_list_header_item_layout, parent, false);
        if (isExpanded) {
            guahaoDoctorListHeaderItemLayoutBinding.showIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.triangle_down));
        } else {
            guahaoDoctorListHeaderItemLayoutBinding.showIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.triangle_right));
        }
        guahaoDoctorListHeaderItemLayoutBinding.haobeiTv.setText(dataBeans.get(groupPosition).getName_srvtp());

        return guahaoDoctorListHeaderItemLayoutBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        GuaHaoDoctorListEntity.DataBean.DoctorsBean doctorsBean = dataBeans.get(groupPosition).getDoctors().get(childPosition);
        GuahaoDoctorListChildItemLayoutBinding guahaoDoctorListChildItemLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.guahao_doctor_list_child_item_layout, parent, false);

        // initTextView below replaces this plain text with the tagged version.
        guahaoDoctorListChildItemLayoutBinding.nameTv.setText(dataBeans.get(groupPosition).getDoctors().get(childPosition).getDoctor_name());

        // Only the child whose group and child positions both match the stored pair gets the
        // highlight colors.
        if (groupPosition == selectOne && childPosition == selecTwo) {

            guahaoDoctorListChildItemLayoutBinding.nameTv.setTextColor(context.getResources().getColor(R.color.lightBlue2));
            guahaoDoctorListChildItemLayoutBinding.childLl.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            guahaoDoctorListChildItemLayoutBinding.nameTv.setTextColor(context.getResources().getColor(R.color.text_black));
            guahaoDoctorListChildItemLayoutBinding.childLl.setBackgroundColor(context.getResources().getColor(R.color.bg_gray));
        }
        // A doctor with night_tag 1 but can_tag other than 1 falls to the last branch and gets no
        // tags.
        if (doctorsBean.getCan_tag() == 1 && doctorsBean.getNight_tag() == 1) {
            initTextView(guahaoDoctorListChildItemLayoutBinding.nameTv,doctorsBean.getDoctor_name(), "有号", "夜间号");
        } else if (doctorsBean.getCan_tag() == 1) {
            initTextView(guahaoDoctorListChildItemLayoutBinding.nameTv,doctorsBean.getDoctor_name(), "有号", "");
        } else {
            initTextView(guahaoDoctorListChildItemLayoutBinding.nameTv,doctorsBean.getDoctor_name(), "", "");
        }

        return guahaoDoctorListChildItemLayoutBinding.getRoot();
    }

    /**
     * The text is the name plus a suffix. The suffix is empty when both labels are empty;
     * otherwise it is a newline, then " "+night, then " "+status. For name "AB", night "NN" and
     * status "SS" the text is "AB\n NN SS", the night span covers indices 4 to 6 and the status
     * span covers 7 to 9.
     */
    private void initTextView(TextView textView , String name, String status, String night) {
        SpannableString spannableString = null;
        try {
            if (textSizeNormal ==0) {
                textSizeNormal = textView.getTextSize();
            }
            String hint = "";
            if (TextUtils.isEmpty(status) && TextUtils.isEmpty(night)) {
                hint = "";
            } else {
                hint = "\n";
            }
            if (!TextUtils.isEmpty(night)) {
                hint += " " + night;
            }
            if (!TextUtils.isEmpty(status)) {
                hint += " " + status;
            }
            spannableString = new SpannableString(name + hint);
            if (!TextUtils.isEmpty(night)) {
                int orangeBackground = Color.parseColor("#3CA0FF");
                int borderColorOrange = Color.parseColor("#DAEDFF");
                int textColorOrange = Color.parseColor("#DAEDFF");
                // Span bounds come from indexOf over the combined text, so they are found by
                // content rather than computed from lengths.
                int startNight = (name + hint).indexOf(night);
                int endNight = startNight + night.length();
                spannableString.setSpan(new RadiusBackgroundSpan(orangeBackground, borderColorOrange, textColorOrange, 3), startNight, endNight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Tag text is drawn at 0.8 of the cached size, truncated to whole pixels.
                spannableString.setSpan(new AbsoluteSizeSpan((int) (textSizeNormal * 0.8)), startNight, endNight, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(status)) {
                int blueBackground = Color.parseColor("#3CA0FF");
                int borderColor = Color.parseColor("#3CA0FF");
                int textColor = Color.parseColor("#ffffff");
                int start = (name + hint).indexOf(status);
                int end = start + status.length();

                spannableString.setSpan(new RadiusBackgroundSpan(blueBackground, borderColor, textColor, 3), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan((int) (textSizeNormal * 0.8)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        } catch (Exception e) {
            LogTools.e(e.toString());
        }
        // Any exception was logged above; the view then gets whatever spannableString holds, which
        // is null if the failure came before it was built.
        textView.setText(spannableString);

    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks.
        return true;
    }

    public void setSelectOne(int selectOne) {
        this.selectOne = selectOne;
    }

    public void setSelecTwo(int selecTwo) {
        this.selecTwo = selecTwo;
    }

    public List<GuaHaoDoctorListEntity.DataBean> getDataBeans() {
        return dataBeans;
    }

    /**
     * Replaces the list without notifying the adapter; the caller must refresh.
     */
    public void setDataBeans(List<GuaHaoDoctorListEntity.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }
}
