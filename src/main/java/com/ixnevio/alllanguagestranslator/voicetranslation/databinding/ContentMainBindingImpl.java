/*
 * Concrete binding for content_main. It maps the inflated tree into a 41-slot array, passes most
 * of those views to ContentMainBinding's constructor and keeps the rest in private fields. Slots 3
 * to 40 are found by view id through sViewsWithIds. Slots 0, 1 and 2 have no entry there; they
 * hold the root ConstraintLayout, an inner LinearLayout and a view wrapped as a
 * PlaceholderBinding. The layout binds no variables or observed fields, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears mDirtyFlags under the
 * object's lock.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ContentMainBindingImpl extends ContentMainBinding {

    /**
     * Null, so mapBindings resolves no included layouts by itself; the constructor wraps slot 2
     * into a PlaceholderBinding instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Every slot must be below the 41
        // passed to mapBindings and must match the cast the private constructor applies to it. For
        // example, R.id.rv_data maps to 7, and bindings[7] is cast to RecyclerView for rvData.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.view, 3);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.rl_top, 4);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.img_menu, 5);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.cardView2, 6);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.rv_data, 7);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.tv_nodata, 8);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.ll_bottom, 9);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.rl_edit_trans, 10);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.edt_msg, 11);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.img_translate, 12);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.img_img_from, 13);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.from_text_ll, 14);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.fromflag_img, 15);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.from_text, 16);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_translateswip, 17);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.to_text_ll, 18);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.toflag_img, 19);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.to_text, 20);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.img_micto, 21);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.imageView2, 22);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.img_offline, 23);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.img_wifiy, 24);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.guid1, 25);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.guid3, 26);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_text, 27);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_speaktotext, 28);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_speechtotext, 29);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_history, 30);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_removeads, 31);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_more, 32);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_share, 33);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.btn_privacypolcy, 34);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.relativeLayout3, 35);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.shimmer_view_container, 36);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.bannerContainer, 37);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.guid5, 38);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.guid6, 39);
        sViewsWithIds.put(com.ixnevio.alllanguagestranslator.voicetranslation.R.id.guid2, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1; held only here and not exposed through ContentMainBinding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Null when slot 2 was empty after mapping, so any use of it must check for null first.
     */
    @Nullable
    private final com.ixnevio.alllanguagestranslator.voicetranslation.databinding.PlaceholderBinding mboundView11;

    /**
     * mapBindings walks root once and returns the filled array, which the private constructor
     * unpacks; 41 is one more than the highest slot, 40.
     */
    public ContentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Kept separate from the public constructor, so the mapping runs before super() receives the
     * views it needs.
     */
    private ContentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local observable field count, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds; once each view is captured, the tag it
        // carried is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        Object childObj;
        // Slot 2 may be empty; the ternary then leaves mboundView11 null instead of calling bind
        // on a missing view.
        childObj = bindings[2];
        this.mboundView11 = (childObj != null) ? com.ixnevio.alllanguagestranslator.voicetranslation.databinding.PlaceholderBinding.bind((View) childObj) : null;
        // Associates this binding with root, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Writes 0x1 instead of OR-ing bits, which is enough because a single bit is the only flag in
     * use; the lock keeps this write apart from the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling the rebind does not happen while this
        // object's monitor is held.
        requestRebind();
    }

    /**
     * mDirtyFlags starts as all ones; its initializer runs after super() returns and before the
     * constructor body, where invalidateAll then sets it to 0x1. So this returns true from
     * construction until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing; it returns true whatever variable id or value is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, and returning false means no
     * field change ever marks the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, the only work is clearing the flags under the same lock that
     * invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
