/*
 * Binds the login screen's views and wires one click handler from the view model. mapBindings
 * fills nineteen slots: 0 is the root, 1 the back image, and 2 to 18 the views listed in
 * sViewsWithIds. The private constructor passes slots 2 to 18 to the superclass in its own field
 * order rather than slot order. setViewModel stores the model and sets flag bit 0, and
 * invalidateAll sets bit 1. On either bit, executeBindings points the back image's click listener
 * at the model through a single reused OnClickListenerImpl.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel;

/**
 * Binds the activity_login layout. The back image in slot 1, which has no id, calls the view
 * model's goBack.
 */
public class LoginActivityDataBindingImpl extends LoginActivityDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers start at 2 because slots 0 and 1 belong to the root and the back image,
        // which have no entry here.
        sViewsWithIds.put(R.id.phone_ed, 2);
        sViewsWithIds.put(R.id.delete_phone, 3);
        sViewsWithIds.put(R.id.verify_ll, 4);
        sViewsWithIds.put(R.id.verify_ed, 5);
        sViewsWithIds.put(R.id.delete_verify_code_iv, 6);
        sViewsWithIds.put(R.id.get_verify_tv, 7);
        sViewsWithIds.put(R.id.password_ll, 8);
        sViewsWithIds.put(R.id.password_ed, 9);
        sViewsWithIds.put(R.id.delete_pwd, 10);
        sViewsWithIds.put(R.id.show_pwd, 11);
        sViewsWithIds.put(R.id.change_login_type_tv, 12);
        sViewsWithIds.put(R.id.forget_pwd_tv, 13);
        sViewsWithIds.put(R.id.login_btn, 14);
        sViewsWithIds.put(R.id.agree, 15);
        sViewsWithIds.put(R.id.notice_tv, 16);
        sViewsWithIds.put(R.id.wechat_iv, 17);
        sViewsWithIds.put(R.id.xaid_iv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The back image is kept in this class rather than in the superclass, and executeBindings is
     * the only place that sets its click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    // General Properties
    private long mDirtyFlags = -1L;

    public LoginActivityDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LoginActivityDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: the CheckBox from slot 15
        // comes first and the images from slots 17 and 18 come last, and each cast must match the
        // view found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 (0x2) as a full refresh, and because executeBindings tests with mask 0x3 the
     * listener is reapplied even when the view model has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted, and any other id returns false, telling the caller that
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before raising bit 0, so the next executeBindings reads the new model;
     * notifyPropertyChanged informs observers of this binding and requestRebind queues the pass. A
     * null model is accepted and clears the back click listener on the next pass.
     */
    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setViewModel that arrives during the
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.loginmodule.viewmodel.LoginActivityViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and after setViewModel
        // alone they are 0x1, and either gives a nonzero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, and the later
                // setOnClickListener(null) removes any earlier handler. Otherwise the one
                // OnClickListenerImpl is created on first use and only its model is replaced on
                // later passes.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Uses the same mask as the block above, so the listener set on the view always comes from
        // the pass that just ran.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Holds the view model whose goBack runs on click, and setValue replaces it on each
         * binding pass.
         */
        private LoginActivityViewModel value;

        /**
         * Returns null for a null model so the caller attaches no listener, and otherwise returns
         * this instance so it can be passed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(LoginActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view on to goBack, relying on value being non-null, which holds
         * because executeBindings attaches this listener only after setValue received a non-null
         * model.
         */
        @Override
        public void onClick(View arg0) {
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
