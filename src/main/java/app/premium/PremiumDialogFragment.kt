/*
 * Shows the premium screen, built from PremiumViewModel state: a benefit list, a package picker,
 * an action button, an upgrade banner and a caption for current subscribers. onCreate reads the
 * space name and the success flag from the arguments and asks the view model for benefits.
 * setupViews then wires the adapters and click handlers and collects packagesFlow, productsFlow
 * and premiumFlow while the fragment is STARTED. Each premiumFlow emission recomputes visibility
 * and texts from isTeviPremium() and spaceName. The action button, the banner CTA and the benefit
 * sheet's button all lead to packageAdapter.onPurchasePackage. onDestroyView stops the trace and
 * disconnects the billing client.
 */
package app.premium

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.adapters.MultiTypeAdapter
import app.base.BaseFragment2
import app.callbacks.setClickableSubstring
import app.date.DateTextFormatter
import app.prefs.SharedPrefsStore.expiresTeviPremiumAt
import app.prefs.SharedPrefsStore.isTeviPremium
import app.ui.binding.ScrollableListBinding2
import app.util.collectWithLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.perf.FirebasePerformance
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan
import com.drasavio.android.model.TeviPremiumBenefitDetailModel

class PremiumDialogFragment : BaseFragment2<ScrollableListBinding2, PremiumViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<PremiumViewModel>()

    override fun getLayoutId() = R.layout.dialog_fragment_tevi_premium

    override val screenTag: String = "TeviPremiumDialogFragment"

    fun isFullScreen(): Boolean = true

    override fun getViewModel(): PremiumViewModel = viewModel

    var spaceName: String? = null
    /** The app bar's expanded flag, which ToolbarOffsetCoroutine keeps as the bar scrolls. */
    var isExpanded = false
    /**
     * getBoolean yields false when the key is absent, and the safe call yields null when there are
     * no arguments; only true shows the success snackbar.
     */
    private var showPremiumSuccess: Boolean? = false

    /**
     * Runs after super.onDestroyView, each time the view is destroyed.
     */
    var onDestroyCallback = {}

    override fun setupViews() {
        // A new trace is set on every setupViews call; onDestroyView stops it, and
        // PurchaseAcknowledgeCoroutine adds the purchase metric and attribute to it.
        viewModel.checkTrace = FirebasePerformance.getInstance().newTrace("tevi_premium_screen")
        // Product details are only requested for non-premium users, so for premium users
        // productsFlow may stay empty and benefit taps do nothing.
        if (!isTeviPremium()) {
            viewModel.loadProductDetails()
        }
        // PurchaseAcknowledgeCoroutine calls this once it has updated the stored premium state;
        // the space-specific message is used whenever a space name was passed.
        viewModel.onCompleted = {
            val text =
                if (!spaceName.isNullOrEmpty()) getString(R.string.buy_premium_success_for_space, spaceName)
                else getString(R.string.buy_premium_success)
            showSnackbar(this, binding.root, text)
        }
        // This only sets the first state; the premiumFlow collector resets it on each emission.
        binding.recyclerView.isVisible =
            !isTeviPremium() && spaceName.isNullOrEmpty()
        // A package tap either relabels the action button with the text the adapter supplies or,
        // if premiumFlow is already true, shows a confirm dialog and leaves the label unchanged.
        val packageAdapter = PremiumPackageAdapter(onClick = { text ->
            if (!viewModel.premiumFlow.value) {
                binding.actionButton.text = getString(R.string.get_premium_for_price, text)
            } else {
                showConfirmDialog(
                    this,
                    getString(R.string.you_already_have_premium_package),
                    getString(R.string.ok),
                    null
                )
            }
        })
        val adapter: MultiTypeAdapter = MultiTypeAdapter(PremiumActionHandler { model: TeviPremiumBenefitDetailModel ->
            if (!isTeviPremium()) {
                if (viewModel.productsFlow.value.isNotEmpty()) {
                    // Matches the tapped benefit to a package by id; if no package matches,
                    // indexOfFirst gives -1.
                    viewModel.selectedIndex = viewModel.packagesFlow.value.indexOfFirst { item -> item.id == model.id }
                    // The sheet receives the current action-button label, and its button triggers
                    // a click on this action button, so it takes the same purchase path.
                    PremiumDetailBottomSheet().withArgs(KEY_TEXT to binding.actionButton.text.toString())
                        .apply {
                            onDismissListener = {
                                binding.actionButton.performClick()
                            }
                        }
                        .show(childFragmentManager,
                            "TeviPremiumDetailBottomSheetDialogFragment")
                }
            }
        })
        binding.listView.adapter = adapter
        binding.recyclerView.adapter = packageAdapter

        binding.actionButton.setOnClickListener {
            packageAdapter.onPurchasePackage()
        }

        // Upgrade banner
        val bannerText = getString(R.string.upgrade_banner_text)
        val ctaText = getString(R.string.upgrade_banner_cta_text)
        val cancelText = getString(R.string.upgrade_banner_cancel_text)
        binding.upgradeBanner.setupBanner(
            text = bannerText,
            ctaText = ctaText,
            cancelText = cancelText,
            colorResId = R.color.destructive_500,
            onCtaClick = {
                packageAdapter.onPurchasePackage()
            },
            onCancelClick = {
                if (!isTeviPremium()) {
                    viewModel.buyTest(packageAdapter.selectedPackage)
                }
            }
        )

        // The close dismisses this dialog: the activity's back would finish the home under it.
        binding.appBar.btnLeft.setOnClickListener { dismiss() }

        // Masks uiMode down to its night bits, so other uiMode flags do not affect the check.
        val isDarkMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        val titleColor = ContextCompat.getColor(requireContext(), R.color.primary_foreground)
        val transparentColor = ContextCompat.getColor(requireContext(), R.color.transparent)
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val shouldShow = verticalOffset < -100
                val targetColor = if (shouldShow) titleColor else transparentColor
                ThemeUtils.updateAppBarLabel(binding.appBar.tvTitle, targetColor, isDarkMode)
            }
        )

        collectWithLifecycle(viewModel.packagesFlow, Lifecycle.State.STARTED, SubmitListCoroutine(adapter, null))
        collectWithLifecycle(viewModel.productsFlow, Lifecycle.State.STARTED, PremiumPackageListUpdate(packageAdapter, this, binding, null))
        // All the visibility and text changes below depend on isTeviPremium() and spaceName, so
        // they are recomputed on every premiumFlow emission.
        collectWithLifecycle(viewModel.premiumFlow, Lifecycle.State.STARTED) {
            binding.upgradeBanner.isVisible =
                !isTeviPremium()
            binding.captionText.isVisible = isTeviPremium()
            val activeUntil =
                getString(
                    R.string.valid_until,
                    DateTextFormatter.dateFormatter.formatDate(expiresTeviPremiumAt(), "LLLL dd, yyyy"))
            val cancelText =
                getString(R.string.buy_premium_cancel_renew)
            // The caption has three lines: the owned-package text, the expiry date and the renewal
            // info. Only cancelText, which is embedded in the third line, is clickable.
            binding.captionText.setClickableSubstring(
                text = "${getString(R.string.already_have_premium_package)}\n$activeUntil\n${getString(R.string.buy_premium_cancel_renew_info, cancelText)}",
                substring = cancelText,
                color = R.color.destructive_500,
                onClick = { DialogClickAction(this@PremiumDialogFragment, 3).invoke() }
            )
            binding.recyclerView.isVisible =
                (!isTeviPremium() && spaceName.isNullOrEmpty())
            // The left panel also needs loaded products, so it stays hidden until productsFlow is
            // non-empty.
            binding.leftPanel.isVisible =
                (!isTeviPremium() && viewModel.productsFlow.value.isNotEmpty() && spaceName.isNullOrEmpty())
            binding.detailText.apply {
                // Premium users with no space name get fixed texts. Otherwise the heading depends
                // on the space name and the body is rebuilt with font spans.
                if (isTeviPremium() && spaceName.isNullOrEmpty()) {
                    setText(R.string.you_have_premium_pack)
                    binding.bodyText.setText(R.string.enjoy_premium_des)
                } else {
                    val desContent = if (!spaceName.isNullOrEmpty()) getString(R.string.upgrade_premium_to_have_for_space,
                        spaceName
                    ) else getString(R.string.get_premium_now)
                    setText(desContent)
                    val typeface = ResourcesCompat.getFont(requireContext(), R.font.robotomono_medium)
                    val conversationText = getString(R.string.ready_to_use_tevi_desc)
                    val fontTitle1 = getString(R.string.teviChat)
                    val fontTitle2 = getString(R.string.encrypted_communities)
                    val fontTitle3 = getString(R.string.get_premium_now)
                    SpannableString(conversationText).apply {
                        // Only titles found in the text get the font span
                        listOf(fontTitle1, fontTitle2, fontTitle3).forEach { title ->
                            val start = conversationText.indexOf(title)
                            if (start >= 0) {
                                // indexOf finds only the first occurrence, so a repeated title is
                                // styled once. For example, a title of length 8 found at index 10
                                // spans 10 until 18, with the end exclusive.
                                setSpan(TeviTypefaceSpan(typeface), start, title.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        binding.bodyText.text = this
                    }
                }
            }

            // The snackbar is shown every time this collector runs while the flag is true, not
            // only once.
            if (showPremiumSuccess == true) {
                showSnackbar(this, binding.root, getString(R.string.buy_premium_success, "\uD83D\uDE80"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        spaceName = arguments?.getString(KEY_SPACE_NAME)
        showPremiumSuccess = arguments?.getBoolean(KEY_PREMIUM_SHOW_SUCCESS)
        // Benefits start loading before super.onCreate, so the request is already running when the
        // view is set up.
        viewModel.getBenefits()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyCallback()
        viewModel.checkTrace?.stop()
        // The billing client is disconnected whenever the view is destroyed, even though the
        // fragment itself may remain.
        viewModel.billingClientHolder.client.disconnect()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
