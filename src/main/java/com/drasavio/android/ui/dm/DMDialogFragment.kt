/*
 * Runs the direct-message conversation list, using a layout it shares with chat tabs, on top of
 * BaseFragment. Setup and teardown come in pairs across the lifecycle. onCreate registers the view
 * model as a preference listener and marks the current screen, and onDestroy undoes both. initView
 * connects the chat client, and onDestroyView disconnects it. initView shows the list views, sends
 * search queries to the view model, wires indexed click handlers, builds the overflow popup and
 * adapter, and collects the conversations and uiState flows before the first load. onResume and
 * onPause switch the chat client's foreground flag and update the notification warning.
 */
package com.drasavio.android.ui.dm

import actions.IndexedAction
import actions.IndexedClickListener
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import app.base.ScreenKind
import extensions.collectAware as observeFlow
import app.ui.binding.SearchPageBinding2 as DMFragmentBinding
import bindings.PopupMoreConversationBinding
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import app.util.tagName as logTag
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import messaging.DMAdapter
import messaging.DMClickListener
import messaging.DMItemClickHandler
import messaging.DMItemLongClickHandler
import messaging.DMLoadMoreHandler
import messaging.DMMessagesCollector
import messaging.DMReactionHandler
import messaging.DMStateCollector
import messaging.DMViewModel
import notifications.checkNotificationsEnabled
import org.koin.androidx.viewmodel.ext.android.viewModel
import player.PlayerManager
import popups.BindingPopupWindow
import prefs.AppPreferences
import utils.findWindow

class DMDialogFragment : BaseFragment<DMFragmentBinding, DMViewModel>() {
    companion object

    /**
     * Assigned in initView, so it stays null until the view is set up.
     */
    var popup: BindingPopupWindow<PopupMoreConversationBinding>? = null
    /**
     * Assigned in initView, and reading it earlier throws.
     */
    lateinit var adapter: DMAdapter
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel
     * override below. Koin scopes the instance to this fragment.
     */
    @get:JvmName("dmViewModel") private val viewModel: DMViewModel by viewModel()
    private val layoutId = R.layout.fragment_dm
    private val fragmentTag = DMDialogFragment::class.logTag()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is the preference listener itself, so it must be unregistered in
        // onDestroy to pair with this call.
        AppPreferences.preferences().registerOnSharedPreferenceChangeListener(viewModel)
        // Paired with onDmClosed in onDestroyView and with clearCurrentScreen in onDestroy.
        PlayerManager.onDmOpened()
        MainApplication.setCurrentScreen(ScreenKind.OTHER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes connect and addListener from initView in reverse order, so each recreated view
        // connects again.
        viewModel.chatClient.removeListener(viewModel.chatListener)
        viewModel.chatClient.disconnect()
        PlayerManager.onDmClosed()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppPreferences.preferences().unregisterOnSharedPreferenceChangeListener(viewModel)
        MainApplication.clearCurrentScreen()
    }

    override fun onPause() {
        // Cleared before super.onPause, while onResume sets it only after super.onResume.
        viewModel.chatClient.setForeground(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.chatClient.setForeground(true)
        // findWindow may return null, and the safe calls then skip the background change.
        val window = findWindow()
        window?.decorView?.setBackgroundColor(Color.WHITE)
        // Checked again on every resume, so the warning shows only while notifications are off and
        // hides once they are on.
        checkNotificationsEnabled(requireContext()) { enable ->
            with(binding) {
                clNotificationWarning.visibility = if (!enable) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getLayoutId(): Int = layoutId

    fun screenTag() = fragmentTag

    fun provideViewModel(): DMViewModel = viewModel

    override fun getViewModel(): DMViewModel = viewModel

    override fun initView() {
        with(binding) {
            // The DM list's own views, which the chat tabs sharing this layout keep hidden.
            listOf(btnNotification, btnNewConversation, btnMore, recyclerView).forEach { it.visibility = View.VISIBLE }
            pager.visibility = View.GONE
            val searchInput = searchView.input
            // Posted so the indexed action runs on the input after it is attached and laid out.
            searchInput.post(IndexedAction(searchInput, 13))
            searchView.observeQuery(
                viewLifecycleOwner
            ) {
                val viewModel = provideViewModel()
                // The query is stored before reloading, so the load uses the newest text.
                viewModel.searchQuery = it
                viewModel.loadConversations()
            }
            // Indices 0 to 4 across this listener class, here and in the popup, pick which action
            // runs.
            btnNotification.setOnClickListener(DMClickListener(this@DMDialogFragment, 0))
            btnNewConversation.setOnClickListener(DMClickListener(this@DMDialogFragment, 1))
            clNotificationWarning.setOnClickListener(DMClickListener(this@DMDialogFragment, 2))
            btnMore.setOnClickListener(IndexedClickListener(this, 18))
            BindingPopupWindow<PopupMoreConversationBinding>(
                requireContext(),
                R.layout.popup_more_conversation,
                viewLifecycleOwner
            ).also { popup = it }.binding?.apply {
                // Measuring with UNSPECIFIED specs gives the popup content its natural size before
                // it is shown.
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                infoByUs.setOnClickListener(DMClickListener(this@DMDialogFragment, 3))
                inform.setOnClickListener(DMClickListener(this@DMDialogFragment, 4))
            }
            val dmCallBack = DMItemClickHandler(this@DMDialogFragment)
            val dmLongClick = DMItemLongClickHandler(this@DMDialogFragment)
            val dmReact = DMReactionHandler(this@DMDialogFragment)
            // The third callback is an empty lambda, so that adapter event does nothing here.
            adapter = DMAdapter(dmCallBack, dmLongClick, {}, dmReact)
            binding.recyclerView.setAdapter(adapter)
            binding.recyclerView.loadingAdapter = LoadingAdapter()
            // Null turns off item change animations in the list.
            binding.recyclerView.setItemAnimator(null)
            binding.recyclerView.addScrollListener(fetchMoreData = DMLoadMoreHandler(this@DMDialogFragment))

            // Both collectors are attached before loadConversations below, so the first results
            // have a receiver.
            observeFlow(this@DMDialogFragment.viewModel.conversations, Lifecycle.State.STARTED, DMMessagesCollector(this@DMDialogFragment, this, null))
            observeFlow(this@DMDialogFragment.viewModel.uiState, Lifecycle.State.STARTED, DMStateCollector(this, this@DMDialogFragment, null))

            val viewModel = provideViewModel()
            viewModel.loadConversations()
            viewModel.updateCurrentUser(
                AppPreferences.currentUserId()
            )
            // The listener is added after connect, and onDestroyView removes it before disconnect.
            viewModel.chatClient.connect()
            viewModel.chatClient.addListener(viewModel.chatListener)
        }
    }

    /**
     * Always true for this screen.
     */
    fun isFullScreen() = true
}
