/*
 * On API 30 and later, pads the target view's bottom by the keyboard's height above the navigation
 * bar. It shows the fragment binding's navigation padding only while no keyboard is up. Below API
 * 30 nothing changes. The insets are always returned as they came. Type 2 casts the binding to
 * EditFormBinding3, and every other type casts it to ActionBarBinding. If the binding is of
 * another class, the cast throws and the exception is printed. The bottom padding is still applied
 * in that case.
 */
package app.live;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.base.dialog.BaseBindingFragment;
import app.device.DeviceInfo;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.EditFormBinding3;

/**
 * The types of ImeInsetsListener that no code of the app constructs, moved out of it: type 2 and
 * the default (3), for the TalraLin gift dialogs (TalraLinGiftCustomDialog's EditFormBinding3 and
 * TalraLinGiftSecondaryDialog's ActionBarBinding): the navigation padding shows only while the
 * keyboard is hidden, and the target view is padded up by the keyboard's height.
 */
public final class ImeInsetsListenerLibraryKinds implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final BaseBindingFragment fragment;
    public final View targetView;

    public ImeInsetsListenerLibraryKinds(BaseBindingFragment baseBindingFragment, View view, int type) {
        this.type = type;
        this.fragment = baseBindingFragment;
        this.targetView = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Stays GONE unless the keyboard height below is 0.
        int hiddenVisibility = View.GONE;
        switch (this.type) {
            case 2:
                BaseBindingFragment baseBindingFragment3 = this.fragment;
                View view6 = this.targetView;
                // WindowInsets.Type.ime() exists only from API 30.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    // A failed cast or binding lookup only skips the visibility change, not the
                    // padding.
                    try {
                        View view7 = ((EditFormBinding3) baseBindingFragment3.getBinding()).navigationPadding;
                        if (view7 != null) {
                            if (imeBottom == 0) {
                                hiddenVisibility = View.VISIBLE;
                            }
                            view7.setVisibility(hiddenVisibility);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The navigation bar's height is taken off so that the two do not add up. A
                    // 900 px keyboard over a 120 px bar gives 780. A hidden keyboard gives max(0,
                    // -120) = 0, which clears the padding.
                    view6.setPadding(0, 0, 0, Math.max(0, imeBottom - DeviceInfo.getNavigationBarHeight(view6.getContext())));
                }
                return windowInsets;
            default:
                BaseBindingFragment baseBindingFragment4 = this.fragment;
                View view8 = this.targetView;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    try {
                        View view9 = ((ActionBarBinding) baseBindingFragment4.getBinding()).navigationPadding;
                        if (view9 != null) {
                            // The same rule as type 2: visible only when the keyboard height is 0.
                            view9.setVisibility(imeBottom != 0 ? View.GONE : View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Same arithmetic as type 2: the keyboard height less the navigation bar
                    // height, never below zero.
                    view8.setPadding(0, 0, 0, Math.max(0, imeBottom - DeviceInfo.getNavigationBarHeight(view8.getContext())));
                }
                return windowInsets;
        }
    }
}
