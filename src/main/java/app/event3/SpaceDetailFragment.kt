/*
 * Shows a space's detail screen. initViews stores the KEY_CHANNEL_SLUG argument in the view model,
 * then starts a coroutine. It emits whether the slug equals the stored channel slug, then loads
 * the space and emits its first live after sorting with SortComparator(3) to errorState. It then
 * binds each button to a SpaceClickListener or TabClickListener with a fixed action number, and
 * collects spaceState while at least STARTED. showDonationDialog is what the click listeners call
 * to open the donation form.
 */
package app.event3

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.donation.ui.DonationFormFragment
import app.feed7.SortComparator
import app.remote.calls.getSpace
import app.prefs.SharedPrefsStore
import app.ui.binding.ButtonGroupBinding3
import app.lifecycle.ViewModelUtils
import kotlinx.coroutines.launch

class SpaceDetailFragment : BaseBindingFragment<ButtonGroupBinding3, SpaceViewModel>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    // layout resource id
    override fun getLayoutId() = 2131558473

    /**
     * JvmName renames the getter so it does not clash with the getViewModel() override on the JVM.
     */
    @get:JvmName("viewModelOf") val viewModel: SpaceViewModel by viewModels()

    override fun getViewModel() = viewModel

    override fun initViews() {
        try {
            // Without the argument nothing is set or loaded, but the listeners below are still
            // attached.
            arguments?.getString("KEY_CHANNEL_SLUG")?.let { channelSlug ->
                viewModel.apply {
                    currentTab = channelSlug
                    slugState.value = channelSlug
                    safeScope().launch {
                        donationFlowState.emit(channelSlug == SharedPrefsStore.instance.getChannelSlug())
                        // A null result or a suspended space emits nothing to errorState. A space
                        // with no lives emits null.
                        analyticsTracker.getSpace(channelSlug, false)?.let { space ->
                            if (!space.isSuspended) {
                                if (space.livesNoneNull.isNotEmpty()) {
                                    errorState.emit(space.livesNoneNull.sortedWith(SortComparator(3))[DEFAULT_POSITION])
                                } else {
                                    errorState.emit(null)
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        binding.apply {
            secondaryButton.setOnClickListener(
                SpaceClickListener(
                    this@SpaceDetailFragment,
                    0
                )
            )
            confirmButton.setOnClickListener(TabClickListener(this, 0))
            firstOption.setOnClickListener(SpaceClickListener(this@SpaceDetailFragment, 1))
            thirdOption.setOnClickListener(SpaceClickListener(this@SpaceDetailFragment, 2))
            fourthOption.setOnClickListener(SpaceClickListener(this@SpaceDetailFragment, 3))
            primaryButton.setOnClickListener(TabClickListener(this, 1))
            frameContainer.setOnClickListener(SpaceClickListener(this@SpaceDetailFragment, 4))
            ViewModelUtils.collectWithLifecycle(this@SpaceDetailFragment, viewModel.spaceState, Lifecycle.State.STARTED, ShareUrlContinuation(this, null))
        }
    }

    fun showDonationDialog() {
        DonationFormFragment(viewModel.spaceState.value?.donation, viewModel.spaceState.value?.name.orEmpty()).apply {
            onSubmit = SpaceEventCallback(this@SpaceDetailFragment, 0)
        }.showIfAbsent(childFragmentManager, "k")
    }
}
