/*
 * Builds the activity_speechtotext binding from an inflated tree. mapBindings fills a sixteen-slot
 * array; the private constructor hands slots 3 to 15 to the base class in its parameter order and
 * keeps slots 0 to 2 itself. The constructor then tags the root and schedules the first pass.
 * Because the layout binds no data, the dirty flag only records that a pass is due:
 * executeBindings clears it and hasPendingBindings reads it, both under the instance lock.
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
 * Concrete binding for activity_speechtotext. It has no variables or observable fields and only
 * resolves views.
 */
public class ActivitySpeechtotextBindingImpl extends ActivitySpeechtotextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are the root, the LinearLayout and the placeholder, so mapped ids use slots
        // 3 to 15.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are not in the base constructor's parameter order; the super call
        // below reorders them, so a new id needs both an entry here and a cast there.
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.from_lang_layout, 4);
        sViewsWithIds.put(R.id.fromflag_img, 5);
        sViewsWithIds.put(R.id.from_lang_name, 6);
        sViewsWithIds.put(R.id.edt_inputtext, 7);
        sViewsWithIds.put(R.id.iv_speaker, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.iv_copy, 11);
        sViewsWithIds.put(R.id.iv_clear, 12);
        sViewsWithIds.put(R.id.img_micspeak, 13);
        sViewsWithIds.put(R.id.shimmer_view_container, 14);
        sViewsWithIds.put(R.id.bannerContainer, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.ixnevio.alllanguagestranslator.voicetranslation.databinding.PlaceholderBinding mboundView11;

    public ActivitySpeechtotextBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than the highest slot (15, bannerContainer); it must grow whenever a slot
        // is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The reordering in the super call works like this: the base constructor's fourth view
     * parameter, fromLangLayout, is cast from bindings[4] as a LinearLayout, and its seventh,
     * imgMicspeak, comes from bindings[13]. Because most of these views are ImageViews, a wrong
     * index often passes the cast unnoticed.
     */
    private ActivitySpeechtotextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, because onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to place this root in slot 0.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 may be null, so the placeholder binding is created only when that view exists.
        Object childBinding_11 = bindings[2];
        this.mboundView11 = childBinding_11 != null ? com.ixnevio.alllanguagestranslator.voicetranslation.databinding.PlaceholderBinding.bind((android.view.View) childBinding_11) : null;
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are nonzero until the first executeBindings runs, either from the all-ones
            // start value or from invalidateAll.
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
        // Always returns false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
