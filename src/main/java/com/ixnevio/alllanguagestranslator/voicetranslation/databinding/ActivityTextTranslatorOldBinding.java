/*
 * Declares twenty typed view fields for the activity_text_translator_old layout. Among them are
 * the paste, clear, copy, share and listeneBtn image buttons, a translate Button, a TextView for
 * the translation and two ShimmerFrameLayouts. The static inflate and bind methods pass
 * R.layout.activity_text_translator_old to ViewDataBinding, which creates the concrete subclass.
 * That subclass reads each view from its slot array and hands it to the protected constructor in
 * parameter order. The overloads without a component only add DataBindingUtil's default one.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Binding for R.layout.activity_text_translator_old. The twenty public fields are set once in the
 * constructor and never change afterwards.
 */
public abstract class ActivityTextTranslatorOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView clearTextBtn;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final LinearLayout fromLangLayout;

  @NonNull
  public final TextView fromLangName;

  @NonNull
  public final ImageView fromflagImg;

  @NonNull
  public final ImageView listeneBtn;

  @NonNull
  public final ImageView micBtn;

  @NonNull
  public final ImageView pasteBtn;

  /**
   * No listener or text watcher is attached here; reading and writing the text is left to the
   * caller.
   */
  @NonNull
  public final EditText sentenceEdittext;

  @NonNull
  public final ImageView shareBtn;

  /**
   * Filled from slot 15, while shimmerViewContainer comes from slot 21; the two are separate
   * views.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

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
   * The only Button here; the binding sets no click listener on it.
   */
  @NonNull
  public final Button translateBtn;

  /**
   * A plain TextView, and the binding writes no text into it.
   */
  @NonNull
  public final TextView translationText;

  /**
   * The argument order must match the order the subclass passes views. The two
   * ShimmerFrameLayouts (shimmer, shimmerViewContainer) share a type, so swapping them compiles
   * silently.
   */
  protected ActivityTextTranslatorOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, ImageView btnBack, ImageView clearTextBtn,
      ImageView copyBtn, LinearLayout fromLangLayout, TextView fromLangName, ImageView fromflagImg,
      ImageView listeneBtn, ImageView micBtn, ImageView pasteBtn, EditText sentenceEdittext,
      ImageView shareBtn, ShimmerFrameLayout shimmer, ShimmerFrameLayout shimmerViewContainer,
      ImageView swapeLangBtn, LinearLayout toLangLayout, TextView toLangName, ImageView toflagImg,
      Button translateBtn, TextView translationText) {
    // Stores the component and root and sizes change tracking for _localFieldCount observed
    // fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked for null, so each field holds exactly what the subclass found for
    // that id.
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.clearTextBtn = clearTextBtn;
    this.copyBtn = copyBtn;
    this.fromLangLayout = fromLangLayout;
    this.fromLangName = fromLangName;
    this.fromflagImg = fromflagImg;
    this.listeneBtn = listeneBtn;
    this.micBtn = micBtn;
    this.pasteBtn = pasteBtn;
    this.sentenceEdittext = sentenceEdittext;
    this.shareBtn = shareBtn;
    this.shimmer = shimmer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swapeLangBtn = swapeLangBtn;
    this.toLangLayout = toLangLayout;
    this.toLangName = toLangName;
    this.toflagImg = toflagImg;
    this.translateBtn = translateBtn;
    this.translationText = translationText;
  }

  /**
   * Inflates detached with the default component, through the two-argument overload.
   */
  @NonNull
  public static ActivityTextTranslatorOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_translator_old, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextTranslatorOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityTextTranslatorOldBinding>inflateInternal(inflater, R.layout.activity_text_translator_old, null, false, component);
  }

  /**
   * Letting the parent supply layout params keeps the root's layout_width and layout_height; with
   * attachToRoot false the caller still adds the root itself.
   */
  @NonNull
  public static ActivityTextTranslatorOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be a non-null ViewGroup.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_text_translator_old, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTextTranslatorOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares inflateInternal with the detached form; only the parent and the attach flag differ.
    return ViewDataBinding.<ActivityTextTranslatorOldBinding>inflateInternal(inflater, R.layout.activity_text_translator_old, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated, such as one passed to setContentView, instead of
   * building a new tree.
   */
  @NonNull
  public static ActivityTextTranslatorOldBinding bind(@NonNull View view) {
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
  public static ActivityTextTranslatorOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type; view must be the root of an inflated
    // activity_text_translator_old or the cast fails.
    return (ActivityTextTranslatorOldBinding)bind(component, view, R.layout.activity_text_translator_old);
  }
}
