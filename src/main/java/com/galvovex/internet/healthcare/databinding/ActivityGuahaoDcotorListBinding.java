/*
 * Declares the binding contract for the activity_guahao_dcotor_list layout. It holds 31 views in
 * public final fields and a nullable GuaHaoDoctorListViewModel whose setter a subclass supplies.
 * Callers obtain an instance through the static inflate overloads or through bind on an existing
 * view. Each of these ends in ViewDataBinding's inflateInternal or bind with that layout id. The
 * concrete subclass then fills every field through the protected constructor, and the fields never
 * change afterwards.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoDoctorListViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityGuahaoDcotorListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allDate;
    @NonNull
    public final TextView attentionDoctorTv;
    @NonNull
    public final TextView commingDateTv;
    /**
     * Typed as a TextView even though the name ends in Ll like the LinearLayout fields, so callers
     * must treat it as a TextView.
     */
    @NonNull
    public final TextView czsjLl;
    /**
     * As a RecyclerView it displays items only after an adapter and a layout manager are set on
     * it.
     */
    @NonNull
    public final RecyclerView dateList;
    @NonNull
    public final LinearLayout dateLl;
    @NonNull
    public final TextView dateTypeTv;
    @NonNull
    public final TextView description;
    @NonNull
    public final LinearLayout descriptionLl;
    @NonNull
    public final LinearLayout doctorDataLl;
    /**
     * A CircleImageView from the de.hdodenhof library, an ImageView subclass that draws its image
     * clipped to a circle.
     */
    @NonNull
    public final CircleImageView doctorHeader;
    @NonNull
    public final TextView doctorMoreInfo;
    @NonNull
    public final TextView doctorName;
    @NonNull
    public final TextView doctorTitle;
    @NonNull
    public final TextView doctorTypeTv;
    @NonNull
    public final TextView hourTv;
    @NonNull
    public final LinearLayout isComingLl;
    /**
     * An ExpandableListView, which takes its groups and children from an adapter set on it.
     */
    @NonNull
    public final ExpandableListView list;
    @NonNull
    public final LinearLayout locationLl;
    @NonNull
    public final TextView locationTv;
    @NonNull
    public final TextView minuteTv;
    @NonNull
    public final TextView noAttentionDoctorTv;
    @NonNull
    public final LinearLayout noData;
    @NonNull
    public final LinearLayout noDataLl;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final LinearLayout scheduleLl;
    @NonNull
    public final TextView secondTv;
    @NonNull
    public final LinearLayout shoucangLl;
    @NonNull
    public final TextView tilte;
    @NonNull
    public final TextView yibaoDescription;
    @NonNull
    public final LinearLayout yibaoDescriptionLl;
    /**
     * Holds the model last given to a subclass's setViewModel. It stays null until one is set.
     */
    @Bindable
    protected GuaHaoDoctorListViewModel mViewModel;

    /**
     * Assigns the 31 views in parameter order without checks. Many neighbouring parameters share a
     * type, so a subclass that passes them out of order still compiles but binds the wrong views.
     */
    protected ActivityGuahaoDcotorListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout allDate, TextView attentionDoctorTv, TextView commingDateTv, TextView czsjLl, RecyclerView dateList, LinearLayout dateLl, TextView dateTypeTv, TextView description, LinearLayout descriptionLl, LinearLayout doctorDataLl, CircleImageView doctorHeader, TextView doctorMoreInfo, TextView doctorName, TextView doctorTitle, TextView doctorTypeTv, TextView hourTv, LinearLayout isComingLl, ExpandableListView list, LinearLayout locationLl, TextView locationTv, TextView minuteTv, TextView noAttentionDoctorTv, LinearLayout noData, LinearLayout noDataLl, TextView noDataTv, LinearLayout scheduleLl, TextView secondTv, LinearLayout shoucangLl, TextView tilte, TextView yibaoDescription, LinearLayout yibaoDescriptionLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allDate = allDate;
        this.attentionDoctorTv = attentionDoctorTv;
        this.commingDateTv = commingDateTv;
        this.czsjLl = czsjLl;
        this.dateList = dateList;
        this.dateLl = dateLl;
        this.dateTypeTv = dateTypeTv;
        this.description = description;
        this.descriptionLl = descriptionLl;
        this.doctorDataLl = doctorDataLl;
        this.doctorHeader = doctorHeader;
        this.doctorMoreInfo = doctorMoreInfo;
        this.doctorName = doctorName;
        this.doctorTitle = doctorTitle;
        this.doctorTypeTv = doctorTypeTv;
        this.hourTv = hourTv;
        this.isComingLl = isComingLl;
        this.list = list;
        this.locationLl = locationLl;
        this.locationTv = locationTv;
        this.minuteTv = minuteTv;
        this.noAttentionDoctorTv = noAttentionDoctorTv;
        this.noData = noData;
        this.noDataLl = noDataLl;
        this.noDataTv = noDataTv;
        this.scheduleLl = scheduleLl;
        this.secondTv = secondTv;
        this.shoucangLl = shoucangLl;
        this.tilte = tilte;
        this.yibaoDescription = yibaoDescription;
        this.yibaoDescriptionLl = yibaoDescriptionLl;
    }

    /**
     * The subclass decides whether setting the model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable GuaHaoDoctorListViewModel viewModel);

    @Nullable
    public GuaHaoDoctorListViewModel getViewModel() {
        // May be null when no model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityGuahaoDcotorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuahaoDcotorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ActivityGuahaoDcotorListBinding>inflateInternal(inflater, R.layout.activity_guahao_dcotor_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuahaoDcotorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuahaoDcotorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the caller must place the returned
        // root view in a hierarchy.
        return ViewDataBinding.<ActivityGuahaoDcotorListBinding>inflateInternal(inflater, R.layout.activity_guahao_dcotor_list, null, false, component);
    }
    public static ActivityGuahaoDcotorListBinding bind(@NonNull View view) {
        // Binds to an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuahaoDcotorListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated view. The cast holds only if the view was
        // inflated from this layout.
        return (ActivityGuahaoDcotorListBinding)bind(component, view, R.layout.activity_guahao_dcotor_list);
    }
}
