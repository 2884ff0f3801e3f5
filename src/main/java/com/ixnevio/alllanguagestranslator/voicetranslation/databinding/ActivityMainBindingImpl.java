/*
 * Concrete activity_main binding. mapBindings puts the root drawer in slot 0, the binding built
 * for the app_bar_main include in slot 1 and the navigation view in slot 2. The included binding
 * is registered as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it. This way the included layout is refreshed inside this
 * binding's pass rather than on its own schedule.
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
 * Concrete binding for activity_main. The layout declares no variables; its only work is to run
 * the rebinds of the included app_bar_main.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // app_bar_main is included directly in the root (slot 0); its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include's name, slot and layout id are matched by position across these three
        // arrays, so another include must be appended to all three in the same order.
        sIncludes.setIncludes(0,
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // nav_view is the only view this binding names by id; the drawer is reached as the root in
        // slot 0.
        sViewsWithIds.put(R.id.nav_view, 2);
    }
    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one more than the highest slot (2, nav_view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is already an AppBarMainBinding that mapBindings created from the include,
        // so it is cast to the binding type rather than to a view.
        super(bindingComponent, root, 0
            , (com.ixnevio.alllanguagestranslator.voicetranslation.databinding.AppBarMainBinding) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        // The included binding now leaves its rebinds to this one.
        setContainedBinding(this.appbarMain);
        // Clears the tag that mapBindings used to find the root drawer; setRootTag then stores
        // this binding on root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marking the include dirty as well means that one requested pass, through
        // executeBindingsOn, covers both bindings.
        appbarMain.invalidateAll();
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
        if (appbarMain.hasPendingBindings()) {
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
        // The included binding gets the same owner, so its lifecycle-aware observation follows the
        // same lifecycle as this binding's.
        appbarMain.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pending pass now, after this binding's own flags have been
        // cleared.
        executeBindingsOn(appbarMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
