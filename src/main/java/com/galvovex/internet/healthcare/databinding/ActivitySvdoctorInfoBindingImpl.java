/*
 * Concrete binding for activity_svdoctor_info. It maps the inflated view tree into a 27-slot
 * array, hands the views with ids to the abstract parent, and keeps the root RelativeLayout and
 * one ImageView without an id for itself. Its only data-driven work is wiring that ImageView's
 * click to the view model's goBack. setViewModel and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits and
 * installs or clears a single click listener, which is reused across view model changes.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.subsequentvisit.viewmodel.SVDoctorInfoViewModel;

public class ActivitySvdoctorInfoBindingImpl extends ActivitySvdoctorInfoBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are left for the root
        // and the ImageView without an id, which mapBindings finds by tag instead, so the ids
        // start at slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_name_tv, 2);
        sViewsWithIds.put(R.id.dept_name_tv, 3);
        sViewsWithIds.put(R.id.doctor_title_tv, 4);
        sViewsWithIds.put(R.id.doctor_header, 5);
        sViewsWithIds.put(R.id.score_tv, 6);
        sViewsWithIds.put(R.id.visit_tv, 7);
        sViewsWithIds.put(R.id.attention_num_tv, 8);
        sViewsWithIds.put(R.id.no_attention_doctor_tv, 9);
        sViewsWithIds.put(R.id.attention_doctor_tv, 10);
        sViewsWithIds.put(R.id.m_scroll_view, 11);
        sViewsWithIds.put(R.id.introduce_tv, 12);
        sViewsWithIds.put(R.id.check_doctor_info_iv, 13);
        sViewsWithIds.put(R.id.go_guahao_list_ll, 14);
        sViewsWithIds.put(R.id.go_gh_tv, 15);
        sViewsWithIds.put(R.id.doctor_price_tv, 16);
        sViewsWithIds.put(R.id.go_zxfz_tv, 17);
        sViewsWithIds.put(R.id.notice_tv, 18);
        sViewsWithIds.put(R.id.readme_ll, 19);
        sViewsWithIds.put(R.id.readme_tv, 20);
        sViewsWithIds.put(R.id.readme_time_tv, 21);
        sViewsWithIds.put(R.id.cjzx_title_tv, 22);
        sViewsWithIds.put(R.id.auto_ll, 23);
        sViewsWithIds.put(R.id.comment_num_tv, 24);
        sViewsWithIds.put(R.id.remark_list, 25);
        sViewsWithIds.put(R.id.no_doctor_evaluate_iv, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 has no id in the layout, so it is reachable only here; executeBindings attaches the
     * goBack listener to it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created lazily on the first rebind with a non-null view model and then reused; only its
     * target view model is swapped.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivitySvdoctorInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root, the ImageView without an id, and the 25 views with ids
        // in slots 2 through 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySvdoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // Each cast reads the slot assigned to that view id in sViewsWithIds; for example,
        // attentionDoctorTv comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout carried on these views, so they
        // are not left for app code reading getTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first rebind, so the back-button listener state is applied even if
        // setViewModel is never called, in which case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; assigning rather than OR-ing also replaces the
                // all-ones initial value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable id this layout accepts, and it must match the id passed to
        // notifyPropertyChanged in setViewModel. Any other id returns false so the caller can tell
        // it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((SVDoctorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SVDoctorInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, and OR-ing keeps any pending 0x2 set by
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's viewModel property see the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setViewModel arriving while
            // the views are updated sets a fresh bit and gets its own rebind rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SVDoctorInfoViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. Flags are 0x1 after setViewModel and 0x2 after invalidateAll,
        // and each ANDs to a nonzero value, so the listener is refreshed in both cases.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model this local stays null, and the step below removes the
                // click listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null clears any listener attached for an earlier view model.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SVDoctorInfoViewModel value;
        public OnClickListenerImpl setValue(SVDoctorInfoViewModel value) {
            this.value = value;
            // Returning null for a null value makes executeBindings install no listener rather
            // than one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
