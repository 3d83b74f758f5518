/*
 * Shows the user's games in a two-column grid fed by the pages flow of MyGamesViewModel, and shows
 * an empty-state view whenever an emission is empty. Loading starts once in onCreate. initView
 * builds the adapter, a reusable PagedLoader options popup and the grid wiring. Each row sends one
 * click to the popup, with that row's item as its selection, and the other click to a
 * MiniGameFragment dialog built from the item as JSON.
 */
package com.drasavio.android.ui.account.mygames

import android.os.Bundle
import android.view.View
import app.logging.LogUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.drasavio.android.R
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import popup.option.OptionPopupView as PagedLoader
import gf.FragmentMyGamesBinding
import gg.ToolbarBackListener
import hg.RecyclerTouchListener
import kg.MyGamesAdapter
import kg.MyGamesViewModel
import kg.OptionsPopupListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.action.MiniGameFragment
import app.base.BaseFragment
import app.fragment.collectFlow

class MyGamesFragment : BaseFragment<FragmentMyGamesBinding, MyGamesViewModel>() {

    override fun getViewModel() = viewModelLazy.value
    override fun getLayoutId() = R.layout.fragment_my_games

    private val viewModelLazy = viewModel<MyGamesViewModel>()
    private var optionsPopup: PagedLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        // This runs before super.onCreate with no loading indicator and an empty error handler, so
        // a failed load is not surfaced here.
        viewModel.launchInBackground(viewModel.safeScope(showLoading = false, onError = { })) { viewModel.loadMyGames() }
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // The popup is built only when absent, so later initView calls reuse it and its single
        // remove option with id 1.
        if (optionsPopup == null) {
            optionsPopup = PagedLoader(
                requireContext(),
                this,
                OptionsPopupListener(this)
            ).apply {
                setItems(
                    listOf(
                        PopupOptionModel(
                            1,
                            R.drawable.ic_trash,
                            R.string.payout_method_lb_remove,
                            R.color.K_E41F37
                        )
                    )
                )
            }
        }

        val adapter = MyGamesAdapter(
            onMoreClick = { item ->
                val jsonString = try {
                    // A serialization failure is logged and swallowed, and the dialog still opens
                    // with the fallback value.
                    MoshiHelper.getMoshiHelper().adapter(GameSDKModel::class.java).toJson(item)
                } catch (e: Exception) {
                    LogUtils.logMessage("toJson: ", e.localizedMessage, "MoshiHelper")
                    ""
                }
                val json = MiniGameFragment.newInstance(jsonString, true)
                json.show(childFragmentManager)
            },
            onItemClick = { view, item ->
                optionsPopup?.let {
                    // The selection is set before show, so the popup is tied to the tapped item.
                    it.selection = item
                    it.show(view)
                }
            }
        )
        // This is null when the host fragment does not implement ToolbarBackListener, and it is
        // passed to the touch listener either way.
        val toolbarBackListener = getHostFragment() as? ToolbarBackListener
        binding.recycler.apply {
            layoutManager = GridLayoutManager(context, 2)
            this.adapter = adapter
            setOnTouchListener(RecyclerTouchListener(toolbarBackListener, 4))
        }

        collectFlow(getViewModel().pages) {
            // Visibility is decided from the emitted collection itself, before it is handed to
            // submitData.
            binding.llEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            adapter.submitData(it)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
