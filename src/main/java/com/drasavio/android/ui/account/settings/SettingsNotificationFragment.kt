/*
 * Shows the notification settings screen: the system-level on/off status, two option rows for
 * one-to-one chat and posts, and a list of notification types. The status is computed from
 * NotificationManager in onResume, while option values and the type list come from view model
 * LiveData observed with the view lifecycle. Both option rows open one shared options screen,
 * passing the chosen option and its type as arguments. Toggling a type in the list calls the view
 * model and shows a loading indicator until either callback returns.
 */
package com.drasavio.android.ui.account.settings

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import br.setItemValue
import br.setOnBackClick
import com.drasavio.android.R
import com.drasavio.android.model.NotificationTypeModel
import gf.FragmentSettingsNotificationBinding
import app.media.AppLogger
import kotlinx.coroutines.Job
import og.NotificationAdapter
import og.SettingsNotificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment

class SettingsNotificationFragment : BaseFragment<
        FragmentSettingsNotificationBinding,
        SettingsNotificationViewModel
        >() {
    override val layoutId: Int
        get() = R.layout.fragment_settings_notification

    override val viewModel by viewModel<SettingsNotificationViewModel>()

    private var job: Job? = null

    // Notifications count as enabled only if no channel has been switched off
    fun isNotificationEnabled( manager: NotificationManager): Boolean {
        val areNotificationsEnabled = manager.areNotificationsEnabled()

        if (areNotificationsEnabled) {
            // Channels exist only from Android O; below it the app-level switch alone decides.
            // Example: app notifications on and one channel at IMPORTANCE_NONE gives false.
            if((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                val channel = manager.notificationChannels.firstOrNull {
                    it.importance == NotificationManager.IMPORTANCE_NONE
                }
                val channelEnabled =channel == null
                return  channelEnabled
            }
            return true
        }
        return false
    }
    override fun onDestroy() {
        job?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a change made in system settings while the screen was paused
        // shows on return; a null service leaves the label as it is, and any exception is only
        // logged.
        try {
            (requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)?.let { notificationManager ->

                val notificationStatus: Boolean = isNotificationEnabled(notificationManager)

                binding.notificationStatus.text =
                        if (notificationStatus) getString(R.string.text_on)
                        else getString(R.string.text_off)

            }
        } catch (e: Exception) {
            AppLogger.log("SettingFragment - Get Notification Status $e")
        }
    }
    override fun initView() {
        binding.run {
            toolbar.setOnBackClick {
                navController.navigateUp()
            }
            // Clicks do nothing until notificationSettings has a value; both rows navigate to the
            // same destination and differ only in the option passed and its OptionType.
            optionOne.setOnClickListener { viewModel.notificationSettings.value?.let { notificationSettings ->
                navController.navigate(
                    SettingsNotificationFragmentDirections.toPMOptionNotificationFragment().apply {
                        notificationOption = notificationSettings.onetooneOption
                        optionType = OptionType.ONE_TO_ONE_CHAT
                    }
                )
            }
            }
            optionTwo.setOnClickListener { viewModel.notificationSettings.value?.let { notificationSettings ->
                navController.navigate(
                    SettingsNotificationFragmentDirections.toPMOptionNotificationFragment().apply {
                        notificationOption = notificationSettings.postOption
                        optionType = OptionType.POST
                    })
            }
            }
            btnAdd.setOnClickListener {
                root.findNavController()
                    .navigate(SettingsNotificationFragmentDirections.settingsNotificationToAddNotification())
            }
            // Both callbacks only hide the loading indicator, so it is cleared whether the update
            // succeeds or fails; the returned model is not used here.
            val adapter = NotificationAdapter() { notificationTypeModel ->
                showLoading()
                viewModel.updateNotificationType(notificationTypeModel,
                    object : IDataCallback<NotificationTypeModel> {
                        override fun onSuccess(data: NotificationTypeModel) {
                            hideLoading()
                        }

                        override fun onError(error: LoadError?) {
                            hideLoading()
                        }

                    })
            }
            notificationList.adapter = adapter
            // The row labels follow each option's titleRes, so they update whenever the view model
            // posts new settings.
            viewModel.notificationSettings.observe(viewLifecycleOwner, Observer { notificationSettings ->
                optionOne.setItemValue(getString(notificationSettings.onetooneOption.titleRes))
                optionTwo.setItemValue(getString(notificationSettings.postOption.titleRes))
            })
            viewModel.notificationTypes.observe(viewLifecycleOwner, Observer {
                adapter.submitList(it)
            })
        }
    }
}
