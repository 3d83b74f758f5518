package com.drasavio.android.ui.account.settings

import bf.AppPreferences2
import br.setOnBackClick
import com.drasavio.android.R
import gf.FragmentSettingsPreferencesBinding
import mg.BindingClickListener
import og.PreferencesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class PreferencesFragment : BaseFragment<FragmentSettingsPreferencesBinding, PreferencesViewModel>() {

    override val layoutResId: Int = R.layout.fragment_settings_preferences

    override val viewModel: PreferencesViewModel by viewModel()

    override fun initView() {
        binding.apply {
            toolbar.setOnBackClick(com.google.firebase.firestore.core.i_2(this@PreferencesFragment, 27))
            /**
             * restore user auto follow switch state from preferences
             */
            userAutoFollowSwitch.isChecked = AppPreferences2.getOrNull<Boolean>("KEY_USER_AUTO_FOLLOW") as Boolean
            userAutoFollowSwitch.setOnClickListener(BindingClickListener(this@PreferencesFragment, this, 3))
        }
    }

}
