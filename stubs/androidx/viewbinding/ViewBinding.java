/*
 * Stand-in for androidx.viewbinding:viewbinding (ViewBinding), which the registry does not serve.
 * Only the member the app's binding classes use.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout; getRoot() is the layout's outermost view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
