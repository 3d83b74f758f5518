/*
 * Bottom sheet callback that dismisses its fragment when the sheet reaches state 4,
 * BottomSheetBehavior.STATE_COLLAPSED. Slide offsets are ignored.
 */
package app.base.dialog;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetDismissCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseBindingFragment fragment;
    public SheetDismissCallback(BaseBindingFragment bindingFragment) {
        this.fragment = bindingFragment;
    }
    @Override
    public final void onSlide(View view, float f) {
    }
    @Override
    public final void onStateChanged(View view, int i) {
        // Other states, such as STATE_EXPANDED (3) and STATE_HIDDEN (5), leave the fragment open.
        if (i == 4) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
