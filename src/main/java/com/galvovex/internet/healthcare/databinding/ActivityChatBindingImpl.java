/*
 * Connects one inflated chat screen to a ChatViewModel and keeps the back image's click listener
 * in step with it. The constructor finds twelve views through mapBindings, hands the ten with ids
 * to the base class, and marks the binding dirty. setViewModel stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the lock. If
 * either bit was set, it points one reused OnClickListenerImpl at the current model, or removes
 * the click listener when the model is null. Every method that reads or writes the dirty bits does
 * so inside synchronized(this).
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

/**
 * Binds the activity_chat layout; its one expression is the back icon calling the view model's goBack.
 */
public class ActivityChatBindingImpl extends ActivityChatBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root
        // LinearLayout and the back image, which have no id in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.end_tv, 3);
        sViewsWithIds.put(R.id.pull_refresh, 4);
        sViewsWithIds.put(R.id.message_list, 5);
        sViewsWithIds.put(R.id.end_notice_tv, 6);
        sViewsWithIds.put(R.id.input_ll, 7);
        sViewsWithIds.put(R.id.content_ed, 8);
        sViewsWithIds.put(R.id.more_iv, 9);
        sViewsWithIds.put(R.id.send_tv, 10);
        sViewsWithIds.put(R.id.menu_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Held here so executeBindings can set its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a twelve-entry array, one entry per slot 0 to 11, before
     * the private constructor runs.
     */
    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot that sViewsWithIds gave its id; for example,
        // content_ed in slot 8 becomes the EditText. The 0 means no observable fields are watched,
        // which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later lookup from the view returns it.
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings sets the back listener even before
        // a model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending viewModel bit is replaced.
                // executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is waiting; no child bindings are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled, and any other id returns false without changing
        // anything. A value that is not a ChatViewModel throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel ViewModel) {
        // Stored before the flag is set, so the rebind that follows reads this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1; the OR keeps an invalidateAll bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never causes a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setViewModel that arrives during the rebind sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;
        // Either flag recomputes the listener. Example: setViewModel(vm) right after construction
        // leaves 0x2|0x1 = 0x3, so the listener is pointed at vm. A later setViewModel(null)
        // leaves 0x1, the null check skips the listener, and the back image gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                // One OnClickListenerImpl is created lazily and then reused; setValue retargets it
                // and returns it.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Passing null removes any earlier click listener, so with no model a tap on the back
        // image reaches no model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click is forwarded to, replaced on each setValue.
         */
        private com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.chat.viewmodel.ChatViewModel value) {
            this.value = value;
            // Hands itself back only for a non-null model, so a listener holding null is never
            // returned for attaching.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns the
            // listener only for a non-null model.
            this.value.goBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
