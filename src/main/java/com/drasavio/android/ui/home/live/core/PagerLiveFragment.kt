/*
 * Hosts a two-page pager holding NewMainLiveFragment and LiveInfoFragment, with a picker above it
 * that switches pages. onDataReady builds the adapter and links the two controls both ways:
 * PickerPageCallback follows pager swipes, and onPickerSelected moves the pager. It then fills the
 * picker with two labelled items and installs a view-model pagerCallback that hides the picker.
 * onDestroyView swaps that callback for a no-op so the view model no longer holds the old binding.
 * A CREATE_EVENT result hides the picker and locks the pager.
 */
package com.drasavio.android.ui.home.live.core

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.ui.binding.HorizontalPickerBinding
import app.live.LiveInfoFragment
import app.live.LiveRoomViewModel
import paging.PickerPageCallback
import app.payout.adapter.PickerModel
import app.payout.adapter.MultiTypeListAdapter
import app.event.editor.TabPagerAdapter
import app.fragment.createViewModelLazy

class PagerLiveFragment : BaseFragment<HorizontalPickerBinding, LiveRoomViewModel>() {
    // Shared with the other screens of the hosting activity
    private val liveViewModel: LiveRoomViewModel by { requireActivity() }.let { ownerProducer ->
        createViewModelLazy(
            LiveRoomViewModel::class,
            { ownerProducer().viewModelStore },
            { ownerProducer().defaultViewModelProviderFactory }
        )
    }
    lateinit var pagerAdapter: TabPagerAdapter
    /**
     * Built once per fragment instance, so the same page instances are handed to every new adapter
     * when the view is recreated.
     */
    private val fragments= arrayListOf<Fragment>(
        NewMainLiveFragment(),
        LiveInfoFragment()
    )


    override fun getLayoutId(): Int {
        return 2131558948
    }

    override fun getViewModel(): LiveRoomViewModel {
        return liveViewModel
    }

    override fun onDataReady() {

        // The child fragment manager and the view lifecycle tie the pages to this fragment's view,
        // not to the activity.
        pagerAdapter = TabPagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            fragments,
            3
        )
        val layoutBinding = binding as HorizontalPickerBinding
        layoutBinding.pager.adapter = pagerAdapter
        layoutBinding.pager.registerOnPageChangeCallback(PickerPageCallback(layoutBinding, 2))

        // This lambda captures layoutBinding, which is why onDestroyView replaces it.
        getViewModel().pagerCallback = {
            layoutBinding.picker.visibility = View.INVISIBLE
        }


        // The picker index becomes the pager's currentItem, so the order must match the pages.
        // Item 0 opens NewMainLiveFragment and item 1 opens LiveInfoFragment.
        val listPick = ArrayList<PickerModel>().apply {
            PickerModel(resources.getString(2132020008), 2131232770).apply {
                add(this)
            }
            PickerModel(resources.getString(2132020011), 2131232773).apply {
                add(this)
            }
        }

        layoutBinding.picker.apply {
            (binding.rvList.adapter as MultiTypeListAdapter).apply {
                (items as ArrayList<PickerModel>).apply {
                    clear()
                    addAll(listPick)
                }
                // Refreshes the whole list after its contents were replaced.
                notifyDataSetChanged()
            }

        }
        // Schedules one more layout pass of the picker 200 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ layoutBinding.picker.requestLayout() }, 200)

        layoutBinding.picker.onPickerSelected = {
            layoutBinding.pager.currentItem = it
        }
    }

    override fun onDestroyView() {
        // Reset before super, while the binding this lambda refers to still exists.
        getViewModel().pagerCallback = {}
        super.onDestroyView()
    }

    override fun onResultReceived(result: Any?, _requestId: String) {
        // Only the CREATE_EVENT request is handled; every other request id is ignored.
        if(_requestId == "CREATE_EVENT"){
            (binding as HorizontalPickerBinding).apply {
                picker?.visibility = View.INVISIBLE
                picker?.isEnabled = false
                pager?.isUserInputEnabled = false
            }
        }
    }


}
