/*
 * Holds typed references to the views of the activity_language layout, among them a SearchView, a
 * language RecyclerView and a shimmer container, and provides static entry points that produce
 * them. Callers inflate the layout or bind to a view tree that already exists. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one, which call into ViewDataBinding. The protected constructor stores exactly the seven
 * views a subclass passes in, in parameter order.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Abstract because the lookup of views in the tree is left to a subclass, which supplies every
 * view through the protected constructor.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so each reference stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView languageRecyclerview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * This is the AppCompat SearchView imported above, not the platform widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, ImageView btnBack, RecyclerView languageRecyclerview,
      RelativeLayout relativeLayout, RelativeLayout relativeLayout2, SearchView searchView,
      ShimmerFrameLayout shimmerViewContainer) {
    // The base constructor must run first, so the root and component are set before the view
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.languageRecyclerview = languageRecyclerview;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.searchView = searchView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root is returned unattached and without parent layout
    // params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_language and returns the binding built for that
    // layout id, typed through the type argument.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true and root is
    // non-null, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the two-argument deprecated overload, placed under the caller's
    // parent.
    return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View view) {
    // For a tree that is already inflated; supplies the default component just as inflate does.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the activity_language layout id over view; if another binding type
    // is returned, the cast throws ClassCastException.
    return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
  }
}
