/*
 * Base binding for the activity_welcome layout. It carries one bindable variable of type
 * WelcomeActivityViewModel and declares no view fields. The variable is written only through the
 * abstract setter and read back by the getter. The static inflate and bind overloads all lead to
 * ViewDataBinding with the activity_welcome layout id, which builds the concrete subclass.
 */
package com.galvovex.internet.healthcare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovex.internet.healthcare.R;
import com.galvovex.internet.healthcare.activity.welcome.viewmodel.WelcomeActivityViewModel;

@SuppressWarnings("unused")
public abstract class WelcomeActivityViewBinding extends ViewDataBinding {
  /**
   * Bindable field returned by getWelcomeActivityViewBinding; it is null until a view model is
   * set.
   */
  @Bindable
  protected WelcomeActivityViewModel mWelcomeActivityViewBinding;

  /**
   * Passes straight through, since this layout declares no view fields of its own to store.
   */
  protected WelcomeActivityViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this and stores the view model in mWelcomeActivityViewBinding.
   */
  public abstract void setWelcomeActivityViewBinding(@Nullable WelcomeActivityViewModel welcomeActivityViewBinding);

  @Nullable
  public WelcomeActivityViewModel getWelcomeActivityViewBinding() {
    // Returns whatever the setter last stored, or null if the setter was never called.
    return mWelcomeActivityViewBinding;
  }

  @NonNull
  public static WelcomeActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Supplying root with attachToRoot false gives the content its layout params without adding it
    // to root.
    return inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WelcomeActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Parentless inflation, for callers that attach the returned root themselves.
    return inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
  }

  @NonNull
  public static WelcomeActivityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelcomeActivityViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only for a view inflated from activity_welcome.
    return (WelcomeActivityViewBinding)bind(bindingComponent, view, R.layout.activity_welcome);
  }
}
