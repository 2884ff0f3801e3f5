/*
 * Base binding type for R.layout.activity_speechtotext. Its protected constructor stores the views
 * a subclass has resolved, and the static inflate and bind overloads are how callers obtain an
 * instance. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the overloads without a component argument fill in DataBindingUtil's default
 * component. The concrete subclass is created by the app's merged mapper, never constructed here.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.activity_speechtotext. The thirteen public fields are set once in the
 * constructor and never change afterwards.
 */
public abstract class ActivitySpeechtotextBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 15, the highest slot in its array.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is the layout's only EditText. No binding expression writes to it or reads from it, so
   * its text is accessed directly through this field.
   */
  @NonNull
  public final EditText edtInputtext;

  @NonNull
  public final LinearLayout fromLangLayout;

  @NonNull
  public final TextView fromLangName;

  @NonNull
  public final ImageView fromflagImg;

  @NonNull
  public final ImageView imgMicspeak;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeaker;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library. Nothing in this binding starts or
   * stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The argument order must match the order the subclass passes views. Most of them are
   * ImageViews, so swapping two of them compiles silently.
   */
  protected ActivitySpeechtotextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ImageView btnBack, EditText edtInputtext,
      LinearLayout fromLangLayout, TextView fromLangName, ImageView fromflagImg,
      ImageView imgMicspeak, ImageView ivClear, ImageView ivCopy, ImageView ivMessage,
      ImageView ivShare, ImageView ivSpeaker, ShimmerFrameLayout shimmerViewContainer) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.edtInputtext = edtInputtext;
    this.fromLangLayout = fromLangLayout;
    this.fromLangName = fromLangName;
    this.fromflagImg = fromflagImg;
    this.imgMicspeak = imgMicspeak;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.ivSpeaker = ivSpeaker;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ActivitySpeechtotextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_speechtotext, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpeechtotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivitySpeechtotextBinding>inflateInternal(inflater, R.layout.activity_speechtotext, null, false, component);
  }

  @NonNull
  public static ActivitySpeechtotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be a non-null ViewGroup.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_speechtotext, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySpeechtotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which asks the mapper for the binding that
    // matches the inflated root and returns it typed as this class.
    return ViewDataBinding.<ActivitySpeechtotextBinding>inflateInternal(inflater, R.layout.activity_speechtotext, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeechtotextBinding bind(@NonNull View view) {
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
  public static ActivitySpeechtotextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type; view must be the root of an inflated
    // activity_speechtotext or the cast fails.
    return (ActivitySpeechtotextBinding)bind(component, view, R.layout.activity_speechtotext);
  }
}
