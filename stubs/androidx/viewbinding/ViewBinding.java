// Stand-in for androidx.viewbinding (view binding runtime): the interface every generated view
// binding implements; it hands out the root view of the inflated layout.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
