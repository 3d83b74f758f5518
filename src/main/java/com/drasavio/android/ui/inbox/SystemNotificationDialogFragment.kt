/*
 * Shows system notifications in a dialog-style list backed by InboxViewModel. setupViews builds
 * the option popup, the list adapters and the app bar clicks, and copies itemsState into the
 * adapter while the view is at least STARTED. Every onResume resets the view model, which reloads
 * the list, and checks whether notifications are enabled. The player pause and the OTHER task
 * queued in onCreate are undone in onDestroy. handleDismissOrLoadMore either reloads the list or
 * closes the dialog, depending on the outcome it is given.
 */
package com.drasavio.android.ui.inbox

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.base.ScreenKind
import app.snackbar.MessageType
import com.drasavio.android.R
import com.drasavio.android.base.MainApplication
import com.drasavio.commoncomponents.popup.PopupOptionModel
import app.feature.helpers.AppHelpers
import app.ui.binding.RefreshListBinding5
import app.ui.helpers.getDialogWindow
import app.ui.helpers.getScreenHeight
import app.util.tagName as getClassName
import inbox.DialogClickListener
import inbox.DismissOrLoadMoreAction
import inbox.InBoxAdapter
import inbox.InboxDismissAction
import inbox.InboxViewModel
import inbox.StarToggleAction
import inbox.SystemNotificationClickHandler
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.lifecycle.ViewModelUtils
import popup.option.OptionPopupView
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.avatar.ExoPlayerUtils

class SystemNotificationDialogFragment : BaseFragment2<RefreshListBinding5, InboxViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_system_notification

    override fun getViewModel(): InboxViewModel = viewModel

    /**
     * Renames the delegate's generated getter so it does not clash on the JVM with the
     * getViewModel() override.
     */
    @get:JvmName("viewModelOf") private val viewModel: InboxViewModel by viewModel()

    override val screenTag: String = SystemNotificationDialogFragment::class.getClassName()

    val popupOptions = listOf(
        PopupOptionModel(1, R.drawable.ic_mute_off, R.string.txt_mute_notification),
        PopupOptionModel(2, R.drawable.ic_unstar, R.string.txt_remove_star),
        PopupOptionModel(3, R.drawable.ic_delete, R.string.txt_delete_notification)
    )
    /**
     * Set to null in onDestroyView, so the next view gets a popup bound to its own
     * viewLifecycleOwner.
     */
    var optionsAdapter: OptionPopupView? = null

    override fun setupViews() {

        // The popup is built once per view and cleared in onDestroyView, so its items are not
        // set twice.
        if (optionsAdapter == null) {
            optionsAdapter = OptionPopupView(
                requireContext(),
                viewLifecycleOwner,
                SystemNotificationClickHandler(this, 2)
            )
                .also {
                    it.setItems(popupOptions)
                }
        }

        val loadingAdapter = LoadingAdapter()
        // The adapter takes the screen height, or 0 when the fragment has no activity, plus two
        // click handlers, 0 and 1.
        val inBoxAdapter = InBoxAdapter(
            activity?.let { getScreenHeight(it) } ?: 0,
            SystemNotificationClickHandler(this, 0),
            SystemNotificationClickHandler(this, 1),
        )
        // If the binding has no itemList, the adapters are not attached, but the collector below
        // still feeds inBoxAdapter.
        binding.itemList?.run {
            setAdapter(inBoxAdapter)
            setLoadingAdapter(loadingAdapter)
            addScrollListener(
                fetchMoreData = DismissOrLoadMoreAction(this@SystemNotificationDialogFragment, 1)
            )
        }

        // Tied to viewLifecycleOwner, so collection pauses below STARTED and ends with the view;
        // each emission replaces the adapter's list.
        ViewModelUtils.collectInLifecycle(viewLifecycleOwner, viewModel.itemsState, Lifecycle.State.STARTED) {
            inBoxAdapter.submitData(it as List<*>?)
        }

        with(binding.appBar) {
            btnLeft.setOnClickListener(DialogClickListener(this@SystemNotificationDialogFragment, 1))
            btnRight.setOnClickListener(DialogClickListener(this@SystemNotificationDialogFragment, 2))
        }
        with(binding) {
            rootLayout
                .setOnClickListener(DialogClickListener(this@SystemNotificationDialogFragment, 0))
            // Tapping the back image performs a click on rootLayout, so both run
            // DialogClickListener 0.
            backImage
                .setOnClickListener { rootLayout.performClick() }
        }
    }

    /** Shows [message] as an error snackbar over the list. */
    fun showErrorBanner(message: String) {
        showSnackbar(this, binding.root, message, MessageType.ERROR)
    }

    /** After a tapped notification's work: reload the list on error, else close the dialog. */
    fun handleDismissOrLoadMore(action: InboxDismissAction) {
        hideLoading()
        // For example, ERROR_AND_RELOAD_LIST resets the view model and keeps the dialog open,
        // while any other value closes it. dismissAllowingStateLoss does not throw if the state is
        // already saved.
        if (action == InboxDismissAction.ERROR_AND_RELOAD_LIST) viewModel.reset() else dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paused in onCreate and resumed in onDestroy, so a view rebuilt while the fragment
        // lives keeps the player paused.
        ExoPlayerUtils.notifyLifecyclePause()

        MainApplication.enqueuePendingTask(ScreenKind.OTHER)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        optionsAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()

        MainApplication.drainPendingTasks()

        ExoPlayerUtils.notifyLifecycleResume()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from these steps is printed and swallowed, and the steps after the one
        // that threw are skipped; for example, requireContext throws when the fragment is
        // detached.
        try {
            getDialogWindow()?.decorView?.setBackgroundColor(android.graphics.Color.WHITE)
            // Resetting on every resume reloads the notifications each time the dialog returns to
            // the foreground.
            viewModel.reset()
            AppHelpers.checkNotificationsEnabled(requireContext(), StarToggleAction(this, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
