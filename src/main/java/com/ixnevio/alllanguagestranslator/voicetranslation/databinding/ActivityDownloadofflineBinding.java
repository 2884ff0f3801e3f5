/*
 * Holds typed references to the views of the activity_downloadoffline layout, which include a
 * banner container, a back button, a RecyclerView and a shimmer container, and provides static
 * ways to create them. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and forward to the overloads that take one, which call into
 * ViewDataBinding. The protected constructor stores whatever views a subclass passes, in its
 * parameter order.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * A concrete subclass must locate the views and pass each one to the protected constructor.
 */
public abstract class ActivityDownloadofflineBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each reference keeps pointing at the same view for
   * the life of the binding.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; 0 means nothing is
   * observed.
   */
  protected ActivityDownloadofflineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerContainer, ImageView btnBack,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout3, RecyclerView rvData,
      ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.relativeLayout = relativeLayout;
    this.relativeLayout3 = relativeLayout3;
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ActivityDownloadofflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_downloadoffline, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadofflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_downloadoffline and returns the binding built for
    // it, typed through the type argument.
    return ViewDataBinding.<ActivityDownloadofflineBinding>inflateInternal(inflater, R.layout.activity_downloadoffline, null, false, component);
  }

  @NonNull
  public static ActivityDownloadofflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true and root is
    // non-null, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_downloadoffline, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadofflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the two-argument overload, but under the caller's parent.
    return ViewDataBinding.<ActivityDownloadofflineBinding>inflateInternal(inflater, R.layout.activity_downloadoffline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadofflineBinding bind(@NonNull View view) {
    // For a view tree that already exists; supplies the default component the same way inflate
    // does.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDownloadofflineBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_downloadoffline layout id over view; the cast throws
    // ClassCastException if the binding is of another type.
    return (ActivityDownloadofflineBinding)bind(component, view, R.layout.activity_downloadoffline);
  }
}
