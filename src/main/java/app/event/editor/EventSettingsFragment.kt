/*
 * The event settings dialog, with three tabs. setupViews copies each event field into the view
 * model's state, which the tabs edit and ActionClickListener reads back into a copy of the event
 * on confirm. It also starts jobs that apply the event settings and load the country lists, then
 * wires the tab pager and the close and confirm clicks. The event must already be in the
 * arguments, as the secondary constructor puts it, before setupViews runs.
 */
package app.event.editor

import android.content.res.Configuration
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.base.launchIn
import app.contest.ForwardingCallback
import app.live.LiveViewModel
import app.ui.binding.TabPagerBinding2
import app.ui.helpers.getScreenHeight
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.model.EventModel
import kotlinx.coroutines.CoroutineScope

internal class EventSettingsFragment() : BaseBindingFragment<TabPagerBinding2, EventSettingViewModel>() {
    // The event travels in the arguments, so a fragment that the system makes again still has it.
    constructor(event: EventModel) : this() { arguments = bundleOf("KEY_EVENT_MODEL" to event) }
    /**
     * Throws if the arguments are missing or hold no event under this key.
     */
    val event: EventModel get() = requireArguments().getParcelable("KEY_EVENT_MODEL")!!
    /**
     * Called on confirm with the edited event, or with null when the view model has no event.
     */
    var onConfirm: ((EventModel?) -> Unit)? = null
    private var pagerAdapter: TabPagerAdapter? = null
    internal val viewModel: EventSettingViewModel by viewModels()
    override fun getLayoutId() = R.layout.dialog_setting_live
    private val permissionViewModel: LiveViewModel by viewModels()
    @JvmField val tabTitles =
        listOf(R.string.access_restriction, R.string.advanced_settings, R.string.monetisation)


    override fun getViewModel(): EventSettingViewModel = viewModel

    override fun setupViews() {
        val value = viewModel
        val model = permissionViewModel.permissionToggle
        // Recording is forced off unless a permission toggle exists and allows recording.
        val streamRecordsAllowed = model != null && model.permissionRecording()
        value.event = event
        // Stores the inverse of geoAll: a true geoAll gives false, and a null geoAll stays null.
        value.isLoading.value = event.geoAll?.let { !it }
        value.isError.value = event.ageRestriction
        value.canSave.value = event.anonymousRestriction
        value.isChecking.value = event.allowedCapture
        value.isPaid.value = if (streamRecordsAllowed) event.recording else false
        // Each flag is true only when the list holds that exact string; a null list gives false.
        value.flagC.value =
            event.restrictedPlatforms?.firstOrNull { it == "Android" } != null
        value.flagB.value =
            event.restrictedPlatforms?.firstOrNull { it == "IOS" } != null
        value.flagD.value =
            event.restrictedPlatforms?.firstOrNull { it == "Website" } != null
        // A null delay becomes empty text rather than the text "null".
        value.pageText.value = event.chatDelaySeconds?.toString() ?: ""
        value.isEnabled.value = event.allowChat
        value.hasError.value = event.chatCondition
        value.isSelected.value = event.paidChat
        value.isRecording.value = event.paidInteractions
        value.titleText.value = event.streamLatency
        value.showDialog.value = event.allowedDonation
        value.showSpinner.value = event.giftEffect
        // The platform and chat-filter switches start on only when their lists have at least one
        // entry.
        value.isSaving.value = !event.restrictedPlatforms.isNullOrEmpty()
        value.isEnabledSecond.value = !event.chatFilter.isNullOrEmpty()
        // A fresh mutable list, so tag edits never change the event's own chat filter list.
        val chatFilterList = ArrayList<String>()
        value.tags = chatFilterList
        chatFilterList.addAll(event.chatFilter.orEmpty())
        value.launchIn(value, ApplyEventSettingsContinuation(event, value, null))
        val geoIncludedCountries = event.geoIncludedCountries
        val geoExcludedCountries = event.geoExcludedCountries
        value.launchInLifecycleScopeIo(value,
            LoadCountriesContinuation(value, geoIncludedCountries, geoExcludedCountries, null) as suspend CoroutineScope.() -> Unit
        )
        // Built on the child fragment manager and the view lifecycle, so the pages belong to this
        // dialog's view.
        pagerAdapter =
            TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 0)
        val binding = this.binding as TabPagerBinding2
        binding.appBar?.btnLeft?.setOnClickListener(ActionClickListener(this, 0))
        binding.overlay.setOnClickListener(ActionClickListener(this, 1))
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
        }
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            ForwardingCallback(this, 16)
        ).attach()
        binding.tabLayout.apply {
            // The tab layout's first child is the strip that holds the tab views. This runs after
            // attach so that the tabs exist, and gives each tab an end margin.
            for (i in 0 until tabCount) {
                val tab = (getChildAt(0) as ViewGroup).getChildAt(i)
                val params = tab.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(
                    0,
                    0,
                    this@EventSettingsFragment.resources.getDimensionPixelSize(R.dimen.small_margin_20),
                    0
                )
                tab.requestLayout()
            }
        }
        binding.leftSpacer.setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * Full screen only in landscape.
     */
    override fun isFullScreen(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun onResume() {
        super.onResume()
        (binding as TabPagerBinding2).root?.updateLayoutParams<ViewGroup.LayoutParams> {
            height = activity?.let { getScreenHeight(it) } ?: 0
        }
    }
}
