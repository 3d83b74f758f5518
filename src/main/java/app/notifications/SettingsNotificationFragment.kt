package app.notifications

import app.adapters.MultiTypeAdapter
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.ui.binding.SettingsListBinding
import kotlinx.coroutines.Job
import app.media.AppLogger

class SettingsNotificationFragment :
    BaseFragment2<SettingsListBinding, GiftViewModel>() {

    private val viewModel by viewModels<GiftViewModel>()
    override fun requireViewModel(): GiftViewModel = viewModel
    override fun getScreenName(): String {
        return SettingsNotificationFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings_list
    }

    override fun initViews() {
        binding.run {
            appBar.btnLeft.setOnClickListener { findNavController().navigateUp() }
            sectionTwo.setOnClickListener { startMuteNotifyDuration() }
            sectionThree.setOnClickListener { startMuteNotifyType() }
            // The switch has already toggled when the click fires, so isChecked holds the new
            // state.
            switchFirst.setOnClickListener {
                if (switchFirst.isChecked)
                    startSettingNotification()
                else
                    stopNotification()
            }

            val adapter = MultiTypeAdapter { item ->
                requireViewModel().updateNotificationType(item)
            }
            recyclerView.adapter = adapter

            this@SettingsNotificationFragment.observe(requireViewModel().primaryLiveData) {
                updateToggleAndNotification(appName = it, binding = this)
            }
            this@SettingsNotificationFragment.observe(requireViewModel().secondaryLiveData) {
                adapter.adapterSetHeader(it)
            }

            // Sends the switch's new state as the value for all notification types at once.
            switchSecond.setOnClickListener {
                requireViewModel().changeAllNotificationTypes(switchSecond.isChecked)
            }

            // Updates are collected only while the fragment is at least started.
            this@SettingsNotificationFragment.collectInLifecycle(
                requireViewModel().toggleHolder,
                Lifecycle.State.STARTED
            ) {
                updateSwitchState(it)
            }

        }
    }

    override fun onDestroyView() {
        // Cancelled before the base class tears the view down.
        job?.cancel()
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "SettingsNotificationFragment"
    }

    private var job: Job? = null

    /**
     * Checked again on every resume, so changes made in system settings show when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        try {
            val notificationStatus =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationStatus != null) {
                var isEnable = notificationStatus.areNotificationsEnabled()
                // A single blocked channel shows notifications as off
                if (isEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Notification channels exist only from API 26, which is why the version is
                    // checked first.
                    notificationStatus.notificationChannels.find { it.importance == NotificationManager.IMPORTANCE_NONE }
                        ?.run {
                            isEnable = false
                        }
                }
                binding.run {
                    subtitleText.text =
                        getString(if (isEnable) R.string.string_on else R.string.string_off)
                }
            }
        } catch (e: Exception) {
            // On any failure the subtitle keeps its previous text and the error is only logged.
            AppLogger.error(TAG, "Get Notification Status", e)
        }
    }

}
