/*
 * Builds the app bar binding from an inflated tree and makes it the parent of the content_main
 * binding. mapBindings fills slot 0 with the root, slot 1 with the included layout's binding and
 * slot 2 with the toolbar. Calls that touch rebind state go down the chain: invalidateAll,
 * setLifecycleOwner and executeBindings forward to includmain, and hasPendingBindings asks it as
 * well. As a result the two bindings act as one for scheduling and for the lifecycle.
 */
package com.ixnevio.alllanguagestranslator.voicetranslation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevio.alllanguagestranslator.voicetranslation.R;

/**
 * Concrete binding for app_bar_main. The layout declares no variables; its only work is to run
 * the rebinds of the included content_main.
 */
public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // content_main is included directly in the root (slot 0); its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Index 0 is the root view that contains the include; the arrays pair the layout name with
        // its slot (1) and its resource id.
        sIncludes.setIncludes(0,
            new String[] {"content_main"},
            new int[] {1},
            new int[] {R.layout.content_main});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is the only directly mapped id; it takes the slot after the include.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot (2, toolbar).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 already holds a ContentMainBinding, not a view, because the include was listed in
        // sIncludes.
        super(bindingComponent, root, 0
            , (com.ixnevio.alllanguagestranslator.voicetranslation.databinding.ContentMainBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // The included binding now leaves its rebinds to this one.
        setContainedBinding(this.includmain);
        // Set after the super call, because the root is not a parent constructor argument.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setContainedBinding, so the included binding is already attached when the
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means this binding has pending work.
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so a full invalidation also refreshes
        // content_main.
        includmain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind of the included layout counts as pending here too.
        if (includmain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as this one.
        includmain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This layout has nothing of its own to set, so its rebind is the included binding's
            // work.
            mDirtyFlags = 0;
        }
        // Runs the included binding's work within this rebind, since it now leaves its rebinds to
        // this one.
        executeBindingsOn(includmain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
