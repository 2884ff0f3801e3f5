/*
 * Holds typed references to the views of the activity_dialog layout and provides the static entry
 * points that create them. Callers either inflate the layout with one of the inflate overloads or
 * attach to an existing view tree with bind. The overloads that take no component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that take one, and
 * those call into ViewDataBinding. The protected constructor only stores the views it is given, so
 * a concrete subclass decides which found view goes into which field.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Abstract because locating the views in the inflated tree is left to a subclass, which must hand
 * every view to the protected constructor.
 */
public abstract class ActivityDialogBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned only in the constructor, so each reference stays fixed for
   * the life of the binding.
   */
  @NonNull
  public final FrameLayout ads;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final ImageView btnsetting;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imgFromspeak;

  @NonNull
  public final ImageView imgTospeak;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Spinner spFrom;

  @NonNull
  public final Spinner spTo;

  @NonNull
  public final TextView tvFram;

  @NonNull
  public final TextView tvTo;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
   * fields; a subclass with nothing to observe passes 0.
   */
  protected ActivityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ads, ImageView btnBack, ImageView btnSwap, ImageView btnsetting,
      CardView cardView, Guideline guideline2, ImageView imgFromspeak, ImageView imgTospeak,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout2,
      ShimmerFrameLayout shimmerViewContainer, Spinner spFrom, Spinner spTo, TextView tvFram,
      TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.btnBack = btnBack;
    this.btnSwap = btnSwap;
    this.btnsetting = btnsetting;
    this.cardView = cardView;
    this.guideline2 = guideline2;
    this.imgFromspeak = imgFromspeak;
    this.imgTospeak = imgTospeak;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shimmerViewContainer = shimmerViewContainer;
    this.spFrom = spFrom;
    this.spTo = spTo;
    this.tvFram = tvFram;
    this.tvTo = tvTo;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached, and no layout params from a parent
    // are applied to it.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dialog and returns the binding built for that
    // layout id, typed through the type argument.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, null, false, component);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the single-argument overload, but root and attachToRoot are passed through; when
    // attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is nothing to attach to, so attachToRoot has no effect, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityDialogBinding>inflateInternal(inflater, R.layout.activity_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View view) {
    // Use this when the views already exist; it supplies the default component in the same way as
    // inflate.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for view against the activity_dialog layout id; if the
    // result is another binding type, this cast throws ClassCastException.
    return (ActivityDialogBinding)bind(component, view, R.layout.activity_dialog);
  }
}
