/*
 * Base binding for R.layout.activity_subscription, holding two layouts and three price text views.
 * Every inflate and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id; the overloads without a component argument supply DataBindingUtil's default
 * component. The app's merged mapper creates the concrete subclass, which calls the protected
 * constructor with the views it resolved.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.activity_subscription. The five public fields are set once in the
 * constructor and never change afterwards.
 */
public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutYearly;

  @NonNull
  public final LinearLayout layoutlifetime;

  /**
   * No binding expression sets the text of these TextViews; they are plain references to the
   * views.
   */
  @NonNull
  public final TextView tvPriceLifetim;

  @NonNull
  public final TextView tvPriceLifetimOld;

  @NonNull
  public final TextView tvPriceYear;

  /**
   * The three TextView parameters share a type, so passing them in the wrong order still compiles.
   * The subclass supplies slots 5, 4 and 2 for tvPriceLifetim, tvPriceLifetimOld and tvPriceYear,
   * in that order.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutYearly, LinearLayout layoutlifetime, TextView tvPriceLifetim,
      TextView tvPriceLifetimOld, TextView tvPriceYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutYearly = layoutYearly;
    this.layoutlifetime = layoutlifetime;
    this.tvPriceLifetim = tvPriceLifetim;
    this.tvPriceLifetimOld = tvPriceLifetimOld;
    this.tvPriceYear = tvPriceYear;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root detached.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_subscription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, so root must be non-null in that case.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes view is the root of an inflated
    // activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
