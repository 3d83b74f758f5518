package com.drasavio.android.ui.login

import app.actions.MainViewModel
import android.net.Uri
import app.base.BaseFragment
import app.media.UriListener
import app.channel2.SpaceEditViewModel
import app.ui.binding.MessageComposerBinding
import com.drasavio.android.R
import login.ChannelSetupViewModel
import login.OnboardingClickListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * The onboarding screen after sign-up: the user names a channel and its handle, may pick an avatar
 * and a birthday, and creating the channel leads on to the main viewer.
 */
class OnboardingFragment : BaseFragment<MessageComposerBinding, ChannelSetupViewModel>(), UriListener {

    val channelSetupViewModel: ChannelSetupViewModel by viewModel()

    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModel()

    /** The avatar picker (OnboardingClickListener) notifies this first; ActionHandler kind 7 then stores and shows the image. */
    override fun onUriSelected(uri: Uri) {}

    /** The own channel's view model, shared with the screens after onboarding (DeferredAction kind 22). */
    @JvmField val viewModel: Lazy<SpaceEditViewModel> = activityViewModel()

    /** The birthday picker's date; it starts on today and can't go later ([maxDate]). */
    @JvmField var year: Int = Calendar.getInstance().get(Calendar.YEAR)
    @JvmField var month: Int = Calendar.getInstance().get(Calendar.MONTH)
    @JvmField var day: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    @JvmField var maxDate: Long = System.currentTimeMillis()

    override fun getLayoutId(): Int = R.layout.fragment_onboarding

    override fun getViewModel(): ChannelSetupViewModel = channelSetupViewModel

    override fun onDataReady() {
        val layoutBinding = binding
        // The submit button creates the channel from the name and handle; the avatar opens the
        // media picker.
        layoutBinding.submitButton.setOnClickListener(OnboardingClickListener(this, layoutBinding, 0))
        layoutBinding.avatarImage.setOnClickListener(OnboardingClickListener(this, layoutBinding, 1))
    }

    companion object {
        const val DEFAULT_STEP = 0
    }
}
