/*
 * Builds the FeedbackHistoryListItemLayoutBinding fields from an inflated
 * feedback_history_list_item_layout and tracks pending work in a single dirty-flag word. The
 * public constructor has mapBindings gather the views into a nine-slot array. The private
 * constructor casts each slot to its field, clears the root's marker tag and calls invalidateAll
 * to schedule a first pass. executeBindings then only resets the flags, because no values are
 * bound.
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
 * Binds R.layout.feedback_history_list_item_layout. It has no variables or expressions; the views
 * are looked up by id.
 */
public class FeedbackHistoryListItemLayoutBindingImpl extends FeedbackHistoryListItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ask_type_tv, 1);
        sViewsWithIds.put(R.id.replay_status_tv, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.pics_ll, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.reply_ll, 6);
        sViewsWithIds.put(R.id.reply_tv, 7);
        sViewsWithIds.put(R.id.reply_pics_ll, 8);
    }

    /**
     * -1 means all bits are dirty until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public FeedbackHistoryListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FeedbackHistoryListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[3] (content_tv) goes to the second
        // parameter and bindings[2] (replay_status_tv) to the fifth. A mismatch throws
        // ClassCastException only where the view types differ; otherwise it silently binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.itemLl.setTag(null);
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
