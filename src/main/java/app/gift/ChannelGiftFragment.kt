/*
 * Builds the channel gift sheet. create stores the ids and flags in the arguments, and setupViews
 * reads them back, picks the recipient, and wires the bars, buttons and coin list. The fragment
 * uses two view models. Its own ItemViewModel holds the channel id, host id, first-purchase fetch
 * and package events. A LiveViewModel owned by the parent fragment supplies the current publisher
 * and the publisher list. updateToggleIcons and applyIconStyle restyle the toggle icons, and
 * showGiftDialog opens the purchase sheet from the current balance.
 */
package app.gift

import app.adapter.MultiTypeAdapter2
import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.eventlist.MultiActionCallback
import app.ui.binding.GiftHomeBinding
import app.base.dialog.BaseBindingFragment
import app.gift.GiftListener
import app.ui.helpers.toBooleanOrFalse
import app.ui.helpers.toLongOrZero
import kotlinx.coroutines.launch
import app.live.LiveViewModel
import app.channel.ActionClickListener as BindingClickListener
import app.gift.ActionClickListener as ChannelGiftClickListener
import app.gift.ActionFunction
import app.gift.FilteredListCollector
import app.gift.GiftToolbarVisibilityCollector
import app.gift.ToggleClickListener
import app.lifecycle.ViewModelUtils
class ChannelGiftFragment :
    BaseBindingFragment<GiftHomeBinding, ItemViewModel>() {

    companion object {
        @Volatile
        var instance: ChannelGiftFragment? = null

        /** The new sheet becomes [instance]; ids and flags go into its arguments, the callbacks into its fields. */
        @JvmStatic
        fun create(
            onGiftSent: GiftListener?,
            onGiftCancel: GiftListener?,
            onStateChanged: ((Any?) -> Any?)?,
            onVisibilityChanged: ((Boolean) -> Unit)?,
            haveGame: Boolean,
            channelId: String?,
            creatorId: String?,
            fromBanner: Boolean,
            pkMode: Boolean
        ): ChannelGiftFragment {
            val fragment = ChannelGiftFragment()
            instance = fragment
            fragment.arguments = Bundle().apply {
                putString("KEY_CHANNEL_ID", channelId)
                putString("KEY_CREATOR_ID", creatorId)
                putBoolean("KEY_PK_MODE", pkMode)
                putBoolean("KEY_HAVE_GAME", haveGame)
                putBoolean("KEY_FROM_BANNER", fromBanner)
            }
            fragment.onGiftSent = onGiftSent
            fragment.onGiftCancel = onGiftCancel
            fragment.onStateChanged = onStateChanged
            fragment.onVisibilityChanged = onVisibilityChanged
            return fragment
        }
    }
    /**
     * Scoped to this fragment, whereas channelViewModel comes from the parent fragment;
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    @get:JvmName("viewModelOf") val viewModel: ItemViewModel by viewModels()
    override fun getViewModel() = viewModel
    val channelViewModel: LiveViewModel by viewModels({ requireParentFragment() })
    override fun dimAmount() = 0f

    override fun getLayoutId() = 2131558665

    var onGiftSent: GiftListener? = null
    var onGiftCancel: GiftListener? = null
    @JvmField var onStateChanged: ((Any?) -> Any?)? = null
    private var onGiftAnim2: (() -> Unit)? = null
    var onLeave: ((String?) -> Unit)? = null
    var onShare: (() -> Unit)? = null
    var giftAdapter: MultiTypeAdapter2? = null
    var fromBanner = false
    var pkMode = false
    var haveGame = false
    @JvmField var isFirstLoad = false
    override fun setupViews() {
        binding.viewModel = channelViewModel
        // A missing id becomes an empty string and a missing flag becomes false, so setupViews
        // runs even without the arguments that create supplies.
        val channelId = arguments?.getString("KEY_CHANNEL_ID") ?: ""
        viewModel.channelId = channelId
        val hostId = arguments?.getString("KEY_CREATOR_ID") ?: ""
        viewModel.hostId = hostId
        pkMode = arguments?.getBoolean("KEY_PK_MODE") ?: false

        haveGame = arguments?.getBoolean("KEY_HAVE_GAME") ?: false
        fromBanner = arguments?.getBoolean("KEY_FROM_BANNER") ?: false

        // With no publisher chosen yet, the first entry of publishersFlow becomes the publisher
        // (null when that list is empty) and the host counts as selected; otherwise the selection
        // follows the publisher already set.
        if (channelViewModel.publisher.value == null) {
            channelViewModel.run {
                publisher.value = publishersFlow.value.getOrNull(0)
            }
            viewModel.isHostSelected = true
        } else {
            // The host is selected when the current publisher is the channel's host
            viewModel.isHostSelected = channelViewModel.publisher.value?.id.toLongOrZero() ==
                channelViewModel.hostId.toLongOrZero()
        }

        viewModel.run {
            // The first-purchase fetch and the state refresh are two separate coroutines in the
            // same scope, so neither waits for the other.
            val onFirstPurchaseLoaded = ActionFunction(this@ChannelGiftFragment, 4)
            safeScope().launch {
                fetchFirstPurchase(onFirstPurchaseLoaded)
            }

            safeScope().launch {
                stateRefreshRetry()
            }
        }

        binding.run {
            pkBar.isVisible = pkMode
            // The recipient bar shows only outside PK mode and only when the publisher list was
            // non-empty at setup, and the divider shows if either bar does. For example, PK mode
            // on shows pkBar and the divider, while PK mode off with no publishers hides all
            // three.
            recipientBar.isVisible = !pkMode && channelViewModel.publishersFlow.value.isNotEmpty()
            recipientDivider.isVisible = binding.recipientBar?.isVisible.toBooleanOrFalse() ||
                binding.pkBar?.isVisible.toBooleanOrFalse()
            tvClose.setOnClickListener(ChannelGiftClickListener(this@ChannelGiftFragment, 0))
            // Exactly one PK button starts selected: allPkButton when the host is selected,
            // singlePkButton otherwise.
            val isHost = this@ChannelGiftFragment.viewModel.isHostSelected
            allPkButton.run {
                isSelected = isHost
            }
            singlePkButton.run {
                isSelected = !this@ChannelGiftFragment.viewModel.isHostSelected
            }
            allPkButton.setOnClickListener(ToggleClickListener(this@ChannelGiftFragment, this, 1))
            singlePkButton.setOnClickListener(ToggleClickListener(this@ChannelGiftFragment, this, 2))
            giftAdapter = MultiTypeAdapter2(MultiActionCallback(this@ChannelGiftFragment, 14))

            binding.rvCoins?.adapter = giftAdapter
        }

        binding.run {
            recipientBar.setOnClickListener(ToggleClickListener(this@ChannelGiftFragment, this, 0))

            btnPack.setOnClickListener(BindingClickListener(this, 5))
        }

        ViewModelUtils.collectFlow(
            this,
            channelViewModel.publishersFlow,
            Lifecycle.State.STARTED,
            FilteredListCollector(this, null)
        )
        ViewModelUtils.collectFlow(
            this,
            viewModel.packageEvents,
            Lifecycle.State.STARTED,
            GiftToolbarVisibilityCollector(this, null)
        )

        binding.btnGift.setOnClickListener(ChannelGiftClickListener(this, 1))
    }

    /**
     * State 0 gives both icons their enabled style. State 1 keeps the host icon enabled and
     * switches the platform icon to its disabled style, and state 2 does the reverse. Any other
     * value leaves both icons unchanged.
     */
    fun updateToggleIcons(cbForHost: ImageView, cbForPlatform: ImageView, state: Int) {
        when (state) {
            0 -> {
                applyIconStyle(cbForHost, 2131233083, true)
                applyIconStyle(cbForPlatform, 2131233082, true)
            }
            1 -> {
                applyIconStyle(cbForHost, 2131233083, true)
                applyIconStyle(cbForPlatform, 2131233329, false)
            }
            2 -> {
                applyIconStyle(cbForHost, 2131233330, false)
                applyIconStyle(cbForPlatform, 2131233082, true)
            }
        }
    }

    /**
     * Sets the icon as background, then tints it with one of two colours chosen by isEnabled;
     * requireContext throws unless the fragment is attached.
     */
    fun applyIconStyle(imageView: ImageView, resId: Int, isEnabled: Boolean) {
        imageView.setBackgroundResource(resId)
        val tintColor = if (isEnabled) 2131100238 else 2131100229
        imageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), tintColor))
    }

    fun showGiftDialog() {
        // A null balance passes a null formatted amount; the session-timer flag and the completion
        // action go along with the fixed tag send_gift.
        val balance = viewModel.balance.value

        ViewModelUtils.openPurchaseSheet(
            this,

            "send_gift",

            balance?.formatMoney(),

            viewModel.hasSessionTimer(),

            onDone = ActionFunction(this, 3),
        )
    }
}
