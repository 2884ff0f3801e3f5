/*
 * Gives typed access to the ten views of one history row, plus static entry points that either
 * inflate the row layout or attach to a row that is already inflated. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.items_history. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass resolves the views and hands them to the protected constructor,
 * which stores each one once in a final field.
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
 * Binding for R.layout.items_history, one row of the history screen: both languages with their
 * flags, the sentence, its translation and the speak, copy, share and delete buttons.
 */
public abstract class ItemsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView fromFlag;

  @NonNull
  public final TextView fromLangName;

  @NonNull
  public final TextView sentense;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakBtn;

  @NonNull
  public final TextView toLangName;

  @NonNull
  public final ImageView tolangFlag;

  @NonNull
  public final TextView translation;

  /**
   * Subclasses pass the views in this argument order, which is not the slot order used when the
   * views are mapped, so each argument must be matched by type and name. Because several arguments
   * share a type, a swap would still compile. _localFieldCount is the number of observed local
   * fields, and the subclass passes 0.
   */
  protected ItemsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyBtn, ImageView deleteBtn, ImageView fromFlag, TextView fromLangName,
      TextView sentense, ImageView shareBtn, ImageView speakBtn, TextView toLangName,
      ImageView tolangFlag, TextView translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.fromFlag = fromFlag;
    this.fromLangName = fromLangName;
    this.sentense = sentense;
    this.shareBtn = shareBtn;
    this.speakBtn = speakBtn;
    this.toLangName = toLangName;
    this.tolangFlag = tolangFlag;
    this.translation = translation;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the row comes back unattached.
   */
  @NonNull
  public static ItemsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.items_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemsHistoryBinding>inflateInternal(inflater, R.layout.items_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's root gets no parent layout
   * parameters.
   */
  @NonNull
  public static ItemsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.items_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemsHistoryBinding>inflateInternal(inflater, R.layout.items_history, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one. The view must come from
   * items_history, since the lookup is told that layout.
   */
  public static ItemsHistoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemsHistoryBinding)bind(component, view, R.layout.items_history);
  }
}
