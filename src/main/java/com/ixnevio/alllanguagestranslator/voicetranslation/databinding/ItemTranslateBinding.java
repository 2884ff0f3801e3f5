/*
 * Declares the fourteen typed view fields of one translation history row and the static ways to
 * get a binding for it. Each overload that takes no component uses DataBindingUtil's default one
 * and forwards to its deprecated twin. That twin inflates R.layout.item_translate through
 * ViewDataBinding.inflateInternal, or for bind wraps an existing tree. The concrete subclass
 * resolves all fourteen views and passes them to the constructor in one call. The fields cannot be
 * reassigned afterwards.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.item_translate, one row of the translation history: both languages with
 * their flags, the sentence, its translation and the row's action buttons.
 */
public abstract class ItemTranslateBinding extends ViewDataBinding {
  /**
   * Each field holds the view whose id is the snake_case form of its name; for example this one
   * comes from btn_dropdown (slot 6 in the concrete binding).
   */
  @NonNull
  public final ImageView btnDropdown;

  /**
   * From img_flag_input (slot 2), next to tvLanguageinput (slot 3).
   */
  @NonNull
  public final ImageView imgFlagInput;

  /**
   * From img_flag_output (slot 4), next to tvLanguageoutput (slot 5).
   */
  @NonNull
  public final ImageView imgFlagOutput;

  /**
   * ivSpeak, ivCopy, ivShare and ivDelete fill slots 11 to 14 in that order, after layoutButtons
   * in slot 10.
   */
  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSpeak;

  /**
   * From layout_boundary, slot 1, the first slot after the root card.
   */
  @NonNull
  public final LinearLayout layoutBoundary;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * From translated_text_container (slot 8), which holds tvOutput (slot 9) in the slot order.
   */
  @NonNull
  public final LinearLayout translatedTextContainer;

  /**
   * From tv_input (slot 7).
   */
  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvLanguageinput;

  @NonNull
  public final TextView tvLanguageoutput;

  @NonNull
  public final TextView tvOutput;

  /**
   * The parameters are in alphabetical order of field name rather than slot order; the concrete
   * binding does the mapping between the two.
   */
  protected ItemTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDropdown, ImageView imgFlagInput, ImageView imgFlagOutput, ImageView ivCopy,
      ImageView ivDelete, ImageView ivShare, ImageView ivSpeak, LinearLayout layoutBoundary,
      LinearLayout layoutButtons, LinearLayout translatedTextContainer, TextView tvInput,
      TextView tvLanguageinput, TextView tvLanguageoutput, TextView tvOutput) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDropdown = btnDropdown;
    this.imgFlagInput = imgFlagInput;
    this.imgFlagOutput = imgFlagOutput;
    this.ivCopy = ivCopy;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.ivSpeak = ivSpeak;
    this.layoutBoundary = layoutBoundary;
    this.layoutButtons = layoutButtons;
    this.translatedTextContainer = translatedTextContainer;
    this.tvInput = tvInput;
    this.tvLanguageinput = tvLanguageinput;
    this.tvLanguageoutput = tvLanguageoutput;
    this.tvOutput = tvOutput;
  }

  @NonNull
  public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that pass no component get DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_translate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ItemTranslateBinding>inflateInternal(inflater, R.layout.item_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_translate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root card's layout_ attributes are not applied until a container
    // adds it.
    return ViewDataBinding.<ItemTranslateBinding>inflateInternal(inflater, R.layout.item_translate, null, false, component);
  }

  public static ItemTranslateBinding bind(@NonNull View view) {
    // Wraps a row that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_translate tree; the layout id selects which
    // binding class is built.
    return (ItemTranslateBinding)bind(component, view, R.layout.item_translate);
  }
}
