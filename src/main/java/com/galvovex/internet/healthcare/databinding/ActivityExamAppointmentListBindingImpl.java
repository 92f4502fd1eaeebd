/*
 * Tracks rebind bookkeeping for the activity_exam_appointment_list layout and hands its views to
 * the fields of the base binding. The constructor finds the views, clears the root's tag and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock. A view model can be stored, but no code here reads it, so a rebind only
 * clears the flags.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_exam_appointment_list layout. No view reads the viewModel, so binding only
 * tracks flags.
 */
public class ActivityExamAppointmentListBindingImpl extends ActivityExamAppointmentListBinding {

    /**
     * No other layouts are included, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, and
     * slots 1 to 11 are the views the private constructor passes to the base class. A view added
     * with an id needs an entry here and a larger count in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_back_btn, 1);
        sViewsWithIds.put(R.id.tv_patient_name, 2);
        sViewsWithIds.put(R.id.unappointed_ll, 3);
        sViewsWithIds.put(R.id.unappointed_tv, 4);
        sViewsWithIds.put(R.id.unappointed_line, 5);
        sViewsWithIds.put(R.id.reserved_ll, 6);
        sViewsWithIds.put(R.id.reserved_tv, 7);
        sViewsWithIds.put(R.id.reserved_line, 8);
        sViewsWithIds.put(R.id.pull_refresh, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.no_data_ll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // General Properties
    private long mDirtyFlags = -1L;

    public ActivityExamAppointmentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 views listed above. mapBindings fills each
        // slot with the view whose id maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityExamAppointmentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root has been found its tag is cleared, and setRootTag then links the root view
        // back to this binding so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only bit 0x2, the flag for a full invalidation, in place of the -1 the
                // field starts with; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id, so a caller passing any other id learns that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentListViewModel ViewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0 above), so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind just zeroes the flags, and after that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
