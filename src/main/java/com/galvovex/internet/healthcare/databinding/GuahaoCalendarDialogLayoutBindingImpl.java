/*
 * Fills the views of GuahaoCalendarDialogLayoutBinding from an inflated
 * guahao_calendar_dialog_layout and keeps a dirty-flag word for the binding lifecycle. The public
 * constructor gathers the views into a seven-slot array through mapBindings. The private
 * constructor passes slots 1 to 6 up to the base class, keeps slot 0 (the root LinearLayout)
 * privately, then calls invalidateAll to schedule a pass. executeBindings ends that pass by only
 * clearing the flags.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

/**
 * Binds R.layout.guahao_calendar_dialog_layout. It has no variables or expressions; the views are
 * looked up by id.
 */
public class GuahaoCalendarDialogLayoutBindingImpl extends GuahaoCalendarDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cancel_v, 1);
        sViewsWithIds.put(R.id.close_line, 2);
        sViewsWithIds.put(R.id.date_back, 3);
        sViewsWithIds.put(R.id.date_list, 4);
        sViewsWithIds.put(R.id.date_next, 5);
        sViewsWithIds.put(R.id.month, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GuahaoCalendarDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GuahaoCalendarDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (cancel_v) is cast only to View, slots 2, 3 and 5 to ImageView, slot 4 to
        // RecyclerView and slot 6 to TextView. A layout whose view types differ fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
