/*
 * Keeps a form above the on-screen keyboard by reacting to window inset changes. On API 30 and
 * later it reads the keyboard's bottom inset and hides the fragment's navigation padding view
 * while the keyboard is up. It also pads the target view's bottom by the keyboard height less the
 * navigation bar. Types 0 and 1 differ only in the binding class they cast to; any other type, and
 * any older API level, returns the insets untouched. The insets are always returned unconsumed, so
 * other listeners still receive them.
 */
package app.live;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.adapters.ChannelPanelAddDialog;
import app.base.dialog.BaseBindingFragment;
import app.device.DeviceInfo;
import app.ui.binding.EditFormBinding5;
import app.ui.binding.FormScreenBinding4;

/**
 * Keeps a form above the keyboard on API 30+; type picks which binding class holds the navigation
 * padding view. The types that no code of the app constructs (2 and 3, the TalraLin gift dialogs)
 * stand in ImeInsetsListenerLibraryKinds.
 */
public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final BaseBindingFragment fragment;
    public final View targetView;

    /**
     * targetView receives the bottom padding; fragment supplies the binding whose
     * navigationPadding view is toggled.
     */
    public ImeInsetsListener(BaseBindingFragment baseBindingFragment, View view, int type) {
        this.type = type;
        this.fragment = baseBindingFragment;
        this.targetView = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int hiddenVisibility = View.GONE;
        switch (this.type) {
            case 0:
                BaseBindingFragment baseBindingFragment = this.fragment;
                View view2 = this.targetView;
                int defaultFlag = LiveSubscriptionDialog.DEFAULT_FLAG;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // getInsets with WindowInsets.Type.ime() exists only from API 30, hence the
                    // version check; its bottom is 0 while the keyboard is hidden.
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    // A failed binding cast or lookup is only printed, so the padding below is
                    // still applied.
                    try {
                        View view3 = ((FormScreenBinding4) baseBindingFragment.getBinding()).navigationPadding;
                        if (view3 != null) {
                            view3.setVisibility(imeBottom != 0 ? View.GONE : View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Bottom padding is the keyboard height minus the navigation bar, e.g. 900 −
                    // 126 = 774 px; with no keyboard it stays 0.
                    view2.setPadding(0, 0, 0, Math.max(0, imeBottom - DeviceInfo.getNavigationBarHeight(view2.getContext())));
                }
                return windowInsets;
            case 1:
                BaseBindingFragment baseBindingFragment2 = this.fragment;
                View view4 = this.targetView;
                int defaultValue = ChannelPanelAddDialog.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    try {
                        View view5 = ((EditFormBinding5) baseBindingFragment2.getBinding()).navigationPadding;
                        if (view5 != null) {
                            // hiddenVisibility starts as GONE and becomes VISIBLE only when there
                            // is no keyboard, giving the same result as type 0.
                            if (imeBottom == 0) {
                                hiddenVisibility = View.VISIBLE;
                            }
                            view5.setVisibility(hiddenVisibility);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view4.setPadding(0, 0, 0, Math.max(0, imeBottom - DeviceInfo.getNavigationBarHeight(view4.getContext())));
                }
                return windowInsets;
        }
        return windowInsets;
    }
}
