/*
 * Exposes the back button of the activity_termservice layout as a typed field. Static methods
 * either inflate that layout or wrap a view already inflated from it. All of them funnel into
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_termservice, and the library
 * creates the concrete subclass, which calls the protected constructor with the views it found.
 * The shorter overloads only add DataBindingUtil's default component.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.activity_termservice. The public field is set once in the constructor and
 * never changes afterwards.
 */
public abstract class ActivityTermserviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  protected ActivityTermserviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack) {
    // Hands the component, root and local field count to ViewDataBinding before the field is set;
    // the subclass passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static ActivityTermserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_termservice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTermserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container or set as content itself.
    return ViewDataBinding.<ActivityTermserviceBinding>inflateInternal(inflater, R.layout.activity_termservice, null, false, component);
  }

  @NonNull
  public static ActivityTermserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_termservice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTermserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermserviceBinding>inflateInternal(inflater, R.layout.activity_termservice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermserviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTermserviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so view must be the root of an inflated
    // activity_termservice or the cast fails.
    return (ActivityTermserviceBinding)bind(component, view, R.layout.activity_termservice);
  }
}
