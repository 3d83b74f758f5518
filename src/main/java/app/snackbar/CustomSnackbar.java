/*
 * Snackbar built on BaseTransientBottomBar that uses the given SnackbarContentView as both its
 * content and its animation callback. The bar's own background is made transparent.
 */
package app.snackbar;

import android.graphics.Color;
import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class CustomSnackbar extends BaseTransientBottomBar<app.snackbar.CustomSnackbar> {
    public static final int TRANSPARENT = 0;

    public CustomSnackbar(ViewGroup viewGroup, SnackbarContentView contentview) {
        super(viewGroup, contentview, contentview);
        this.view.setBackgroundColor(Color.TRANSPARENT);
    }
}
