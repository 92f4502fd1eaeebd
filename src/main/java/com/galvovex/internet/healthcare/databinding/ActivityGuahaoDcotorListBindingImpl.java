/*
 * Connects the activity_guahao_dcotor_list view tree to a GuaHaoDoctorListViewModel: the
 * constructor resolves thirty-three slots into view references, and the sole data binding is a
 * click listener on the back image. setViewModel and invalidateAll raise bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later snapshots and clears the bits and,
 * if either is set, gives the back image a single reused listener that forwards clicks to goBack.
 * No other view gets a value from this class.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoDoctorListViewModel;

/**
 * Binds the activity_guahao_dcotor_list layout. The back image in slot 1, which has no id, calls
 * the view model's goBack.
 */
public class ActivityGuahaoDcotorListBindingImpl extends ActivityGuahaoDcotorListBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 32 are keyed by view id; slots 0 and 1 are the root and the back image, which
     * have no entry here. Each id must be unique, since SparseIntArray.put on a repeated key
     * overwrites the earlier slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tilte, 2);
        sViewsWithIds.put(R.id.doctor_type_tv, 3);
        sViewsWithIds.put(R.id.date_type_tv, 4);
        sViewsWithIds.put(R.id.date_ll, 5);
        sViewsWithIds.put(R.id.all_date, 6);
        sViewsWithIds.put(R.id.date_list, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.no_data_ll, 9);
        sViewsWithIds.put(R.id.no_data_tv, 10);
        sViewsWithIds.put(R.id.is_coming_ll, 11);
        sViewsWithIds.put(R.id.comming_date_tv, 12);
        sViewsWithIds.put(R.id.hour_tv, 13);
        sViewsWithIds.put(R.id.minute_tv, 14);
        sViewsWithIds.put(R.id.second_tv, 15);
        sViewsWithIds.put(R.id.doctor_data_ll, 16);
        sViewsWithIds.put(R.id.doctor_header, 17);
        sViewsWithIds.put(R.id.doctor_name, 18);
        sViewsWithIds.put(R.id.doctor_title, 19);
        sViewsWithIds.put(R.id.shoucang_ll, 20);
        sViewsWithIds.put(R.id.no_attention_doctor_tv, 21);
        sViewsWithIds.put(R.id.attention_doctor_tv, 22);
        sViewsWithIds.put(R.id.doctor_more_info, 23);
        sViewsWithIds.put(R.id.description_ll, 24);
        sViewsWithIds.put(R.id.description, 25);
        sViewsWithIds.put(R.id.yibao_description_ll, 26);
        sViewsWithIds.put(R.id.yibao_description, 27);
        sViewsWithIds.put(R.id.location_ll, 28);
        sViewsWithIds.put(R.id.location_tv, 29);
        sViewsWithIds.put(R.id.czsj_ll, 30);
        sViewsWithIds.put(R.id.schedule_ll, 31);
        sViewsWithIds.put(R.id.no_data, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back image in slot 1, and the only view this class writes to.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // General Properties
    private long mDirtyFlags = -1L;

    /**
     * 33 is one more than the highest slot, 32 (R.id.no_data).
     */
    public ActivityGuahaoDcotorListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The 31 views go to the base constructor in its parameter order, which differs from slot
     * order: the first is slot 6 (R.id.all_date, a LinearLayout) and the last is slot 26
     * (R.id.yibao_description_ll). Slot 17 is cast to the hdodenhof CircleImageView and slot 8 to
     * ExpandableListView, so the view at each id must be of that class or the cast fails.
     */
    @SuppressWarnings("unchecked")
    private ActivityGuahaoDcotorListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ExpandableListView) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag after mapping, leaving the root's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Forces the first pass, which attaches the back listener.
        invalidateAll();
    }

    /**
     * Sets flag 0x2 alone; any earlier bit is dropped, but 0x2 already triggers the full rebuild.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings, so the answer depends only on mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles only BR.viewModel and returns false for anything else; a value of another class
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoDoctorListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored as well, which leads the next pass to remove the back image's listener.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoDoctorListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bitwise OR keeps a pending 0x2 intact.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the @Bindable property hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields were registered (count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes mDirtyFlags in one locked block; a setViewModel that lands during the
     * pass sets new bits and is handled by the next rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoDoctorListViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: if setViewModel runs before the constructor's invalidate-all pass, the flags
        // are 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is non-zero, so the listener is rebuilt. With flags 0
        // the whole pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the local listener null.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Applied under the same condition, so the listener is only touched when a flag was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The target of the click; overwritten by each setValue.
         */
        private GuaHaoDoctorListViewModel value;

        /**
         * Returns itself for a non-null value and null otherwise; executeBindings hands that
         * result to setOnClickListener.
         */
        public OnClickListenerImpl setValue(GuaHaoDoctorListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The clicked back image is passed to goBack.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
