/*
 * Bottom-sheet dialog owned by a NewStarDialog. On a back press it first runs the fragment's
 * onDismissCallback, if one is set, and then lets the sheet handle the press as usual.
 */
package app.braladex;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class BackPressDialog extends BottomSheetDialog {
    public final NewStarDialog fragment;

    public BackPressDialog(NewStarDialog newStarDialog, Context context) {
        super(context, 2132082983);  // R.style.BottomSheetDialog
        this.fragment = newStarDialog;
    }

    @Override
    public final void onBackPressed() {
        Function0 callback = this.fragment.onDismissCallback;
        if (callback != null) {
            callback.invoke();
        }
        super.onBackPressed();
    }
}
