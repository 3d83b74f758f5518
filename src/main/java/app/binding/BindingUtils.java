package app.binding;

import android.view.View;

/** Binding helpers of this package: attaches a binding's generated click callback to a view. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setClickCallback(View view, View.OnClickListener callback) {
        view.setOnClickListener(callback);
    }
}
