/*
 * Holds typed references to the views of the activity_history layout, among them a delete button,
 * a history text view and a RecyclerView, and provides static ways to create them. Callers either
 * inflate the layout or bind to a view tree that already exists. The component-less overloads
 * fetch DataBindingUtil's default component and forward to the overloads that take one, which
 * reach ViewDataBinding. The protected constructor only stores the eight views it receives, so a
 * subclass chooses where each one comes from.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A concrete subclass finds the views and passes each one to the protected constructor, in its
 * parameter order.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so the reference never changes
   * afterwards.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final TextView historyTxtv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields.
   */
  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ImageView btnBack, ImageView btnDelete,
      RecyclerView historyRecyclerview, TextView historyTxtv, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout5, ShimmerFrameLayout shimmerViewContainer) {
    // The base constructor runs first, so the root and component are recorded before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.historyRecyclerview = historyRecyclerview;
    this.historyTxtv = historyTxtv;
    this.relativeLayout = relativeLayout;
    this.relativeLayout5 = relativeLayout5;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is returned unattached, and no parent layout params are
    // applied.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_history and returns the binding created for that
    // layout id.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with attachToRoot true and a non-null root, the tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the two-argument deprecated overload, but under the caller's parent.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View view) {
    // For views that were already inflated; supplies the default component as inflate does.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_history layout id over view; if a different binding
    // type comes back, the cast throws ClassCastException.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
