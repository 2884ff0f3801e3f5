/*
 * Binds one translation history row to its fourteen views. The id table gives each view a slot
 * from 1 to 14, and mapBindings fills a fifteen-slot array from the inflated row. The private
 * constructor then casts the slots, in the parent constructor's order, into the typed fields.
 * Nothing is bound to the views, so mDirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the lock on this binding.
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
 * Concrete binding for item_translate. The layout declares no variables and no observable
 * fields, so it only resolves views and tracks one dirty bit.
 */
public class ItemTranslateBindingImpl extends ItemTranslateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layout, so the id table alone drives mapBindings.
        sIncludes = null;
        // Slot 0 is the root card, so the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_boundary, 1);
        sViewsWithIds.put(R.id.img_flag_input, 2);
        sViewsWithIds.put(R.id.tv_languageinput, 3);
        sViewsWithIds.put(R.id.img_flag_output, 4);
        sViewsWithIds.put(R.id.tv_languageoutput, 5);
        sViewsWithIds.put(R.id.btn_dropdown, 6);
        sViewsWithIds.put(R.id.tv_input, 7);
        sViewsWithIds.put(R.id.translated_text_container, 8);
        sViewsWithIds.put(R.id.tv_output, 9);
        sViewsWithIds.put(R.id.layout_buttons, 10);
        sViewsWithIds.put(R.id.iv_speak, 11);
        sViewsWithIds.put(R.id.iv_copy, 12);
        sViewsWithIds.put(R.id.iv_share, 13);
        sViewsWithIds.put(R.id.iv_delete, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemTranslateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: for example btnDropdown takes slot 6,
        // ivCopy slot 12 and tvOutput slot 9. A new id must be added both to sViewsWithIds and
        // here at the matching position. A view of another type at any id throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the row's view later.
        setRootTag(root);
        // Comes last so the rebind it requests sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; any nonzero value means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never runs while this binding is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // value set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
