package app.binding;

import android.util.Log;
import android.view.View;

/** Binding helpers of this package: attaches a binding's generated click callback to a view. */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setClickCallback(View view, View.OnClickListener callback) {
        view.setOnClickListener(callback);
    }

    /** An SDK call's result code: 0 is success, any other value is logged as the call's error code. */
    public static int checkResult(int result) {
        if (result != 0) {
            Log.w("BindingUtils", "call failed with code " + result);
        }
        return result;
    }
}
