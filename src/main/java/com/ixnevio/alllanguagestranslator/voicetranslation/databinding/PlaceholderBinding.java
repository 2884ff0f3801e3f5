/*
 * Binds the placeholder layout, a RelativeLayout root with one required child, thumbnail, through
 * the same inflate-then-bind path used by the other bindings here.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

public final class PlaceholderBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * Typed as plain View, so any view class with the thumbnail ID satisfies bind.
     */
    public final View thumbnail;

    private PlaceholderBinding(RelativeLayout relativeLayout, View view) {
        this.rootView = relativeLayout;
        this.thumbnail = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static PlaceholderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false during inflation; when z is true the view is added to viewGroup
     * afterwards, which then must not be null.
     */
    public static PlaceholderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.placeholder, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns a binding only if thumbnail is found under the root. Otherwise it throws a
     * NullPointerException whose message carries the resource name of the ID.
     */
    public static PlaceholderBinding bind(View view) {
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.thumbnail);
        if (findChildViewById != null) {
            return new PlaceholderBinding((RelativeLayout) view, findChildViewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.thumbnail)));
    }
}
