package app.live;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import app.adapters.ChannelPanelAddDialog;
import app.base.dialog.BaseBindingFragment;
import app.device.DeviceInfo;
import app.talralin.TalraLinGiftCustomDialog;
import app.talralin.TalraLinGiftSecondaryDialog;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.EditFormBinding3;
import app.ui.binding.EditFormBinding5;
import app.ui.binding.FormScreenBinding4;

/**
 * Keeps a form above the keyboard on API 30+; type picks which binding class holds the navigation
 * padding view.
 */
public final class ImeInsetsListener implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final BaseBindingFragment fragment;
    public final View targetView;

    public ImeInsetsListener(BaseBindingFragment baseBindingFragment, View view, int type) {
        this.type = type;
        this.fragment = baseBindingFragment;
        this.targetView = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Shared default for the cases that set hidden visibility through this variable.
        int hiddenVisibility = 8;
        switch (this.type) {
            case 0:
                BaseBindingFragment baseBindingFragment = this.fragment;
                View view2 = this.targetView;
                int defaultFlag = LiveSubscriptionDialog.DEFAULT_FLAG;
                // Earlier releases lack WindowInsets.Type.ime(), so no adjustment is made there.
                if (Build.VERSION.SDK_INT >= 30) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    // Binding cast or access may fail for a mismatched type; the error is printed
                    // and padding is still applied.
                    try {
                        View view3 = ((FormScreenBinding4) baseBindingFragment.getBinding()).navigationPadding;
                        if (view3 != null) {
                            // Navigation padding is hidden while the keyboard is up and shown when
                            // its inset is 0.
                            view3.setVisibility(imeBottom != 0 ? 8 : 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Bottom padding is the keyboard height minus the navigation bar, e.g. 900 −
                    // 126 = 774 px; with no keyboard it goes negative (0 − 126 = −126).
                    view2.setPadding(0, 0, 0, imeBottom - DeviceInfo.getNavigationBarHeight(view2.getContext()));
                }
                return windowInsets;
            case 1:
                BaseBindingFragment baseBindingFragment2 = this.fragment;
                View view4 = this.targetView;
                int defaultValue = ChannelPanelAddDialog.DEFAULT_VALUE;
                if (Build.VERSION.SDK_INT >= 30) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    try {
                        View view5 = ((EditFormBinding5) baseBindingFragment2.getBinding()).navigationPadding;
                        if (view5 != null) {
                            if (imeBottom == 0) {
                                hiddenVisibility = 0;
                            }
                            view5.setVisibility(hiddenVisibility);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view4.setPadding(0, 0, 0, imeBottom - DeviceInfo.getNavigationBarHeight(view4.getContext()));
                }
                return windowInsets;
            case 2:
                BaseBindingFragment baseBindingFragment3 = this.fragment;
                View view6 = this.targetView;
                int customTagIndex = TalraLinGiftCustomDialog.tagIndex;
                if (Build.VERSION.SDK_INT >= 30) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    try {
                        View view7 = ((EditFormBinding3) baseBindingFragment3.getBinding()).navigationPadding;
                        if (view7 != null) {
                            if (imeBottom == 0) {
                                hiddenVisibility = 0;
                            }
                            view7.setVisibility(hiddenVisibility);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view6.setPadding(0, 0, 0, imeBottom - DeviceInfo.getNavigationBarHeight(view6.getContext()));
                }
                return windowInsets;
            default:
                BaseBindingFragment baseBindingFragment4 = this.fragment;
                View view8 = this.targetView;
                int secondaryTagIndex = TalraLinGiftSecondaryDialog.tagIndex;
                if (Build.VERSION.SDK_INT >= 30) {
                    int imeBottom = windowInsets.getInsets(WindowInsets.Type.ime()).bottom;
                    try {
                        View view9 = ((ActionBarBinding) baseBindingFragment4.getBinding()).navigationPadding;
                        if (view9 != null) {
                            view9.setVisibility(imeBottom != 0 ? 8 : 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view8.setPadding(0, 0, 0, imeBottom - DeviceInfo.getNavigationBarHeight(view8.getContext()));
                }
                return windowInsets;
        }
    }
}
