/*
 * Binds the activity_electronic_registration layout: it finds all of the layout's views once at
 * construction, then keeps one behaviour in step with the view model, which is a click on the
 * ImageView in bindings slot 1 calling the model's goBack. Pending work is tracked in mDirtyFlags:
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings, which the library runs
 * after requestRebind, reads and clears the flags under the instance lock and reapplies the
 * listener when either bit is set. One reusable OnClickListenerImpl carries the current model into
 * the click handler.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.guahao.viewmodel.GuaHaoElectronicRegistrationModel;

public class ActivityElectronicRegistrationBindingImpl extends ActivityElectronicRegistrationBinding {

  /**
   * The layout has no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 2 to 28 give 27 views, one for each view
   * field of the base class; slots 0 and 1 are not keyed by id and become mboundView0 and
   * mboundView1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.patient_type_iv, 2);
    sViewsWithIds.put(R.id.patient_name_tv, 3);
    sViewsWithIds.put(R.id.patient_sex_tv, 4);
    sViewsWithIds.put(R.id.patient_age_tv, 5);
    sViewsWithIds.put(R.id.erweima, 6);
    sViewsWithIds.put(R.id.qr_line, 7);
    sViewsWithIds.put(R.id.id_cardno_tv, 8);
    sViewsWithIds.put(R.id.doctor_name, 9);
    sViewsWithIds.put(R.id.dept_name_two_tv, 10);
    sViewsWithIds.put(R.id.haobie_tv, 11);
    sViewsWithIds.put(R.id.hospital_name, 12);
    sViewsWithIds.put(R.id.location_tv, 13);
    sViewsWithIds.put(R.id.outpatient_time_one_tv, 14);
    sViewsWithIds.put(R.id.suggest_time_tv, 15);
    sViewsWithIds.put(R.id.outpatient_num_two_tv, 16);
    sViewsWithIds.put(R.id.price_tv, 17);
    sViewsWithIds.put(R.id.patient_type_tv, 18);
    sViewsWithIds.put(R.id.use_patient_type_tv, 19);
    sViewsWithIds.put(R.id.registered_time, 20);
    sViewsWithIds.put(R.id.pay_info_ll, 21);
    sViewsWithIds.put(R.id.pay_time, 22);
    sViewsWithIds.put(R.id.pay_amount, 23);
    sViewsWithIds.put(R.id.pay_method, 24);
    sViewsWithIds.put(R.id.pay_order_num, 25);
    sViewsWithIds.put(R.id.take_number_time_tv, 26);
    sViewsWithIds.put(R.id.take_number_methode_tv, 27);
    sViewsWithIds.put(R.id.notice_tv, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * The ImageView from bindings slot 1 that receives the goBack click listener.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  @Nullable
  private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

  /**
   * mapBindings searches the tree under root and returns 29 slots (0 to 28); the count must exceed
   * the highest index used, and notice_tv at 28 needs a length of 29.
   */
  public ActivityElectronicRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 local fields because no observable fields are watched. The casts must follow the base
   * constructor's parameter order, for example bindings[10] goes to deptNameTwoTv and bindings[9]
   * to doctorName.
   */
  private ActivityElectronicRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[23]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[17]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[19]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the located view, as is also done for slot 1 below.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so that a later bind call on that view can return it.
    setRootTag(root);
    // The dirty field starts with all bits set; this replaces it with 0x2 and schedules the first
    // pass, which sets the listener to null while no model exists.
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than ORing it, dropping a pending 0x1; that is harmless because
   * executeBindings tests both bits together (0x3).
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True from any setViewModel or invalidateAll until the next executeBindings clears the flags.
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

  /**
   * For callers that know only the BR id; a model of another type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((GuaHaoElectronicRegistrationModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, marks bit 0x1 under the lock, notifies observers of BR.viewModel, then
   * schedules a rebind; the view changes later, not inside this call.
   */
  public void setViewModel(@Nullable GuaHaoElectronicRegistrationModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Always false: with a local field count of 0, no observable field is registered that could
   * change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copying and zeroing the flags in one locked step means a setViewModel during this pass sets
   * fresh bits and gets its own rebind.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl viewModelGoBackAndroidViewViewOnClickListener = null;
    GuaHaoElectronicRegistrationModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null model the local listener stays null, so the setOnClickListener(null) below
        // removes any earlier listener.
        if (viewModelJavaLangObjectNull) {
                // Created once and reused; later passes only swap its model with setValue.
                if (mViewModelGoBackAndroidViewViewOnClickListener == null) {
                    mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelGoBackAndroidViewViewOnClickListener = mViewModelGoBackAndroidViewViewOnClickListener.setValue(viewModel);
        }
    }
    // After invalidateAll alone the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is set again
    // even with an unchanged model.
    if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelGoBackAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Model the click is forwarded to, replaced on each rebind that has a non-null model.
       */
      private GuaHaoElectronicRegistrationModel value;
      /**
       * Returns null for a null model, so no listener is installed and onClick never runs with a
       * null value.
       */
      public OnClickListenerImpl setValue(GuaHaoElectronicRegistrationModel value) {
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
