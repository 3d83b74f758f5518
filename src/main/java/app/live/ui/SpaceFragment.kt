/*
 * Hosts a space screen. It observes the view model's space from STARTED through ShareUrlCoroutine,
 * wires seven buttons and opens the donation form on request. Four buttons go to
 * SpaceActionClickListener with codes 0 to 3, and the other three go to ViewClickForwarder.
 */
package app.live.ui

import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ChannelActivityBinding
import app.feed5.ActionCallback
import com.drasavio.android.R
import app.space.ViewModelStoreLambda
import app.donation.ui.DonationFormFragment
import app.lifecycle.observe
import app.live.ui.lazyViewModel
import app.events.FragmentProvider
import app.live.ui.ViewModelLazyFactory
import app.live.LiveViewModel

class SpaceFragment : BaseBindingFragment<ChannelActivityBinding, LiveViewModel>() {
    private val viewModelDelegate = FragmentProvider(this, 4).let { provider ->
        val factory = ViewModelLazyFactory(provider, this, 3)
        lazyViewModel(LiveViewModel::class, ViewModelStoreLambda(provider, 13), factory)
    }

    override fun getLayoutId() = R.layout.channel_activity

    override fun getViewModel(): LiveViewModel = viewModelDelegate.value

    override fun initViews() {
        val binding = mBinding
        observe(requireViewModel().space, Lifecycle.State.STARTED, ShareUrlCoroutine(binding, null))
        // listener
        binding.secondaryButton.setOnClickListener(SpaceActionClickListener(this, 0))
        binding.tertiaryButton.setOnClickListener(ViewClickForwarder(binding, 0))
        binding.buttonOne.setOnClickListener(SpaceActionClickListener(this, 1))
        binding.buttonTwo.setOnClickListener(ViewClickForwarder(binding, 1))
        binding.buttonFour.setOnClickListener(SpaceActionClickListener(this, 2))
        binding.primaryButton.setOnClickListener(ViewClickForwarder(binding, 2))
        binding.buttonThree.setOnClickListener(SpaceActionClickListener(this, 3))
    }

    /**
     * SpaceActionClickListener calls this only after it has seen a non-null donation. The space
     * name falls back to an empty string.
     */
    fun openDonationDialog() {
        val donationConfig = requireViewModel().space.value?.donation
        val name = requireViewModel().space.value?.name.orEmpty()
        val donationDialog = DonationFormFragment(donationConfig, name)
        donationDialog.onSubmit = ActionCallback(this, 9)
        // Submit goes to ActionCallback with code 9, and the form is shown under the tag "k" in
        // the child manager.
        donationDialog.showIfAbsent(childFragmentManager, "k")
    }

    companion object {
        // read by ModuleInitializer kind 22 (LiveActionFunction's state update)
        const val requestCode: Int = 0
    }
}
