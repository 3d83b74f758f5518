/*
 * Lists the creator's contests in a VotingListAdapter fed from the view model's contests flow, and
 * hosts a popup with four text actions. onDataReady builds the popup, which is bound to the view
 * model. It also wires the toolbar, header, footer and content clicks, and collects contests while
 * the view is STARTED. Each onResume launches RefreshContestStateAction in the background.
 * onItemSelected starts the selected-contest update on the IO dispatcher and closes the popup.
 */
package com.drasavio.android.game.contest.creator

import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.BaseViewModel
import app.base.launchOnIoDispatcher
import app.ui.binding.FourTextBinding2
import app.ui.binding.ListDialogBinding
import com.drasavio.android.R
import app.util.ClassTags
import app.contest.ClickDispatcher
import app.contest.ContestCreatorViewModel
import app.contest.ContestFragment
import app.contest.ContestHomeClickListener
import app.contest.SubmitDataLambda
import app.contest.FragmentTouchListener
import app.contest.GameEventHandler
import app.contest.RefreshContestStateAction
import app.contest.ResultCallback
import app.contest.ScreenProvider
import app.contest.UpdateSelectedContestAction
import app.contest.ViewModelFactoryLambda
import app.contest.ViewModelStoreLambda
import app.contest.ContestItem
import popup.ChatPopup
import app.media.AppLogger
import app.lifecycle.ViewModelUtils
import app.voting.VotingListAdapter

class ContestCreatorHomeFragment :
    BaseFragment<ListDialogBinding, ContestCreatorViewModel>() {

    private val screenProvider = ScreenProvider(this, 2)
    private val viewModelFactory = ViewModelFactoryLambda(3, this, screenProvider)
    private val viewModel = ViewModelUtils.createViewModelLazy(
        this,
        ContestCreatorViewModel::class,
        ViewModelStoreLambda(screenProvider, 3),
        viewModelFactory
    )

    override fun getLayoutId(): Int = R.layout.contest_fragment_creator_home
    override fun getViewModel(): ContestCreatorViewModel = viewModel.value

    var binder: ChatPopup? = null

    // 视图创建完成后
    override fun onDataReady() {

        // 初始化下拉弹窗
        try {
            // If building the popup throws, the error is logged with the class tag and binder
            // stays null. onItemSelected then has nothing to dismiss.
            val popup = ChatPopup(
                requireContext(),
                R.layout.popup_event_creator_home,
                getViewLifecycleOwner(),
                0,
                24
            )
            binder = popup
            (popup.contentBinding as FourTextBinding2?)?.apply {
                // The popup layout receives the view model so its data-binding expressions can
                // read from it.
                setViewModel(this@ContestCreatorHomeFragment.getViewModel())
                text1.setOnClickListener(ContestHomeClickListener(this@ContestCreatorHomeFragment, 3))
                text2.setOnClickListener(ContestHomeClickListener(this@ContestCreatorHomeFragment, 4))
                text4.setOnClickListener(ContestHomeClickListener(this@ContestCreatorHomeFragment, 5))
                text3.setOnClickListener(ContestHomeClickListener(this@ContestCreatorHomeFragment, 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error(ClassTags.tagOf(ContestCreatorHomeFragment::class) + " --- " + e)
        }
        // 获取父级活动片段
        val parent = parentFragmentSkipNavHost as? ContestFragment

        // 初始化投票列表适配器
        val adapter = VotingListAdapter(
            true,
            GameEventHandler(this, 3)::invoke
        )

        val creatorViewModel = getViewModel()
        binding.apply {
            // Closing dismisses the parent ContestFragment, and dismissAllowingStateLoss lets this
            // work even after state is saved. If parent is null, the click does nothing.
            toolBar.setOnClickDismiss { parent?.dismissAllowingStateLoss() }

            footerImage.setOnClickListener(ClickDispatcher(1, this@ContestCreatorHomeFragment, this))

            contentLayout.setOnClickListener(ContestHomeClickListener(this@ContestCreatorHomeFragment, 1))

            // 列表触摸监听，用于手势判定
            recyclerView.setOnTouchListener(FragmentTouchListener(parent, 2))
            recyclerView.adapter = adapter

            headerImage.setOnClickListener(ContestHomeClickListener(this@ContestCreatorHomeFragment, 2))

            // 订阅 ViewModel 的比赛数据变化，用于更新列表
            ViewModelUtils.collectOnLifecycle(
                this@ContestCreatorHomeFragment,
                creatorViewModel.contests,
                Lifecycle.State.STARTED,
                SubmitDataLambda(adapter, null)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次 resume 刷新比赛状态
        val creatorViewModel = getViewModel()
        // This runs on every resume, including returns from other screens, so contest states are
        // refreshed each time the list becomes visible again.
        BaseViewModel.launchInBackground(
            creatorViewModel,
            BaseViewModel.createViewModelScope(creatorViewModel, false, null, ResultCallback(1), 31),
            null,
            RefreshContestStateAction(creatorViewModel, null),
            3
        )
    }

    fun onItemSelected(item: ContestItem) {
        val creatorViewModel = getViewModel()
        // The update is launched and not awaited, so the popup closes before the update has
        // finished.
        creatorViewModel.launchOnIoDispatcher(UpdateSelectedContestAction(item, creatorViewModel, null))
        binder?.dismiss()
    }

    companion object {
        const val defaultValue = 0
    }
}
