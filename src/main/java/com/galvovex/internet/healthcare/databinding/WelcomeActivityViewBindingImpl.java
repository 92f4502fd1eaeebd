/*
 * Concrete binding for activity_welcome. Its root LinearLayout is the only mapped view, and its
 * one variable is the welcome view model. setVariable routes the matching BR id to the typed
 * setter, which only stores the model. invalidateAll sets flag 0x2 and schedules a rebind, and
 * executeBindings clears the flags without updating any view.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galvovex.internet.healthcare.BR;

public class WelcomeActivityViewBindingImpl extends WelcomeActivityViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-to-slot table, so only the root is mapped, into
        // slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelcomeActivityViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 1 covers just the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private WelcomeActivityViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one initial pass through the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, overwriting any flag already set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the welcomeActivityViewBinding id is accepted. Any other BR id returns false,
        // telling the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.welcomeActivityViewBinding == variableId) {
            setWelcomeActivityViewBinding((com.galvovex.internet.healthcare.activity.welcome.viewmodel.WelcomeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelcomeActivityViewBinding(@Nullable com.galvovex.internet.healthcare.activity.welcome.viewmodel.WelcomeActivityViewModel WelcomeActivityViewBinding) {
        // Only stores the model; it neither marks a flag dirty nor requests a rebind.
        this.mWelcomeActivityViewBinding = WelcomeActivityViewBinding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset without being read, so no view changes during a binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
