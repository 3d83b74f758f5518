/*
 * Drives the notification settings screen: a mute switch, a row that opens the mute duration
 * dialog, a row that opens the notification types sheet, and a switch that turns all types on or
 * off. The mute switch follows the view model's eventsLive, the type list follows stateLive, and
 * the all-types switch follows liveFlow. Each click handler only starts work and leaves redrawing
 * to those observers. On every resume the subtitle is set from the system's notification
 * permission.
 */
package app.notifications

import app.adapters.MultiTypeAdapter
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.extensions.collectWhenStarted
import com.drasavio.android.model.NotificationMuteModel
import extensions.observeAware
import kotlinx.coroutines.launch
import app.ui.binding.SettingsListBinding
import kotlinx.coroutines.Job
import app.media.AppLogger

class SettingsNotificationFragment :
    BaseFragment2<SettingsListBinding, GiftViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<GiftViewModel>()
    override fun getViewModel(): GiftViewModel = viewModel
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
            // The listener sees the switch state after the tap: turning it on unmutes at once, and
            // turning it off opens the duration dialog rather than muting directly.
            switchFirst.setOnClickListener {
                if (switchFirst.isChecked)
                    startSettingNotification()
                else
                    stopNotification()
            }

            val adapter = MultiTypeAdapter(
                NotificationCallback(this@SettingsNotificationFragment, 0)
            )
            recyclerView.adapter = adapter

            // Each emitted mute model sets the mute switch, and a null model leaves it on.
            this@SettingsNotificationFragment.observeAware(getViewModel().eventsLive) {
                updateToggleAndNotification(appName = it as NotificationMuteModel?, binding = this)
            }
            this@SettingsNotificationFragment.observeAware(getViewModel().stateLive) {
                // Each emitted list replaces the adapter's items, and the cast assumes stateLive
                // carries a list.
                adapter.submitData(it as List<*>)
            }

            switchSecond.setOnClickListener {
                changeAllNotificationTypes(switchSecond.isChecked)
            }

            this@SettingsNotificationFragment.collectWhenStarted(
                getViewModel().liveFlow,
                Lifecycle.State.STARTED
            ) {
                // Collection runs only while the fragment is started, and a null flag hides
                // sectionOne.
                updateSwitchState(it as Boolean?)
            }

        }
    }

    override fun onDestroyView() {
        job?.cancel()
        super.onDestroyView()
    }

    /** Opens the picker of how long to mute; closing it redraws the mute switch. */
    private fun startMuteNotifyDuration() {
        val dialog = NotificationTypeDialog()
        dialog.onDestroy = { RefreshCallback(this, 1).invoke() }
        dialog.showIfAbsent(childFragmentManager, "NotificationTypeDialog")
    }

    /** Opens the system settings of the app's notification types. */
    private fun startMuteNotifyType() {
        NotificationSettingsFragment().showSafely(childFragmentManager)
    }

    /** Unmutes notifications (a mute of duration 0). */
    private fun startSettingNotification() {
        getViewModel().startTimer(0, NotificationCallback(this, 1))
    }

    /** Mutes notifications for a duration the user picks. */
    private fun stopNotification() = startMuteNotifyDuration()

    /** The mute switch is on while notifications are not muted. */
    private fun updateToggleAndNotification(appName: NotificationMuteModel?, binding: SettingsListBinding) {
        binding.switchFirst.isChecked = appName?.isMuted != true
    }

    /** Turns every notification type on or off at once. */
    private fun changeAllNotificationTypes(enable: Boolean) {
        val viewModel = getViewModel()
        // setNotificationTypes suspends on two network calls, so it is launched in a coroutine
        // scope built for this view model rather than run in the click handler.
        BaseViewModel.createViewModelScope(viewModel, false, null, null).launch { viewModel.setNotificationTypes(enable) }
    }

    companion object {
        private const val TAG = "SettingsNotificationFragment"
        const val defaultState = 0
    }

    private var job: Job? = null

    override fun onResume() {
        super.onResume()
        try {
            // Read on every resume, so returning from the system settings shows the current
            // permission.
            val notificationStatus =
                requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            if (notificationStatus != null) {
                var isEnable = notificationStatus.areNotificationsEnabled()
                // A single blocked channel shows notifications as off
                if (isEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
            // Any failure is logged and leaves the subtitle as it was.
            AppLogger.error(TAG, "Get Notification Status", e)
        }
    }

}
