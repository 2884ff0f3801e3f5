/*
 * Binds the dialog_menu layout by looking up eleven required views by id under a ConstraintLayout
 * root and keeping them in final public fields. Both inflate overloads end in bind, which checks
 * the views in a fixed order: the banner container, seven CardView buttons, the close icon, the
 * native ad TemplateView and the shimmer container. The first lookup that returns null stops the
 * search, and bind throws a NullPointerException naming that id. A binding is therefore created
 * only when all eleven views exist and have the declared types.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixnevio.alllanguagestranslator.voicetranslation.R;
import com.melnedor.offlinetranslator.ads.admobnative.TemplateView;

public final class DialogMenuBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerMenu;

  @NonNull
  public final CardView btnHistory;

  @NonNull
  public final CardView btnMore;

  @NonNull
  public final CardView btnOffline;

  @NonNull
  public final CardView btnPrivacypolcy;

  @NonNull
  public final CardView btnRemoveads;

  @NonNull
  public final CardView btnShare;

  @NonNull
  public final CardView btnSpeaktotext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so the only way to get an instance is bind, which guarantees each argument is
   * non-null.
   */
  private DialogMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerMenu, @NonNull CardView btnHistory, @NonNull CardView btnMore,
      @NonNull CardView btnOffline, @NonNull CardView btnPrivacypolcy,
      @NonNull CardView btnRemoveads, @NonNull CardView btnShare,
      @NonNull CardView btnSpeaktotext, @NonNull ImageView imgClose,
      @NonNull TemplateView myTemplate, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.bannerMenu = bannerMenu;
    this.btnHistory = btnHistory;
    this.btnMore = btnMore;
    this.btnOffline = btnOffline;
    this.btnPrivacypolcy = btnPrivacypolcy;
    this.btnRemoveads = btnRemoveads;
    this.btnShare = btnShare;
    this.btnSpeaktotext = btnSpeaktotext;
    this.imgClose = imgClose;
    this.myTemplate = myTemplate;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot() into a dialog or
   * container.
   */
  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach, because with true the
    // inflater would return the parent and bind would search under it rather than the new root.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    // Adds the new root by hand, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Each id is written before its lookup, so a break leaves id pointing at the view that was
    // missing; if btn_offline is absent, for example, the exception names it and the later views
    // are never searched.
    missingId: {
      // findChildViewById searches only under rootView, and its result type follows the declared
      // variable, so a view of another class with this id fails with ClassCastException rather
      // than returning null.
      id = R.id.banner_menu;
      RelativeLayout bannerMenu = ViewBindings.findChildViewById(rootView, id);
      if (bannerMenu == null) {
        break missingId;
      }

      id = R.id.btn_history;
      CardView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_more;
      CardView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_offline;
      CardView btnOffline = ViewBindings.findChildViewById(rootView, id);
      if (btnOffline == null) {
        break missingId;
      }

      id = R.id.btn_privacypolcy;
      CardView btnPrivacypolcy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacypolcy == null) {
        break missingId;
      }

      id = R.id.btn_removeads;
      CardView btnRemoveads = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveads == null) {
        break missingId;
      }

      id = R.id.btn_share;
      CardView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_speaktotext;
      CardView btnSpeaktotext = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaktotext == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The layout must place the ads TemplateView class under this id; a plain View here would
      // fail the typed lookup.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The cast needs the dialog_menu root to be a ConstraintLayout, otherwise this line throws
      // ClassCastException after all eleven lookups have succeeded.
      return new DialogMenuBinding((ConstraintLayout) rootView, bannerMenu, btnHistory, btnMore,
          btnOffline, btnPrivacypolcy, btnRemoveads, btnShare, btnSpeaktotext, imgClose,
          myTemplate, shimmerViewContainer);
    }
    // Only a break reaches this point, so id always holds a real resource id that getResourceName
    // can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
