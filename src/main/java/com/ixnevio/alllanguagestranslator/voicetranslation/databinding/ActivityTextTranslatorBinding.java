/*
 * Declares twenty typed view fields for the activity_text_translator layout, from the back and
 * delete buttons to the RecyclerView, shimmer container and banner container. The static inflate
 * and bind methods pass R.layout.activity_text_translator to ViewDataBinding, which creates the
 * concrete subclass. That subclass reads each view from its slot array and hands it to the
 * protected constructor in parameter order. The overloads without a component only add
 * DataBindingUtil's default one.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.activity_text_translator. The twenty public fields are set once in the
 * constructor and never change afterwards.
 */
public abstract class ActivityTextTranslatorBinding extends ViewDataBinding {
  /**
   * Holds the view with id bannerContainer; the binding adds no children to it.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDeleteall;

  @NonNull
  public final LinearLayout fromLangLayout;

  @NonNull
  public final TextView fromLangName;

  @NonNull
  public final ImageView fromflagImg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgMicfrom;

  @NonNull
  public final ImageView imgMicsTwo;

  @NonNull
  public final ImageView imgMicto;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final RelativeLayout rlEditTrans;

  @NonNull
  public final RelativeLayout rlMics;

  /**
   * The binding sets neither an adapter nor a layout manager; the caller must supply both before
   * any items show.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * No listener or text watcher is attached here; reading and writing the text is left to the
   * caller.
   */
  @NonNull
  public final EditText sentenceEdittext;

  /**
   * A ShimmerFrameLayout from the Facebook shimmer library; the binding neither starts nor stops
   * its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView swapeLangBtn;

  @NonNull
  public final LinearLayout toLangLayout;

  @NonNull
  public final TextView toLangName;

  @NonNull
  public final ImageView toflagImg;

  /**
   * The argument order must match the order the subclass passes views. Most of them are
   * ImageViews, so swapping two of them compiles silently.
   */
  protected ActivityTextTranslatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, ImageView btnBack, ImageView btnDeleteall,
      LinearLayout fromLangLayout, TextView fromLangName, ImageView fromflagImg, ImageView imgEdit,
      ImageView imgMicfrom, ImageView imgMicsTwo, ImageView imgMicto, ImageView imgTranslate,
      RelativeLayout rlEditTrans, RelativeLayout rlMics, RecyclerView rvData,
      EditText sentenceEdittext, ShimmerFrameLayout shimmerViewContainer, ImageView swapeLangBtn,
      LinearLayout toLangLayout, TextView toLangName, ImageView toflagImg) {
    // Stores the component and root and sizes change tracking for _localFieldCount observed
    // fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked for null, so each field holds exactly what the subclass found for
    // that id.
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.btnDeleteall = btnDeleteall;
    this.fromLangLayout = fromLangLayout;
    this.fromLangName = fromLangName;
    this.fromflagImg = fromflagImg;
    this.imgEdit = imgEdit;
    this.imgMicfrom = imgMicfrom;
    this.imgMicsTwo = imgMicsTwo;
    this.imgMicto = imgMicto;
    this.imgTranslate = imgTranslate;
    this.rlEditTrans = rlEditTrans;
    this.rlMics = rlMics;
    this.rvData = rvData;
    this.sentenceEdittext = sentenceEdittext;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swapeLangBtn = swapeLangBtn;
    this.toLangLayout = toLangLayout;
    this.toLangName = toLangName;
    this.toflagImg = toflagImg;
  }

  /**
   * Inflates detached with the default component, through the two-argument overload.
   */
  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_translator, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityTextTranslatorBinding>inflateInternal(inflater, R.layout.activity_text_translator, null, false, component);
  }

  /**
   * Letting the parent supply layout params keeps the root's layout_width and layout_height; with
   * attachToRoot false the caller still adds the root itself.
   */
  @NonNull
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be a non-null ViewGroup.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_translator, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares inflateInternal with the detached form; only the parent and the attach flag differ.
    return ViewDataBinding.<ActivityTextTranslatorBinding>inflateInternal(inflater, R.layout.activity_text_translator, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, such as one passed to setContentView, instead of
   * building a new tree.
   */
  @NonNull
  public static ActivityTextTranslatorBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextTranslatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type; view must be the root of an inflated
    // activity_text_translator or the cast fails.
    return (ActivityTextTranslatorBinding)bind(component, view, R.layout.activity_text_translator);
  }
}
