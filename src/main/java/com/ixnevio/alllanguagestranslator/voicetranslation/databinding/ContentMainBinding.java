/*
 * Gives typed access to the views of the content_main layout. Each view with an id gets a final
 * field, set once by the protected constructor. Static factories either inflate the layout or wrap
 * a view tree that already exists. Both routes go through ViewDataBinding.inflateInternal or bind
 * with R.layout.content_main and return the ContentMainBindingImpl subclass, so callers use the
 * fields instead of findViewById. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the overloads that take a component are marked
 * deprecated.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Holds only the view fields and the entry points; dirty-flag tracking and rebinding live in
 * ContentMainBindingImpl, which is what the factories hand back.
 */
public abstract class ContentMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 37 of the array that ContentMainBindingImpl maps from the view tree; like
   * every field here it is assigned exactly once, in the constructor.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CardView btnHistory;

  @NonNull
  public final CardView btnMore;

  @NonNull
  public final CardView btnPrivacypolcy;

  @NonNull
  public final CardView btnRemoveads;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView btnSpeaktotext;

  @NonNull
  public final CardView btnSpeechtotext;

  @NonNull
  public final LinearLayout btnText;

  @NonNull
  public final ImageView btnTranslateswip;

  @NonNull
  public final CardView cardView2;

  /**
   * Taken from slot 11 of the mapped array and cast to EditText there, so the view with this id in
   * the layout must be an EditText.
   */
  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final LinearLayout fromTextLl;

  @NonNull
  public final ImageView fromflagImg;

  /**
   * The guideline fields come from slots 25, 40, 26, 38 and 39 in that order, so their slot
   * numbers do not follow their names.
   */
  @NonNull
  public final Guideline guid1;

  @NonNull
  public final Guideline guid2;

  @NonNull
  public final Guideline guid3;

  @NonNull
  public final Guideline guid5;

  @NonNull
  public final Guideline guid6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgImgFrom;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgMicto;

  @NonNull
  public final ImageView imgOffline;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final ImageView imgWifiy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rlEditTrans;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Slot 7 of the mapped array, cast to RecyclerView.
   */
  @NonNull
  public final RecyclerView rvData;

  /**
   * Slot 36; the view is cast to the Shimmer library's ShimmerFrameLayout, so the layout must use
   * that class for this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView toText;

  @NonNull
  public final LinearLayout toTextLl;

  @NonNull
  public final ImageView toflagImg;

  @NonNull
  public final TextView tvNodata;

  /**
   * Slot 3, the lowest slot that is found by view id.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Parameters must stay in exactly this order, because ContentMainBindingImpl passes them by
   * position from its bindings array with a cast on each one. Reordering them here without
   * matching that call puts the wrong view in a field or fails with ClassCastException.
   */
  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, CardView btnHistory, CardView btnMore, CardView btnPrivacypolcy,
      CardView btnRemoveads, CardView btnShare, CardView btnSpeaktotext, CardView btnSpeechtotext,
      LinearLayout btnText, ImageView btnTranslateswip, CardView cardView2, EditText edtMsg,
      TextView fromText, LinearLayout fromTextLl, ImageView fromflagImg, Guideline guid1,
      Guideline guid2, Guideline guid3, Guideline guid5, Guideline guid6, ImageView imageView2,
      ImageView imgImgFrom, ImageView imgMenu, ImageView imgMicto, ImageView imgOffline,
      ImageView imgTranslate, ImageView imgWifiy, LinearLayout llBottom,
      RelativeLayout relativeLayout3, RelativeLayout rlEditTrans, RelativeLayout rlTop,
      RecyclerView rvData, ShimmerFrameLayout shimmerViewContainer, TextView toText,
      LinearLayout toTextLl, ImageView toflagImg, TextView tvNodata, LinearLayout view) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ContentMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.btnHistory = btnHistory;
    this.btnMore = btnMore;
    this.btnPrivacypolcy = btnPrivacypolcy;
    this.btnRemoveads = btnRemoveads;
    this.btnShare = btnShare;
    this.btnSpeaktotext = btnSpeaktotext;
    this.btnSpeechtotext = btnSpeechtotext;
    this.btnText = btnText;
    this.btnTranslateswip = btnTranslateswip;
    this.cardView2 = cardView2;
    this.edtMsg = edtMsg;
    this.fromText = fromText;
    this.fromTextLl = fromTextLl;
    this.fromflagImg = fromflagImg;
    this.guid1 = guid1;
    this.guid2 = guid2;
    this.guid3 = guid3;
    this.guid5 = guid5;
    this.guid6 = guid6;
    this.imageView2 = imageView2;
    this.imgImgFrom = imgImgFrom;
    this.imgMenu = imgMenu;
    this.imgMicto = imgMicto;
    this.imgOffline = imgOffline;
    this.imgTranslate = imgTranslate;
    this.imgWifiy = imgWifiy;
    this.llBottom = llBottom;
    this.relativeLayout3 = relativeLayout3;
    this.rlEditTrans = rlEditTrans;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toText = toText;
    this.toTextLl = toTextLl;
    this.toflagImg = toflagImg;
    this.tvNodata = tvNodata;
    this.view = view;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with a null root and false, the
   * layout is inflated detached.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step, so the returned binding already has every field set.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  /**
   * Equivalent to passing a null root and false for attachToRoot, as the component overload below
   * does.
   */
  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  /**
   * Wraps a view whose tree already holds the content_main layout, rather than inflating a new
   * one.
   */
  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the lookup for R.layout.content_main yields a ContentMainBinding.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
