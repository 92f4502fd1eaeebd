/*
 * Connects a DoctorServiceEvaluationViewModel to the activity_doctor_service_evaluation views.
 * Here too executeBindings only sets the click listener on the ImageView in slot 1, which calls
 * the model's goBack. The other thirty-one views are found once by id and handed to the base
 * class. setViewModel and invalidateAll set dirty bits and request a rebind; executeBindings takes
 * the bits under the lock and updates the single reused OnClickListenerImpl, or removes the
 * listener when no model is set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;

public class ActivityDoctorServiceEvaluationBindingImpl extends ActivityDoctorServiceEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Thirty-one ids map to slots 2 through 32, one per base-class field; for example
        // R.id.auto_ll maps to 21, so bindings[21] becomes autoLl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.patient_name_title_tv, 2);
        sViewsWithIds.put(R.id.header_iv, 3);
        sViewsWithIds.put(R.id.doctor_name_tv, 4);
        sViewsWithIds.put(R.id.dept_name_title_tv, 5);
        sViewsWithIds.put(R.id.face_1_ll, 6);
        sViewsWithIds.put(R.id.face_1_iv, 7);
        sViewsWithIds.put(R.id.face_1_tv, 8);
        sViewsWithIds.put(R.id.face_2_ll, 9);
        sViewsWithIds.put(R.id.face_2_iv, 10);
        sViewsWithIds.put(R.id.face_2_tv, 11);
        sViewsWithIds.put(R.id.face_3_ll, 12);
        sViewsWithIds.put(R.id.face_3_iv, 13);
        sViewsWithIds.put(R.id.face_3_tv, 14);
        sViewsWithIds.put(R.id.face_4_ll, 15);
        sViewsWithIds.put(R.id.face_4_iv, 16);
        sViewsWithIds.put(R.id.face_4_tv, 17);
        sViewsWithIds.put(R.id.face_5_ll, 18);
        sViewsWithIds.put(R.id.face_5_iv, 19);
        sViewsWithIds.put(R.id.face_5_tv, 20);
        sViewsWithIds.put(R.id.auto_ll, 21);
        sViewsWithIds.put(R.id.evaluate_notice_tv, 22);
        sViewsWithIds.put(R.id.starbar_1_iv, 23);
        sViewsWithIds.put(R.id.starbar_1_tv, 24);
        sViewsWithIds.put(R.id.starbar_2_iv, 25);
        sViewsWithIds.put(R.id.starbar_2_tv, 26);
        sViewsWithIds.put(R.id.starbar_3_iv, 27);
        sViewsWithIds.put(R.id.starbar_3_tv, 28);
        sViewsWithIds.put(R.id.content_ed, 29);
        sViewsWithIds.put(R.id.is_anon_iv, 30);
        sViewsWithIds.put(R.id.notice_tv, 31);
        sViewsWithIds.put(R.id.done_btn, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // OnClickListener
    private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

    public ActivityDoctorServiceEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32 for done_btn, plus one; a slot at or past this size would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDoctorServiceEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable values are watched, so onFieldChange has
        // nothing to react to; the views follow the base constructor's name order, starting with
        // bindings[21] for autoLl and bindings[29] for contentEd.
        super(bindingComponent, root, 0
            , (com.galvovex.internet.healthcare.component.WarpLinearLayout) bindings[21]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (com.gcode.widget.StarBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.gcode.widget.StarBar) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (com.gcode.widget.StarBar) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed for mapBindings to place the root in slot 0, so it is cleared
        // once the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // Leaves 0x2 pending and schedules the first pass, so a new binding reports pending
        // bindings until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 already passes the 0x3 test, so overwriting a pending 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setViewModel or invalidateAll until executeBindings takes the flags
            // and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the same viewModel id used by the doctor detail binding. Other ids return false
        // and leave state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with the constructor's 0x2 still pending, setting a model gives 0x3, and
            // the next pass still updates the listener only once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.viewModel before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step lets a setter that runs during this pass set
            // a new bit and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelGoBackAndroidViewViewOnClickListener = null;

        // 0x3 combines flag 0, a new model, with flag 1, full invalidation; for example the
        // constructor's 0x2 passes even when no model was set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model the listener remains null, so setOnClickListener below detaches
                // any earlier goBack listener.
                if (viewModel != null) {
                    // read viewModel::goBack
                    viewModelGoBackAndroidViewViewOnClickListener = (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel value;
        public OnClickListenerImpl setValue(com.galvovex.internet.healthcare.activity.serviceevaluation.viewmodel.DoctorServiceEvaluationViewModel value) {
            this.value = value;
            // Returns null only for a null model; executeBindings never passes one, so the
            // listener it installs has a model when clicked.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to goBack on the model from the latest setValue.
            this.value.goBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
