package app.privacy

import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.lifecycle.ViewModelUtils
import app.prefs.SharedPrefsStore
import app.ui.binding.SettingsToggleBinding2
import com.bumptech.glide.BiometricAndReportHelpers
import com.drasavio.android.R
import login.AccountViewModel

/**
 * The account's privacy and security menu (dialog_fragment_privacy_security), written from what its
 * handlers call on it: MenuClickListener opens the channel privacy picker, the follower list, the
 * password screens and the sessions; BiometricPreferenceAction and ToastOnInputAction answer the
 * biometric prompt of the second switch; UserLoginCollector shows whether a password is set;
 * SwitchLambda kind 28 hands back the chosen privacy level.
 */
class PrivacySettingsFragment2 : BaseFragment2<SettingsToggleBinding2, AccountViewModel>() {

    @JvmField val profileViewModel: Lazy<AccountViewModel> = viewModels()

    override fun getLayoutId() = R.layout.dialog_fragment_privacy_security

    override fun getViewModel() = profileViewModel.value

    override fun getScreenName(): String = PrivacySettingsFragment2::class.java.simpleName

    override fun setupViews() {
        with(binding) {
            appBar.btnLeft.setOnClickListener(MenuClickListener(this@PrivacySettingsFragment2, 1))
            firstMenuItem.setOnClickListener(MenuClickListener(this@PrivacySettingsFragment2, 0))
            secondMenuItem.setOnClickListener(MenuClickListener(this@PrivacySettingsFragment2, 2))
            thirdMenuItem.setOnClickListener(MenuClickListener(this@PrivacySettingsFragment2, 3))
            fifthMenuItem.setOnClickListener(MenuClickListener(this@PrivacySettingsFragment2, 4))
            showPrivacyLevel(SharedPrefsStore.getChannelInform2().privacy ?: "public")
            secondSwitch.isChecked = SharedPrefsStore.getPrefs().getBoolean("KEY_REQUIRE_BIOMETRIC", false)
            // The switch has flipped when the click arrives: the prompt must pass before the new
            // state is stored, and a failed prompt puts the switch back.
            secondSwitch.setOnClickListener { view ->
                val turnOn = (view as CompoundButton).isChecked
                val type = if (turnOn) 1 else 0
                BiometricAndReportHelpers.promptBiometric(requireActivity(), getString(2132023138),
                    BiometricPreferenceAction(this@PrivacySettingsFragment2, type),
                    ToastOnInputAction(this@PrivacySettingsFragment2, type) as (Any?, Any?) -> Any?)
            }
            @Suppress("UNCHECKED_CAST")
            ViewModelUtils.observe(viewLifecycleOwner, profileViewModel.value.error,
                UserLoginCollector(this@PrivacySettingsFragment2, this, null) as suspend (Any?) -> Unit)
        }
    }

    /** Shows the channel's privacy level on its menu item. */
    fun showPrivacyLevel(level: String) {
        ViewModelUtils.setItemText(binding.firstMenuItem, level)
    }
}
