/*
 * Binds the activity_exam_appointment_details layout: all views are found once at construction,
 * and the one dynamic behaviour is a click on the LinearLayout in bindings slot 1 calling the
 * model's goBack. setViewModel and invalidateAll record work as bits 0x1 and 0x2 in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the instance lock
 * and, if either is set, installs or removes the click listener. A single OnClickListenerImpl is
 * reused and holds the model the click goes to.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.examineappointment.viewmodel.ExamineAppointmentDetailsViewModel;

public class ActivityExamAppointmentDetailsBindingImpl extends ActivityExamAppointmentDetailsBinding {

  /**
   * No included layouts exist, so mapBindings resolves none.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to bindings slots 2 to 21, twenty views that match the base class's twenty
   * fields; slots 0 and 1 are not keyed by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_background, 2);
    sViewsWithIds.put(R.id.img_status, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_patient_name, 6);
    sViewsWithIds.put(R.id.tv_patient_sex, 7);
    sViewsWithIds.put(R.id.tv_patient_age, 8);
    sViewsWithIds.put(R.id.tv_hospital_no, 9);
    sViewsWithIds.put(R.id.tv_dept_name, 10);
    sViewsWithIds.put(R.id.tv_applay_date, 11);
    sViewsWithIds.put(R.id.tv_exam_preject, 12);
    sViewsWithIds.put(R.id.tv_select_data, 13);
    sViewsWithIds.put(R.id.image1, 14);
    sViewsWithIds.put(R.id.tv_select_time, 15);
    sViewsWithIds.put(R.id.image2, 16);
    sViewsWithIds.put(R.id.tv_select_resources, 17);
    sViewsWithIds.put(R.id.ll_tip, 18);
    sViewsWithIds.put(R.id.ll_exam_tips, 19);
    sViewsWithIds.put(R.id.exam_tips, 20);
    sViewsWithIds.put(R.id.btn_submit, 21);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The LinearLayout from slot 1 that receives the goBack click listener.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

  /**
   * Asks mapBindings for 22 slots (0 to 21); btn_submit at index 21 needs a length of 22.
   */
  public ActivityExamAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Local field count 0 means no observable fields are watched. The casts follow the base
   * constructor's parameter order, for example bindings[21] becomes btnSubmit and bindings[19]
   * becomes llExamTips.
   */
  private ActivityExamAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[19]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag from the located view; slot 1 is handled the same way just below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so that a later bind call on it finds this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and schedules the first pass, which leaves the
    // click listener null until a model arrives.
    invalidateAll();
  }

  /**
   * Assigns 0x2 outright, discarding any pending 0x1; executeBindings still runs its update
   * because it tests 0x3.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports pending work until executeBindings zeroes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id BR.viewModel (viewModel) is handled; other ids return false. A wrong value type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ExamineAppointmentDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Order: store the field, set bit 0x1 under the lock, notify BR.viewModel observers, then
   * request a rebind; the views update on a later pass.
   */
  public void setViewModel(@Nullable ExamineAppointmentDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Returns false because no observable field is registered (the count is 0).
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The flags are copied and reset atomically, so a setViewModel arriving mid-pass sets new bits
   * and triggers its own pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
    ExamineAppointmentDetailsViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null model leaves the listener local null, so the call below clears any previous
        // listener.
        if (viewModelJavaLangObjectNull) {
                if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                    mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Reuses the cached listener; setValue returns it with the new model attached.
                viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    // After invalidateAll alone, 0x2 & 0x3 = 2, so the listener is reapplied even without a new
    // model.
    if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Updated each time a rebind sees a non-null model.
       */
      private ExamineAppointmentDetailsViewModel value;
      /**
       * Returning null for a null model keeps a listener from being installed that would call
       * goBack on null.
       */
      public OnClickListenerImpl setValue(ExamineAppointmentDetailsViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      /**
       * Passes the clicked view to the model's goBack.
       */
      @Override
      public void onClick(android.view.View arg0) {
          value.goBack(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
