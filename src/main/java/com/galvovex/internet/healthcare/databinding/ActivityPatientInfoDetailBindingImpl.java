/*
 * Implements the patient info detail binding. mapBindings fills a 30-slot array from the inflated
 * tree, and the constructor hands 28 id-mapped views to the superclass while keeping the root and
 * an ImageView without an id for itself. Dirty bits record a view-model change (0x1) or a full
 * invalidation (0x2). setViewModel and invalidateAll set a bit and request a rebind, and
 * executeBindings later takes and clears the bits. The one binding it performs gives that
 * ImageView a click listener that forwards to the view model's goBack, or removes the listener
 * when no view model is set.
 */
package com.galvovex.internet.healthcare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.BR;
import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel;

public class ActivityPatientInfoDetailBindingImpl extends ActivityPatientInfoDetailBinding {

  /**
   * Null because there are no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 0 and 1 are absent from this table because they are the root and an ImageView without an
   * id, so the listed ids fill slots 2 to 29.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.tab_ll, 3);
    sViewsWithIds.put(R.id.idcard_rel, 4);
    sViewsWithIds.put(R.id.id_card_tv, 5);
    sViewsWithIds.put(R.id.idcard_line, 6);
    sViewsWithIds.put(R.id.pid_rel, 7);
    sViewsWithIds.put(R.id.pid_tv, 8);
    sViewsWithIds.put(R.id.pid_line, 9);
    sViewsWithIds.put(R.id.name, 10);
    sViewsWithIds.put(R.id.code_type_tv, 11);
    sViewsWithIds.put(R.id.code_num_tv, 12);
    sViewsWithIds.put(R.id.unauthorized_ll, 13);
    sViewsWithIds.put(R.id.authenticated_tv, 14);
    sViewsWithIds.put(R.id.erweima, 15);
    sViewsWithIds.put(R.id.qr_line, 16);
    sViewsWithIds.put(R.id.default_open_iv, 17);
    sViewsWithIds.put(R.id.name_two, 18);
    sViewsWithIds.put(R.id.id_card_type_name_tv, 19);
    sViewsWithIds.put(R.id.id_card_code_tv, 20);
    sViewsWithIds.put(R.id.outpatient_code_tv, 21);
    sViewsWithIds.put(R.id.sex, 22);
    sViewsWithIds.put(R.id.age, 23);
    sViewsWithIds.put(R.id.birthdaty, 24);
    sViewsWithIds.put(R.id.phone, 25);
    sViewsWithIds.put(R.id.patient_card_type, 26);
    sViewsWithIds.put(R.id.more_btn, 27);
    sViewsWithIds.put(R.id.notice_tv, 28);
    sViewsWithIds.put(R.id.delete_tv, 29);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Held privately because no id names it. It is the only view this class writes to, and it
   * receives the go-back click listener.
   */
  @NonNull
  private final ImageView mboundView1;

  /**
   * Created on first use and then reused across rebinds; each rebind with a non-null view model
   * re-points it through setValue.
   */
  @Nullable
  private OnClickListenerImpl mViewModelGoBackAndroidViewViewOnClickListener;

  public ActivityPatientInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is one more than the highest slot index, 29.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private ActivityPatientInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, so the slot numbers jump around. For
    // example, the first argument is slot 23, the view with id age.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[23], (android.widget.LinearLayout) bindings[14], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[17], (android.widget.TextView) bindings[29], (android.widget.ImageView) bindings[15], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[19], (android.view.View) bindings[6], (android.widget.RelativeLayout) bindings[4], (android.widget.Button) bindings[27], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[25], (android.view.View) bindings[9], (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[16], (android.widget.TextView) bindings[22], (android.widget.LinearLayout) bindings[3], (android.widget.RelativeLayout) bindings[2], (android.widget.LinearLayout) bindings[13]);
    // The tags of both privately held views are set to null once they are located.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings runs the listener step even if no view model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit, read under the lock, means a rebind is still owed.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. The cast throws ClassCastException for an object of another
    // type, while null passes through.
    if (BR.viewModel == variableId) {
      setViewModel((com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel ViewModel) {
    // The field is stored before the bit is set, so the rebind that the bit triggers reads the new
    // view model.
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the bindable viewModel property. A null view model is recorded the
    // same way and leads to the click listener being cleared.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can set a bit.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so a change that arrives while views are
    // being updated sets a fresh bit and triggers another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListenerImpl viewModelGoBackListener = null;
    com.galvovex.internet.healthcare.activity.patientmodule.viewmodel.PatientInfoDetailViewModel viewModel = mViewModel;
    // The 0x3 mask covers both the viewModel bit and the invalidate-all bit. For example, right
    // after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the listener is computed; with
    // a null view model it stays null.
    if ((dirtyFlags & 0x3L) != 0) {

      {
        // reuse the cached listener, bound to the current view model
        viewModelGoBackListener = (((viewModel) != null) ? (((mViewModelGoBackAndroidViewViewOnClickListener == null) ? (mViewModelGoBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoBackAndroidViewViewOnClickListener).setValue(viewModel)) : (null));
      }
    }
    // Uses the same mask as above, so the listener is written exactly when it was computed;
    // passing null removes click handling from the ImageView.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setOnClickListener(viewModelGoBackListener);
    }
  }

  /**
   * Static, and it holds the view model in a mutable field, so one instance can be re-pointed and
   * reused instead of being allocated on each rebind.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private PatientInfoDetailViewModel value;

    /**
     * Returns this for a non-null value and null otherwise, so the caller can pass the result
     * straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(PatientInfoDetailViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Dereferences value directly. The binding attaches this listener only after setValue has
      // received a non-null view model.
      this.value.goBack(arg0); 
    }
  }

  /**
   * All bits are set at declaration; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
