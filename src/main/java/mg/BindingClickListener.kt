package mg

import android.view.View
import com.drasavio.android.ui.account.settings.PreferencesFragment
import gf.FragmentSettingsPreferencesBinding

/** Click listeners of the older settings screens that read their binding; the kind picks the screen's control. */
class BindingClickListener(private val fragment: Any, private val binding: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The auto-follow switch sends its new state.
            3 -> (fragment as PreferencesFragment).getViewModel()
                .updateAutoFollow((binding as FragmentSettingsPreferencesBinding).userAutoFollowSwitch.isChecked)
        }
    }
}
