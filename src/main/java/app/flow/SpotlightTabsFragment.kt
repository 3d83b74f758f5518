package app.flow

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.R
import app.base.dialog.BaseBindingFragment
import app.ui.binding.TabPagerBinding
import app.ui.helpers.getScreenHeight
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Fragment chứa TabLayout + ViewPager2 cho spotlight
 * Hiển thị theo danh sách tab của host hoặc khách
 *
 * @param coHostEnabled - cờ co-host truyền cho adapter
 */
class SpotlightTabsFragment(
    private val coHostEnabled: Boolean=false
) : BaseBindingFragment<TabPagerBinding, PageIndexViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int = R.layout.tabs_bottom_white

    /**
     * The sheet's own view model: the room shows the sheet on the activity's manager, where it has
     * no parent fragment to take one from.
     */
    @get:JvmName("viewModelOf") val viewModel: PageIndexViewModel by viewModels()
    override fun getViewModel(): PageIndexViewModel = viewModel
    private var pagerAdapter:SpotlightPagerAdapter?=null
    val hostTabs: List<Int> = listOf(2132020321, 2132020329, 2132020330)
    val guestTabs: List<Int> = listOf(2132020329)
    var eventCode: String = ""               // truyền qua arguments
    var spotlightId: Long? = -1L  // truyền qua arguments
    var initialPosition: Int? = DEFAULT_POSITION
    var isHost :Boolean? = false

    /**
     * Hosts see three tabs and everyone else sees one. The same list drives the tab labels and the
     * offscreen limit, so keep them in step.
     */
    override fun setupViews() {
        val menuTabs = if (isHost == true) {
            hostTabs
        } else {
            guestTabs
        }
        // A null spotlightId falls back to -1 here, and a null isHost falls back to guest.
        pagerAdapter = SpotlightPagerAdapter(
            eventCode,
            spotlightId ?: -1L,
            coHostEnabled,
            isHost ?: false,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // The right app-bar button and the anchor view both close the screen.
        binding.appBar.btnRight.setOnClickListener {
            dismiss()
        }
        binding.anchorView.setOnClickListener {
            dismiss()
        }
        binding.pager.apply {
            adapter= pagerAdapter
            // Jumps without animation. The adapter must already be set, or the position is
            // ignored.
            setCurrentItem(initialPosition ?: 0, false)
            // Keeps every tab page alive off screen, so switching tabs does not recreate pages.
            offscreenPageLimit= menuTabs.size

        }

        // 🎯 4. Gắn TabLayout với ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, pos ->
            tab.text = getString(menuTabs[pos])
        }.attach()

        // 🎨 5. Cài margin cho spacing giữa tabs
        val tabDefault = binding.tabLayout.tabCount
        // The TabLayout's first child is the strip that holds the tab views. Each tab gets only a
        // right margin.
        for (i in 0 until tabDefault) {
            val tabView = (binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(i)
            val params = tabView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.tab_spacing),
                0
            )
            tabView.requestLayout()
        }
    }

    /**
     * With arguments present but a key missing, getLong and getInt return 0, not -1 or the
     * default. isHost stays null only when there are no arguments at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventCode = arguments?.getString("event_code") ?: ""
        spotlightId = arguments?.getLong("spotlight_id") ?: -1L
        initialPosition = arguments?.getInt("position") ?: DEFAULT_POSITION
        isHost = arguments?.getBoolean("KEY_CO_HOST")
    }

    /**
     * Sets the spacer to the full screen height on every resume. It falls back to 0 when the
     * fragment has no activity.
     */
    override fun onResume() {
        super.onResume()
        binding.anchorView?.let {
            it.layoutParams= it.layoutParams.apply {
                 height= activity?.let { getScreenHeight(it) }?:0
            }
        }
    }
}
