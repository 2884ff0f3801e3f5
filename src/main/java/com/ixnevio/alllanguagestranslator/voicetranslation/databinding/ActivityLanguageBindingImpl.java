/*
 * Turns an inflated activity_language view tree into a binding. The public constructor has
 * mapBindings place views into a ten-slot array by id. The private constructor hands the named
 * views to ActivityLanguageBinding, keeps the root, the LinearLayout and the optional placeholder
 * for itself, and clears their tags. A dirty-flag field records whether a pass is due:
 * invalidateAll sets it and requests a rebind, and executeBindings only clears it, because nothing
 * in this layout is bound to data.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Concrete binding for activity_language. It has no variables or observable fields and
 * only resolves views.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, the LinearLayout and the placeholder, so mapped ids use slots
        // 3 to 9.
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array mapBindings returns, and the super call below
        // reads the same indices, so changing a slot here means changing its cast there too.
        sViewsWithIds.put(R.id.relativeLayout, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.language_recyclerview, 6);
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.shimmer_view_container, 8);
        sViewsWithIds.put(R.id.bannerContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ixnevio.alllanguagestranslator.voicetranslation.databinding.PlaceholderBinding mboundView11;

    public ActivityLanguageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot (9, bannerContainer).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, bannerContainer comes first and is read from slot 9, and btnBack comes second
        // from slot 4. The local field count is 0 because no observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The root gets this binding's own
        // tag from setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 may be null, so the placeholder binding is created only when that view exists.
        Object childBinding_11 = bindings[2];
        this.mboundView11 = childBinding_11 != null ? com.ixnevio.alllanguagestranslator.voicetranslation.databinding.PlaceholderBinding.bind((android.view.View) childBinding_11) : null;
        setRootTag(root);
        // The constructor ends by invalidating so that a first pass is scheduled only after every
        // field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the all-ones start value, and either value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same monitor that hasPendingBindings reads keeps the two
        // consistent across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
