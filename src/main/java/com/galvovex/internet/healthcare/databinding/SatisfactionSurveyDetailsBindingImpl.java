/*
 * Connects the satisfaction survey details layout to a SatisfactionSurveyDetailViewModel.
 * mapBindings fills 25 slots: the root LinearLayout at 0, the back image at 1, and 23 id-mapped
 * views at 2 to 24 for the parent constructor. setViewModel, called directly or through
 * setVariable, stores the model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Either
 * bit makes the next executeBindings point a click listener on the back image at the model's
 * goBack. One listener instance is created lazily and reused across rebinds.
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
import com.galvovex.internet.healthcare.activity.satisfactioevaluation.viewmodel.SatisfactionSurveyDetailViewModel;

/**
 * Binds R.layout.satisfaction_survey_details. The only bound expression is the untagged back image
 * (slot 1), whose click calls the view model's goBack; the other views are looked up by id.
 */
public class SatisfactionSurveyDetailsBindingImpl extends SatisfactionSurveyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 2 because slot 0 is the root and slot 1 the back image. The last slot,
        // 24, fits the array size of 25 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_ll, 2);
        sViewsWithIds.put(R.id.edit1_ed, 3);
        sViewsWithIds.put(R.id.edit2_ed, 4);
        sViewsWithIds.put(R.id.is_must_tv1, 5);
        sViewsWithIds.put(R.id.is_must_tv2, 6);
        sViewsWithIds.put(R.id.notice_ll, 7);
        sViewsWithIds.put(R.id.page_down_btn, 8);
        sViewsWithIds.put(R.id.page_up_btn, 9);
        sViewsWithIds.put(R.id.patient_name_title_tv, 10);
        sViewsWithIds.put(R.id.question_content_ll, 11);
        sViewsWithIds.put(R.id.question_ll1, 12);
        sViewsWithIds.put(R.id.question_ll2, 13);
        sViewsWithIds.put(R.id.question_result_ll, 14);
        sViewsWithIds.put(R.id.radio_group1, 15);
        sViewsWithIds.put(R.id.radio_group2, 16);
        sViewsWithIds.put(R.id.result_notice_ll, 17);
        sViewsWithIds.put(R.id.result_tv_content, 18);
        sViewsWithIds.put(R.id.result_tv_title, 19);
        sViewsWithIds.put(R.id.submit_btn, 20);
        sViewsWithIds.put(R.id.topic_tv1, 21);
        sViewsWithIds.put(R.id.topic_tv2, 22);
        sViewsWithIds.put(R.id.tv_content, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on the first rebind that has a non-null model, then reused with only its target
     * model changing.
     */
    @Nullable
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;
    /**
     * All bits start set; the constructor's invalidateAll then narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SatisfactionSurveyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: root, back image, and the 23 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private SatisfactionSurveyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, which matches the id order above. Slots 3 and
        // 4 are EditText, 8, 9 and 20 are Button, and 15 and 16 are RadioGroup. A view type change
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the tag that marked the back image during mapping, leaving its plain tag free.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first rebind attaches the back listener, or clears it
        // while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped. executeBindings tests both
            // bits together, so the model is still bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any setViewModel until executeBindings has consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((SatisfactionSurveyDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SatisfactionSurveyDetailViewModel ViewModel) {
        // Only the reference is stored. Changes inside the model are not observed, so a rebind
        // happens only through this setter or invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that a pending invalidate bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks, then schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock, so a setViewModel arriving during the
            // bind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SatisfactionSurveyDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;

        // Example: setViewModel(vm) leaves 0x1, and 0x1 & 0x3 is non-zero, so the listener is
        // aimed at vm. A later setViewModel(null) leaves the local null, and the back image loses
        // its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel::goBack
                viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Runs whether or not a model is set, so a null model removes any listener attached
            // earlier.
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards back-image clicks to goBack on the model set last. setValue returns null for a null
     * model, so executeBindings never attaches an instance with no target.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SatisfactionSurveyDetailViewModel value;

        public OnClickListenerImpl setValue(SatisfactionSurveyDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here, because this instance reaches the view only after setValue
            // received a non-null model.
            this.value.goBack(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
