/*
 * Finds the row's views by id in one walk of the view tree and feeds them to ItemsHistoryBinding's
 * constructor, then keeps the single dirty flag that the data-binding runtime checks. There are no
 * variables and no observed fields, so a rebind only clears the flag. executeBindings writes
 * nothing to the views, setVariable returns true for every id, and onFieldChange never asks for a
 * rebind. invalidateAll marks the binding dirty and requests a rebind, and hasPendingBindings
 * reports that state until executeBindings runs.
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
 * Concrete binding for items_history. The layout declares no variables and no observable
 * fields, so it only resolves views and tracks one dirty bit.
 */
public class ItemsHistoryBindingImpl extends ItemsHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root card, so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.from_flag, 1);
        sViewsWithIds.put(R.id.from_lang_name, 2);
        sViewsWithIds.put(R.id.tolang_flag, 3);
        sViewsWithIds.put(R.id.to_lang_name, 4);
        sViewsWithIds.put(R.id.sentense, 5);
        sViewsWithIds.put(R.id.translation, 6);
        sViewsWithIds.put(R.id.speak_btn, 7);
        sViewsWithIds.put(R.id.copy_btn, 8);
        sViewsWithIds.put(R.id.share_btn, 9);
        sViewsWithIds.put(R.id.delete_btn, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills bindings by slot number, so these casts follow the slot table: slot 8 is
     * copy_btn, 10 is delete_btn, 1 is from_flag, and so on. A slot and its cast must change
     * together.
     */
    private ItemsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root card. Its tag is cleared, and then setRootTag ties the root view
        // to this binding.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this object's lock, which executeBindings and
        // hasPendingBindings also take.
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
