/*
 * Hosts a two-page pager holding LiveInfoFragment and the options fragment, opening on the second
 * page with user swiping turned off. Page changes come only from onFragmentEvent, which the swipe
 * keys drive. The view model is taken from the host activity's Koin scope, so it is shared with
 * other screens of that activity.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.drasavio.android.R
import app.base.BaseFragment
import app.live.LiveInfoFragment
import com.drasavio.android.ui.home.live.core.NewMainLiveFragment as LiveInfoOptionsFragment
import app.live.LiveRoomViewModel as LiveInfoViewModel
import databinding.FragmentViewPagerLiveInfoBinding
import app.channel.LiveTabsAdapter as LivePagerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ViewPagerLiveInfoFragment :
    BaseFragment<FragmentViewPagerLiveInfoBinding, LiveInfoViewModel>() {
    override fun getViewModel(): LiveInfoViewModel = viewModel.value
    override fun getLayoutId(): Int = R.layout.fragment_view_pager_live_info
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel.
     */
    @get:JvmName("viewModelOf") private val viewModel: Lazy<LiveInfoViewModel> = sharedViewModel<LiveInfoViewModel>()
    override fun initView() {
        val viewPager = binding.viewPager
        viewPager.visibility = View.VISIBLE
        val fragmentManager: FragmentManager = childFragmentManager
        val listFragment = ArrayList<Fragment>()
        listFragment.add(LiveInfoFragment())
        listFragment.add(LiveInfoOptionsFragment())
        val livePagerAdapter = LivePagerAdapter(this, listFragment)
        viewPager.adapter = livePagerAdapter
        // Keeps both pages alive off-screen, so switching does not recreate either fragment.
        viewPager.offscreenPageLimit = listFragment.size
        if(listFragment.size > 1) {
            // Starts on index 1 without animation; the size guard keeps it from targeting a page
            // that does not exist.
            viewPager.setCurrentItem(1, false)
        }
        viewPager.isUserInputEnabled = false
    }

    /**
     * A left swipe moves from page 0 to 1 and a right swipe moves from 1 to 0. A swipe already on
     * its target page, any other key, and data are all ignored.
     */
    fun onFragmentEvent(keyCode: String, data: Any?) {
        if (keyCode == "FRAGMENT_SWIPE_LEFT") {
            val viewPager = binding.viewPager
            if (viewPager.currentItem == 0) {
                viewPager.setCurrentItem(1, true)
            }
        } else if (keyCode == "FRAGMENT_SWIPE_RIGHT") {
            val viewPager = binding.viewPager
            if (viewPager.currentItem == 1) {
                viewPager.setCurrentItem(0, true)
            }
        }
    }
}
