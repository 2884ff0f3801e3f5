/*
 * Binds the views of the native_placeholder layout to typed fields so callers need no ID lookups.
 * Both inflate overloads build the layout and pass its root to bind, which looks up thirteen
 * required child IDs in a fixed order and builds the binding only when every lookup finds a view.
 * The root must be a LinearLayout, because bind casts it without checking. After construction,
 * callers reach the tree through getRoot or through each child's public final field, and no field
 * is ever reassigned.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

public final class NativePlaceholderBinding implements ViewBinding {
    /**
     * Fields typed as plain View accept any view class under their ID, while the ConstraintLayout,
     * LinearLayout and TextView fields need that exact type in the layout.
     */
    public final View adNotificationView;
    public final ConstraintLayout background;
    public final TextView body;
    public final ConstraintLayout content;
    public final View cta;
    public final LinearLayout headline;
    public final View icon;
    public final View mediaView;
    public final ConstraintLayout middle;
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final View primary;
    public final View ratingBar;
    public final LinearLayout rowTwo;
    public final View secondary;

    /**
     * Arguments are positional: root first, then the children in the order bind finds them.
     * Several neighbours share the View type, so swapping two of them would compile but wire the
     * wrong view to a field.
     */
    private NativePlaceholderBinding(LinearLayout linearLayout, View view, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, View view2, LinearLayout linearLayout2, View view3, View view4, ConstraintLayout constraintLayout3, View view5, View view6, LinearLayout linearLayout3, View view7) {
        this.rootView = linearLayout;
        this.adNotificationView = view;
        this.background = constraintLayout;
        this.body = textView;
        this.content = constraintLayout2;
        this.cta = view2;
        this.headline = linearLayout2;
        this.icon = view3;
        this.mediaView = view4;
        this.middle = constraintLayout3;
        this.primary = view5;
        this.ratingBar = view6;
        this.rowTwo = linearLayout3;
        this.secondary = view7;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the inflated root is not attached anywhere and has no
     * parent for its layout params.
     */
    public static NativePlaceholderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, then adds the view itself when z is true; a true z
     * therefore needs a non-null viewGroup. Either way the returned binding wraps the inflated
     * root.
     */
    public static NativePlaceholderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.native_placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each step stores the ID in i before its lookup, so on failure i holds the first missing ID.
     * For example, if ad_notification_view, background and body exist but content does not, i is
     * R.id.content and the message names content. A child with the right ID but the wrong class
     * throws ClassCastException instead.
     */
    public static NativePlaceholderBinding bind(View view) {
        int i = R.id.ad_notification_view;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.ad_notification_view);
        if (findChildViewById != null) {
            i = R.id.background;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.background);
            if (constraintLayout != null) {
                i = R.id.body;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.body);
                if (textView != null) {
                    i = R.id.content;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
                    if (constraintLayout2 != null) {
                        i = R.id.cta;
                        View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.cta);
                        if (findChildViewById2 != null) {
                            i = R.id.headline;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.headline);
                            if (linearLayout != null) {
                                i = R.id.icon;
                                View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.icon);
                                if (findChildViewById3 != null) {
                                    i = R.id.media_view;
                                    View findChildViewById4 = ViewBindings.findChildViewById(view, R.id.media_view);
                                    if (findChildViewById4 != null) {
                                        i = R.id.middle;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.middle);
                                        if (constraintLayout3 != null) {
                                            i = R.id.primary;
                                            View findChildViewById5 = ViewBindings.findChildViewById(view, R.id.primary);
                                            if (findChildViewById5 != null) {
                                                i = R.id.rating_bar;
                                                View findChildViewById6 = ViewBindings.findChildViewById(view, R.id.rating_bar);
                                                if (findChildViewById6 != null) {
                                                    i = R.id.row_two;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.row_two);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.secondary;
                                                        View findChildViewById7 = ViewBindings.findChildViewById(view, R.id.secondary);
                                                        if (findChildViewById7 != null) {
                                                            return new NativePlaceholderBinding((LinearLayout) view, findChildViewById, constraintLayout, textView, constraintLayout2, findChildViewById2, linearLayout, findChildViewById3, findChildViewById4, constraintLayout3, findChildViewById5, findChildViewById6, linearLayout2, findChildViewById7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
