/*
 * Builds the premium gift screen. setupViews starts the view model's queue observation and wires
 * card swipes, button clicks and app bar colors. It also binds one package adapter that a
 * collector of the view model's state flow fills while the fragment is at least STARTED. The space
 * name and avatar arrive as fragment arguments, and onDestroyView tears down the connections that
 * setupViews made.
 */
package app.premium

import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.chat.listener.FeedClickListener
import app.chat2.ResultHandler
import app.feature.helpers.AppHelpers
import app.prefs.SharedPrefsStore
import adapters.BindingAdapters
import app.ui.binding.DetailScreenBinding2
import app.lifecycle.ViewModelUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.drasavio.android.R
import inbox.InitAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PremiumDialogFragment2 : BaseFragment2<DetailScreenBinding2, GiftPremiumViewModel>() {
    /**
     * Resolved lazily through Koin on first access, and getViewModel returns this same instance.
     * The JVM getter name keeps the property's getter from clashing with the overridden
     * getViewModel function.
     */
    @get:JvmName("viewModelOf") val viewModel: GiftPremiumViewModel by viewModel()

    /**
     * Returns the layout resource ID for this fragment.
     * @return layout resource ID
     */
    override fun getLayoutId(): Int = R.layout.fragment_gift_premium

    override val screenTag: String = "TeviPremiumDialogFragment"

    @Suppress("UNCHECKED_CAST")
    var onDestroyCallback: () -> Unit = InitAction(20) as () -> Unit

    /**
     * Returns the view model for this fragment.
     * @return view model
     */
    override fun getViewModel(): GiftPremiumViewModel
        = viewModel

    val isDismissible: Boolean
        get() = true

    var spaceName: String? = null
    var collectJob: Job? = null
    var translationOffset: Float = 0f
    // Whether the app bar shows collapsed; set by AppBarScrollContinuation.
    var expanded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is null when the arguments or the key are missing, and setupViews treats that like
        // an empty name.
        spaceName = arguments?.getString("KEY_SPACE_NAME")
        super.onCreate(savedInstanceState)
    }

    /**
     * Set up view for the fragment
     */
    override fun setupViews() {
        val giftViewModel = viewModel
        try {
            // Any exception from analytics is caught and ignored, so the rest of the setup still
            // runs.
            FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("start_gift_premium", com.bumptech.glide.LifecycleHelpers.emptyBundle())
        } catch (e: Exception) {
        }
        giftViewModel.createViewModelScope(false, null) { err: Throwable ->
        }.launch { giftViewModel.observeQueueCoroutine() }
        val cardView = binding.cardView
        if (cardView != null) {
            val translationY = cardView.translationY
            // Swipe gestures move the card relative to its starting vertical offset.
            val detector = GestureDetector(cardView.context, CardDragGestureListener(this, cardView, translationY))
            cardView.setOnTouchListener(CardSwipeListener(detector, translationY, cardView))
        }
        val binding = this.binding
        // For example, a non-premium user with no space name sees the list, while a named space or
        // a premium user hides it with GONE.
        val visibility = if (!SharedPrefsStore.isTeviPremium()) {
            if (spaceName.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }
        val recyclerList = binding.recyclerList
        recyclerList.setVisibility(visibility)
        val avatar = arguments?.getString("KEY_SPACE_AVATAR")
        BindingAdapters.loadAvatar(binding.imageView, avatar)
        // This same adapter instance is later handed to the primary button's listener, to the list
        // and to the state collector.
        val adapter = PremiumPackageAdapter(ResultHandler(15, binding, this))
        binding.primaryButton.setOnClickListener(FeedClickListener(adapter, 9, binding, this))
        // PremiumDialogAction is built with this fragment, so the view model holds the fragment
        // until onDestroyView sets onRetry back to null.
        viewModel.onRetry = PremiumDialogAction(this, 0)
        binding.actionButton.setOnClickListener(DialogClickListener(this, 0))
        binding.subtitleText.setText(getString(R.string.tevi_premium_gift_modal_description, "@$spaceName"))
        binding.appBar.btnLeft.setOnClickListener(DialogClickListener(this, 1))
        val topColor = ContextCompat.getColor(requireContext(), R.color.tevi_premium_gradient_top)
        val secondaryColor = ContextCompat.getColor(requireContext(), 2131100238)
        val tertiaryColor = ContextCompat.getColor(requireContext(), 2131100187)
        // The night-mode flag and the three colors are passed to the app bar offset listener,
        // which reacts to the app bar's scroll offset.
        val isNightMode = (resources.configuration.uiMode and 0x30) == 32
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener2(this, isNightMode, binding, topColor, tertiaryColor, secondaryColor)
        )
        recyclerList.adapter = adapter
        // This collection is tied to the fragment's lifecycle at STARTED, not to collectJob, which
        // onDestroyView cancels separately.
        ViewModelUtils.collectWithLifecycle(
            this,
            viewModel.readOnlyStateFlow,
            Lifecycle.State.STARTED,
            PackageListSubmitContinuation(adapter, this, binding, null)
        )
    }

    /**
     * Called when the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // When no job was stored, the safe call skips the cancel.
        collectJob?.cancel(null)
        onDestroyCallback.invoke()
        val giftViewModel = viewModel
        giftViewModel.billingClientWrapper.disconnect()
        giftViewModel.onRetry = null
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
