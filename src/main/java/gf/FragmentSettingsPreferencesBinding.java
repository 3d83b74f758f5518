/*
 * Looks up the preferences layout's back toolbar and its user auto-follow switch by id in the root
 * view and keeps them as final fields.
 */
package gf;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_settings_preferences, which binds no variable: its toolbar and switch. */
public final class FragmentSettingsPreferencesBinding extends PlainLayoutBinding {
    public final TeviToolbarBack toolbar;
    public final SwitchCompat userAutoFollowSwitch;

    /**
     * The root is passed to the base class before the lookups run on it.
     */
    public FragmentSettingsPreferencesBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.userAutoFollowSwitch = view.findViewById(R.id.user_auto_follow_switch);
    }
}
