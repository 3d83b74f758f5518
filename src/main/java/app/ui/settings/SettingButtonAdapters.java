package app.ui.settings;

import android.graphics.drawable.Drawable;

import com.drasavio.commoncomponents.button.TeviSettingLiveButton;

/**
 * Binding adapter for the live setting buttons: the icon attribute, as a drawable.
 */
public final class SettingButtonAdapters {
    private SettingButtonAdapters() {
    }

    public static void setIcon(TeviSettingLiveButton button, Drawable icon) {
        button.getBinding().avatarImage.setImageDrawable(icon);
    }
}
