/*
 * Shows a scrolling list of challenges with a back button in the toolbar, a view that appears when
 * the list is empty, and loading of more items as the user scrolls. The ChallengeViewModel is
 * created lazily from a Koin factory and kept in this fragment's own view model store. initView
 * connects the list to that view model and keeps the screen in step with the latest item list.
 * Tapping an item opens a new fragment built from that item, shown through the child fragment
 * manager.
 */
package com.drasavio.android.ui.creatorMode.tool

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import utils.ToolbarUtils
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import com.drasavio.android.R
import app.ui.binding.RefreshRecyclerBinding as FragmentChallengeBinding
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import kh.ChallengeAdapter
import app.channel4.ScreenViewModel as ChallengeViewModel
import app.lifecycle.ViewModelUtils
import com.bumptech.glide.AppUtils
import com.google.firebase.firestore.core.NavigateUpHandler
import app.base.BaseFragment

class ChallengeFragment : BaseFragment<FragmentChallengeBinding, ChallengeViewModel>() {
    // The view model store and the Koin factory both come from this fragment
    private val challengeViewModel: ChallengeViewModel by run {
        // The owner is always this fragment, so the view model lasts as long as this fragment's
        // store and is not shared with the activity or a parent.
        val ownerProducer = { this }
        createViewModelLazy(
            ChallengeViewModel::class,
            storeProducer = { ownerProducer().viewModelStore },
            factoryProducer = {
                getViewModelFactory(
                    ownerProducer(),
                    ChallengeViewModel::class,
                    null,
                    null,
                    getKoinScope()
                )
            }
        )
    }
    override fun getLayoutId(): Int = R.layout.fragment_challenge

    /**
     * The JvmName renames the private getter so that it does not clash on the JVM with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelOf") private val viewModel: ChallengeViewModel
        get() = challengeViewModel
    override fun getViewModel(): ChallengeViewModel = challengeViewModel

    override fun initView() {
        val adapter = ChallengeAdapter {
            AppUtils.newChallengeFragment(it) {}.showSafely(childFragmentManager)
        }
        ToolbarUtils.setBackAction(binding.toolbar, NavigateUpHandler(this, 27))
        binding.recyclerView.apply {
            setAdapter(adapter)
            setLoadingAdapter(LoadingAdapter())
            // Each time the scroll listener asks for more data, it calls loadNextIfIdle on the
            // view model.
            addScrollListener(fetchMoreData = {
                viewModel.loadNextIfIdle()
            })
        }
        // Collection runs only while the fragment is at least STARTED. Each new list both shows or
        // hides llEmpty and is passed to the adapter, so an empty list shows llEmpty and also
        // clears the adapter.
        ViewModelUtils.collectInLifecycle(this, viewModel.items, Lifecycle.State.STARTED) {
            binding.llEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitData(it)
        }
        // Applies pending data binding changes right away instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
