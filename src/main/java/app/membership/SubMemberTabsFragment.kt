/*
 * Hosts a tabbed pager of subscription member lists, with a search box and an options popup.
 * initViews builds the popup from popupOptions; its selection callback does nothing. It binds the
 * close and menu buttons, attaches a SubscriptionPagerAdapter to the pager and links the pager to
 * the tab layout. It labels tab 1 with a zero count and forwards each search query to
 * CallbackDispatcher in mode 18.
 */
package app.membership

import app.post2.CallbackDispatcher
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.ui.binding.SearchTabsBinding2
import popup.option.OptionPopupView
import popup.option.SelectionMode
import adapters.BindingAdapters

class SubMemberTabsFragment : BaseFragment2<SearchTabsBinding2, SubscriptionViewModel>() {
    private val mViewModel: SubscriptionViewModel by viewModels()
    /**
     * Assigned in initViews and null until then.
     */
    var pagerAdapter: SubscriptionPagerAdapter? = null
    /**
     * Built in initViews and shown anchored to the right app-bar button.
     */
    var optionPopup : OptionPopupView ?= null

    override fun getScreenName(): String {
        return SubMemberTabsFragment::class.java.simpleName
    }

    override fun getLayoutId(): Int  = R.layout.fragment_subscription_tabs

    override fun getViewModel(): SubscriptionViewModel  = mViewModel

    /**
     * Each option pairs a numeric id with a label resource. The ids are not in list order, since 4
     * comes first.
     */
    private val popupOptions = listOf(
        PopupOptionModel(4, null, R.string.sharedItems),
        PopupOptionModel(1, null, R.string.subHeader),
        PopupOptionModel(2, null, R.string.subemptyH),
        PopupOptionModel(3, null, R.string.completed),
    )

    override fun initViews() {

        val binding = binding

        optionPopup = OptionPopupView(requireContext() , viewLifecycleOwner ,
            SelectionMode.SELECTED) { _, _ ->
        }.apply {
            setItems(this@SubMemberTabsFragment.popupOptions)
        }
        binding.appBar.also {
            it.btnLeft.setOnClickListener {
                dismiss()
            }
            it.btnRight.setOnClickListener {
                optionPopup?.let { pop ->
                    pop.show(binding.appBar.btnRight)
                }
            }
        }
        // Setup ViewPager2 Adapter
        pagerAdapter = SubscriptionPagerAdapter(this)
        binding .pager.let { vp ->
            vp.adapter = pagerAdapter

            // Connect TabLayout with ViewPager2
            TabLayoutMediator(binding.tabLayout, vp) { _, _ ->
            }.attach()
            binding.tabLayout.let{

                resources.getDimensionPixelSize(R.dimen.font_16)

                BindingAdapters.setupTabs(it)
                // Tab index 1 shows the active label followed by a count of 0.
                it.getTabAt(1)?.let { libRateTab ->
                    libRateTab.text = getString( R.string.active) + " 0"
                }
            }
        }
        // pagerAdapter was assigned just above, so this yields 2 and keeps two pages on each side
        // of the current one alive off screen.
        binding.pager.offscreenPageLimit = if (pagerAdapter != null) 2 else 1
        // Each query is handed to CallbackDispatcher in mode 18, for as long as the view lifecycle
        // lasts.
        binding.searchView.observeQuery(viewLifecycleOwner) {
            CallbackDispatcher(this, 18).invoke(it)
        }
    }

    companion object {
        const val INIT_FLAG = 0
    }
}
