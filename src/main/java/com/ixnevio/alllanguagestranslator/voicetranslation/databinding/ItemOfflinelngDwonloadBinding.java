/*
 * Declares the typed view fields for one row of the offline languages list and the static ways to
 * get a binding for it. Overloads without a component fill in DataBindingUtil's default one and
 * then call their deprecated twin. That twin inflates R.layout.item_offlinelng_dwonload through
 * ViewDataBinding.inflateInternal, or for bind wraps a tree that already exists. A subclass
 * resolves the views and passes them to the constructor.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Binding for R.layout.item_offlinelng_dwonload, one row of the offline languages list. The four
 * public fields are set once in the constructor and never change afterwards.
 */
public abstract class ItemOfflinelngDwonloadBinding extends ViewDataBinding {
  /**
   * From the view with id img_delete (slot 2 in the concrete binding).
   */
  @NonNull
  public final ImageView imgDelete;

  /**
   * From the view with id img_download (slot 3).
   */
  @NonNull
  public final ImageView imgDownload;

  /**
   * From the view with id pb_loading (slot 4).
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * From the view with id tv_name (slot 1).
   */
  @NonNull
  public final TextView tvName;

  protected ItemOfflinelngDwonloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, ImageView imgDownload, ProgressBar pbLoading, TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgDownload = imgDownload;
    this.pbLoading = pbLoading;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOfflinelngDwonloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_offlinelng_dwonload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfflinelngDwonloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout_ attributes are not applied until a container
    // adds it.
    return ViewDataBinding.<ItemOfflinelngDwonloadBinding>inflateInternal(inflater, R.layout.item_offlinelng_dwonload, null, false, component);
  }

  @NonNull
  public static ItemOfflinelngDwonloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, root is normally the parent list with attachToRoot false. The parent then
    // supplies layout parameters while the adapter decides when to attach the row.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_offlinelng_dwonload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfflinelngDwonloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root right away; otherwise it is returned
    // unattached.
    return ViewDataBinding.<ItemOfflinelngDwonloadBinding>inflateInternal(inflater, R.layout.item_offlinelng_dwonload, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflinelngDwonloadBinding bind(@NonNull View view) {
    // Wraps a row that is already inflated instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfflinelngDwonloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_offlinelng_dwonload tree; the layout id selects
    // which binding class is built.
    return (ItemOfflinelngDwonloadBinding)bind(component, view, R.layout.item_offlinelng_dwonload);
  }
}
