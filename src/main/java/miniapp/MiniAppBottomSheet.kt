/*
 * Shows a mini app as a bottom sheet. onCreate reads the name and verified badge from the
 * arguments. setupViews builds the content MiniAppFragment, reusing cached arguments when its
 * shareable slug was opened before, wires the header and puts the fragment into the frame. Once
 * the sheet is shown, a callback is attached to its bottom sheet behavior, and the dialog gets a
 * back-key listener. On destroy the sheet sends a local dismiss broadcast and drops the content
 * fragment reference.
 */
package miniapp

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.contest.BackKeyListener
import app.feature.helpers.AppHelpers
import app.media.AppLogger
import app.ui.binding.ChannelHeaderSimpleBinding
import app.ui.helpers.toBooleanOrFalse
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that hosts a MiniAppFragment under a header with three buttons, whose clicks go to
 * MiniAppClickListener with indexes 0, 1 and 2.
 */
class MiniAppBottomSheet : BaseBindingFragment<ChannelHeaderSimpleBinding, PlainDialogBase>() {

    /**
     * Set in setupViews and cleared in onDestroy; it is null before setup.
     */
    var contentFragment: MiniAppFragment? = null
    var title: String = ""
    var verifiedBadge: String? = null

    override fun getLayoutId(): Int = R.layout.channel_header_header

    override fun getViewModel(): PlainDialogBase {
        return viewModel
    }

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModel()

    override fun isCancelable(): Boolean {
        return true
    }

    override fun setupViews() {
        binding.let {
            // Any exception below is only logged, so the steps after the failing one are skipped,
            // including the listeners and the fragment transaction.
            try {
                val bundle = arguments
                contentFragment = MiniAppFragment().apply {
                    val default = ""
                    val stringExtra = bundle?.getString("KEY_SHAREABLE_MINI_APP", default)
                    val shareableSlug = stringExtra ?: default
                    // Reuse the cached arguments of a mini app that was opened before
                    if (MiniAppHelper.cachedModels.containsKey(shareableSlug)) {
                        val model = MiniAppHelper.cachedModels[shareableSlug]
                        // The cached arguments replace the sheet's own bundle; they become null if
                        // the cache maps the slug to null.
                        arguments = model?.argument
                    } else {
                        arguments = bundle
                    }
                }

                val defaultState = false
                // This reads the sheet's own arguments, not the content fragment's; a null bundle
                // or a missing key gives false.
                val state = arguments?.getBoolean("KEY_STATE_BUTTON", defaultState)
                updateButtonVisibility(state.toBooleanOrFalse())

                it.avatarOne.setOnClickListener(MiniAppClickListener(this@MiniAppBottomSheet, 0))
                it.channelName.apply {
                    setTitle(this@MiniAppBottomSheet.title)
                    val verifiedBadgeValue = verifiedBadge
                    // An empty badge string shows the bundled check drawable; null or any
                    // non-empty value is passed to setVerifyTick as it is.
                    if (verifiedBadgeValue != null && verifiedBadgeValue.isEmpty()) {
                        setVerifyTickLocal(R.drawable.ic_check)
                    } else {
                        setVerifyTick(verifiedBadge)
                    }
                }
                it.avatarThree.setOnClickListener(MiniAppClickListener(this@MiniAppBottomSheet, 1))
                it.avatarTwo.setOnClickListener(MiniAppClickListener(this@MiniAppBottomSheet, 2))

                // Because this is a replace, any fragment already in the frame is removed first.
                contentFragment?.let { fragment ->
                    childFragmentManager.beginTransaction().replace(
                        it.frame.id,
                        fragment,
                        "MiniAppContentFragment"
                    ).commit()
                }

            } catch (e: Exception) {
                AppLogger.error("MiniAppBottomSheet --- $e")
            }

        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onAfterShown() {
        AppLogger.debug("capture bottomSheetBehavior $bottomSheetBehavior", "")
        // If the behavior is null, no callback is added and nothing reports it.
        bottomSheetBehavior?.addBottomSheetCallback(MiniAppSheetCallback(this))
    }


    /**
     * Exactly one of avatarOne and avatarTwo is visible: true shows avatarOne and hides avatarTwo,
     * and false does the reverse; INVISIBLE keeps their layout space.
     */
    fun updateButtonVisibility(isDisableFavorite: Boolean) {
        AppLogger.debug("data ------ $isDisableFavorite -----$binding ", "")
        binding.avatarTwo.visibility = if (isDisableFavorite) View.INVISIBLE else View.VISIBLE
        binding.avatarOne.visibility = if (!isDisableFavorite) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Title and badge are read from the arguments before super.onCreate; a missing name gives
        // an empty title, and a missing badge stays null.
        val bundle = arguments
        val key = "KEY_NAME_MINI_APP"
        val default = ""
        val name = bundle?.getString(key, default)

        title = name ?: default

        arguments?.getString("KEY_SHAREABLE_MINI_APP", default)

        verifiedBadge = arguments?.getString("KEY_MINI_APP_VERIFIED", null)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Key events on the dialog that the base class creates go to a BackKeyListener bound to
        // this sheet.
        dialog.setOnKeyListener(BackKeyListener(this, 9))
        return dialog
    }

    override fun onDestroy() {
        val intent = Intent("MINIAPP_DISMISS_EVENT")
        // This goes through the local broadcast manager of the app context, so only receivers
        // registered in this process for MINIAPP_DISMISS_EVENT get it.
        LocalBroadcastManager.getInstance(AppHelpers.getAppContext()).sendBroadcast(intent)
        // Dropping the reference lets the content fragment be collected once the sheet is gone.
        contentFragment = null
        super.onDestroy()
    }
}
