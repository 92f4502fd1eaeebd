/*
 * Concrete binding for mine_fragment_layout. Construction maps the tree into an 18-slot array and
 * hands seventeen slots to the parent's view fields. It keeps the root LinearLayout privately,
 * tags the root and queues a rebind. The dirty mask has two bits: 0x1 for a new view model and 0x2
 * for a full invalidation. setViewModel and invalidateAll set these bits and request a rebind, and
 * executeBindings clears them without reading the view model.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.main.fragment.viewmodel.MineFragmentViewModel;

/**
 * Binds R.layout.mine_fragment_layout. The view model is held but drives no expression; the views
 * are looked up by id.
 */
public class MineFragmentLayoutBindingImpl extends MineFragmentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings, with slot 0 reserved for the root. For example,
     * R.id.header_iv maps to 1, so bindings[1] is cast to CircleImageView and becomes headerIv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_iv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.go_patient_manage, 4);
        sViewsWithIds.put(R.id.patient_num, 5);
        sViewsWithIds.put(R.id.focus_num_ll, 6);
        sViewsWithIds.put(R.id.focus_num_tv, 7);
        sViewsWithIds.put(R.id.sv_order_list, 8);
        sViewsWithIds.put(R.id.prescription_ll, 9);
        sViewsWithIds.put(R.id.privacy_ll, 10);
        sViewsWithIds.put(R.id.feedback_ll, 11);
        sViewsWithIds.put(R.id.help_center_ll, 12);
        sViewsWithIds.put(R.id.share_ll, 13);
        sViewsWithIds.put(R.id.setting_ll, 14);
        sViewsWithIds.put(R.id.binding_tv, 15);
        sViewsWithIds.put(R.id.account_remove_tv, 16);
        sViewsWithIds.put(R.id.about_tv, 17);
    }

    /**
     * The root has no id-backed field on the parent, so it is held here. Its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public MineFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MineFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indices jump around.
        // aboutTv takes bindings[17] and accountRemoveTv takes bindings[16], because about_tv and
        // account_remove_tv were put at 17 and 16. A view whose XML type does not match its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind of the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the full-invalidation bit 0x2, replacing any bits set earlier rather than
            // adding to them.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled. The cast throws ClassCastException if the object is not a
        // MineFragmentViewModel. Any other id returns false, telling the caller it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((MineFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Sets bit 0x1 under the same lock executeBindings uses. It then notifies BR.viewModel
        // listeners before requesting the rebind.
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

    /**
     * Clears both bits. mViewModel is never read here, so a new view model changes no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
