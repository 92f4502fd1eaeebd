/*
 * Concrete binding for the help question list item. The constructor collects the views with
 * mapBindings, hands them to the base class by index, replaces the root's tag with this binding
 * and marks it dirty. Without variables or observed fields, a rebind only clears mDirtyFlags,
 * which every method reads or writes under this object's lock.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;

public class HelpAllQuestionListItemBindingImpl extends HelpAllQuestionListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3 because slot 0 holds the root view.
        sViewsWithIds.put(R.id.icon_iv, 1);
        sViewsWithIds.put(R.id.icon_name, 2);
        sViewsWithIds.put(R.id.icon_desc, 3);
    }

    public HelpAllQuestionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HelpAllQuestionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, icon_desc was mapped to 3, so bindings[3] becomes iconDesc, and the root in
        // slot 0 becomes itemLl.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Removes the tag mapBindings left on the root.
        this.itemLl.setTag(null);
        // Tags the root with this binding so the library can find it again from the view.
        setRootTag(root);
        // Flags the binding dirty and requests a rebind that leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone keeps hasPendingBindings true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, and the method answers true without storing anything.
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
            // Clearing the flags is the whole rebind, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
