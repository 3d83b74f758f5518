/*
 * Shows a contest the user created as a list fed from the view model's name flow. It also provides
 * a toolbar popup and two confirmation dialogs. onDataReady builds the popup and keeps it in
 * binder, then starts ContestDetailAdapterUpdater collecting name while the view is at least
 * STARTED. onNavigationResult handles result codes 5, 6 and 7. Code 5 shows the popup at the
 * toolbar's right icon. Codes 6 and 7 open the delete and close message dialogs, whose confirm
 * runs ContestDetailActionHandler in mode 0 or 1.
 */
package com.drasavio.android.game.contest.creator

import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.ui.binding.ListScreenBinding6
import app.ui.binding.TextButtonPairBinding
import com.drasavio.android.R
import app.contest.ClickDispatcher2
import app.contest.ContestCreatorViewModel
import app.contest.ContestDetailActionHandler
import app.contest.ContestDetailAdapterUpdater
import app.contest.ContestFragment
import app.contest.FragmentTouchListener
import app.contest.GameEventHandler
import app.contest.MultiTypeItemAdapter
import app.contest.ViewModelFactoryLambda
import app.contest.ViewModelStoreLambda
import app.callback.DialogFactory
import popup.ChatPopup
import app.contest.viewer.MixedListAdapter
import app.lifecycle.ViewModelUtils

class ContestCreatorDetailFragment :
    BaseFragment<ListScreenBinding6, ContestCreatorViewModel>() {

    private val actionHandler = ContestDetailActionHandler(this, 2)
    private val viewModelFactory = ViewModelFactoryLambda(2, this, actionHandler)
    private val viewModel = ViewModelUtils.createViewModelLazy(
        this,
        ContestCreatorViewModel::class,
        ViewModelStoreLambda(actionHandler, 2),
        viewModelFactory
    )
    override fun getLayoutId(): Int = R.layout.contest_fragment_creator_detail
    override fun getViewModel(): ContestCreatorViewModel = viewModel.value
    var binder: ChatPopup? = null

    // 视图创建完成后
    override fun onDataReady() {

        // 初始化右上角弹窗
        try {
            // If building the popup throws, binder stays null, and code 5 then shows nothing
            // because of binder?.
            val popup = ChatPopup(
                requireContext(),
                R.layout.popup_event_creator_create_event,
                getViewLifecycleOwner(),
                0,
                24
            )
            binder = popup
            (popup.contentBinding as TextButtonPairBinding?)?.apply {
                primaryButton.setOnClickListener(ClickDispatcher2(this@ContestCreatorDetailFragment, 0))
                secondaryButton.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 获取父级活动片段
        val parent = parentFragmentSkipNavHost as? ContestFragment

        // 初始化列表适配器和底部栏适配器
        val adapter = MultiTypeItemAdapter(0)
        // Both adapters are handed to the updater below, which receives each new value of name.
        val adapterBottom = MixedListAdapter(GameEventHandler(this, 2))
        val creatorViewModel = getViewModel()
        binding.apply {
            itemList.setOnTouchListener(FragmentTouchListener(parent, 1))

            // 订阅比赛详情变化，更新列表
            ViewModelUtils.collectOnLifecycle(
                this@ContestCreatorDetailFragment,
                creatorViewModel.name,
                Lifecycle.State.STARTED,
                ContestDetailAdapterUpdater(this, adapter, adapterBottom, null)
            )
        }
    }

    override fun onNavigationResult(code: Int, result: Any?) {
        when (code) {
            5 -> {
                // Both the toolbar and its right icon may be null; in that case the popup is not
                // shown.
                binding.toolbar?.let { toolbar ->
                    toolbar.imgIconRight?.let {
                        binder?.showAt(0, it)
                    }
                }
            }

            6 -> {
                // Both dialogs use the tag "e", so while either one is showing, another code 6 or
                // 7 opens nothing. This also blocks a double tap.
                if (childFragmentManager.findFragmentByTag("e") == null) {
                    val dialog = DialogFactory.createMessageDialog(
                        getString(R.string.msg_delete_event),
                        getString(R.string.dialog_msg_cancel),
                        getString(R.string.dialog_msg_confirm),
                        null,
                        null,
                        null,
                        56
                    )
                    // Confirming builds a new handler in mode 0 and runs it once; cancelling does
                    // nothing here.
                    dialog.onPositiveClick = { ContestDetailActionHandler(this, 0).invoke() }
                    dialog.show(childFragmentManager, "e")
                }
            }

            7 -> {
                if (childFragmentManager.findFragmentByTag("e") == null) {
                    val dialog = DialogFactory.createMessageDialog(
                        getString(R.string.title_close_event),
                        getString(R.string.dialog_msg_cancel),
                        getString(R.string.dialog_msg_confirm),
                        null,
                        null,
                        null,
                        56
                    )
                    // Same flow as code 6, but the confirm runs the handler in mode 1.
                    dialog.onPositiveClick = { ContestDetailActionHandler(this, 1).invoke() }
                    dialog.show(childFragmentManager, "e")
                }
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
