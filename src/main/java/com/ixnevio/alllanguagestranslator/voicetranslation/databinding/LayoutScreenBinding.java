/*
 * Holds the image and two text views of one intro page and offers static ways to inflate
 * layout_screen or to bind an existing view of it. The overloads without a component forward to
 * the ones that take one, passing DataBindingUtil's default component. Those in turn call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_screen. The
 * concrete subclass looks the views up and passes them to the protected constructor.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.layout_screen, one intro page. The three public fields are set once in
 * the constructor and never change afterwards.
 */
public abstract class LayoutScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIntro;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is image, description, title. Both text arguments are TextView, so passing
   * the title before the description would swap the two views without a compile error.
   */
  protected LayoutScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIntro, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIntro = imgIntro;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the page's root unattached and without parent
    // layout parameters.
    return ViewDataBinding.<LayoutScreenBinding>inflateInternal(inflater, R.layout.layout_screen, null, false, component);
  }

  @NonNull
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated page is also added
    // to it.
    return ViewDataBinding.<LayoutScreenBinding>inflateInternal(inflater, R.layout.layout_screen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScreenBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from layout_screen.
    return (LayoutScreenBinding)bind(component, view, R.layout.layout_screen);
  }
}
