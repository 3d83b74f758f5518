/*
 * Shows a channel profile. setupViews reads the channel slug from the arguments, stores it on the
 * ErrorViewModel and starts a coroutine in that view model's scope that puts the space loaded for
 * that slug into _spaceFlow. It then gives each of the four buttons its own
 * ChannelDetailClickListener, tagged with an index from 0 to 3, so one listener class can tell the
 * buttons apart.
 */
package app.channel.ui

import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.space.loadSpaceBySlug
import app.ui.binding.ChannelProfileBinding
import com.drasavio.android.R
import kotlinx.coroutines.launch

/**
 * Fragment that shows a channel profile loaded by the slug passed in its arguments.
 */
class ChannelDetailFragment : BaseBindingFragment<ChannelProfileBinding, ErrorViewModel>() {

    companion object {
        const val ZERO = 0
    }

    var onCloseCallback: (() -> Unit)? = null

    /**
     * ownerProducer returns this fragment, so the view model is scoped to this fragment and not to
     * its activity or a parent fragment.
     */
    @get:JvmName("viewModelOf") private val viewModel by viewModels<ErrorViewModel>(ownerProducer = { this })

    override fun getLayoutId() = R.layout.channel_profile

    override fun getViewModel(): ErrorViewModel {
        return viewModel
    }

    override fun dimAmount(): Float {
        return 0f
    }

    override fun setupViews() {
        try {
            val slug = arguments?.getString("KEY_CHANNEL_SLUG")
            // Without a slug nothing is loaded, but the click listeners below are still attached.
            if (slug != null) {
                val channelViewModel = viewModel
                channelViewModel.channelSlug.value = slug
                channelViewModel.safeScope().launch {
                    channelViewModel._spaceFlow.value = loadSpaceBySlug(slug, channelViewModel.spaceRepository)
                }
            }
        } catch (e: Exception) {

        }
        with(binding) {
            icon?.setOnClickListener(ChannelDetailClickListener(this@ChannelDetailFragment, ZERO))
            textButton?.setOnClickListener(ChannelDetailClickListener(this@ChannelDetailFragment, 1))
            primaryButton?.setOnClickListener(
                ChannelDetailClickListener(
                    this@ChannelDetailFragment,
                    2
                )
            )
            secondaryButton?.setOnClickListener(
                ChannelDetailClickListener(
                    this@ChannelDetailFragment,
                    3
                )
            )
        }
    }
}
