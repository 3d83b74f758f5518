/*
 * Shows the preferences screen, with a toolbar back action and a user auto-follow switch whose
 * starting state comes from the stored KEY_USER_AUTO_FOLLOW value.
 */
package com.drasavio.android.ui.account.settings

import app.prefs.SharedPrefsStore as AppPreferences2
import br.setOnBackClick
import com.drasavio.android.R
import gf.FragmentSettingsPreferencesBinding
import mg.BindingClickListener
import og.PreferencesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment

class PreferencesFragment : BaseFragment<FragmentSettingsPreferencesBinding, PreferencesViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_settings_preferences

    @get:JvmName("viewModelOf") private val viewModel: PreferencesViewModel by viewModel()
    override fun getViewModel(): PreferencesViewModel = viewModel

    override fun initView() {
        binding.apply {
            toolbar.setOnBackClick(com.google.firebase.firestore.core.NavigateUpHandler(this@PreferencesFragment, 27))
            /**
             * restore user auto follow switch state from preferences
             */
            userAutoFollowSwitch.isChecked = AppPreferences2.get<Boolean>("KEY_USER_AUTO_FOLLOW") as Boolean
            // The switch is only read here. Clicks go to a BindingClickListener built with the
            // fragment and its binding, so any change to the stored flag is made there.
            userAutoFollowSwitch.setOnClickListener(BindingClickListener(this@PreferencesFragment, this, 3))
        }
    }

}
