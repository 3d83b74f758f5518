/*
 * A dialog where the user picks one of two options and types a whole-number price. A header option
 * drives the trailing icon and a body option drives the leading icon. The price is checked against
 * a minimum kept in SharedPrefsStore. initViews first wires the listeners, then preselects an
 * option from the live room's current event, then validates. Every change to the text or to a
 * selection calls updateValidation, which sets the error text and the submit button. Submitting
 * dismisses the dialog and passes the typed text and the current event to priceChangeListener. On
 * each resume the root view is stretched to the screen height.
 */
package app.liveprice

import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.callbacks.ViewHelpers
import app.live.LiveRoomViewModel
import app.media.AppLogger
import app.media.NumericInputFilter
import app.player.LazyViewModel
import app.prefs.SharedPrefsStore
import app.ui.binding.SearchInputBinding2
import app.ui.helpers.AppUtils
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import app.lifecycle.ViewModelUtils
import ui.fragment.ViewModelStoreOwnerProvider
import app.dialog3.ViewModelResolver

/**
 * Dialog to capture Live Price.
 */
class LivePriceDialogFragment : BaseBindingFragment<SearchInputBinding2, ArtworkModel>() {

    /**
     * Both view-model fields are created during construction, but their value is only resolved
     * when it is first read. Each field passes one ownerProducer to both its store provider and
     * its resolver. Store index 29 falls into the else branch of ViewModelStoreProvider, which
     * returns the owner's store just like the numbered branches.
     */
    private val mainViewModel: LazyViewModel = run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 19)
        ViewModelUtils.createViewModelLazy(
            this, ArtworkModel::class, ViewModelStoreProvider(ownerProducer, 29),
            ViewModelResolver(23, this, ownerProducer)
        )
    }
    /**
     * Resolves a LiveRoomViewModel through store index 0. liveRoomViewModel below casts this value
     * on every access.
     */
    private val eventViewModel: LazyViewModel = run {
        val ownerProducer = ViewModelStoreOwnerProvider(this, 20)
        ViewModelUtils.createViewModelLazy(
            this, LiveRoomViewModel::class, ViewModelStoreProvider(ownerProducer, 0),
            ViewModelResolver(24, this, ownerProducer)
        )
    }

    /**
     * Read once, when the fragment object is created, so later changes in the store are not seen
     * by this instance. The cast fails if the store returns null or a non-Int.
     */
    private val minimumLivePrice = SharedPrefsStore.get<Int>("KEY_MINIMUM_LIVE_PRICE_NEW") as Int

    /**
     * If this stays null, submitting only dismisses. It receives the raw input text, which may be
     * empty, and the current event, which may be null.
     */
    var priceChangeListener: ((String, EventModel?) -> Unit)? = null

    val liveRoomViewModel: LiveRoomViewModel
        get() = eventViewModel.value as LiveRoomViewModel

    override fun getLayoutId(): Int = R.layout.fragment_live_price_dialog

    override fun getViewModel(): ArtworkModel = mainViewModel.value as ArtworkModel

    override fun initViews() {
        binding.run {
            inputText.isEnabled = false
            frame.isEnabled = false
            counterText.visibility = View.GONE

            appBar.setOnCloseClick { dismiss() }

            // Only logs status changes. Because it is tied to viewLifecycleOwner, observing stops
            // when the view is destroyed.
            liveRoomViewModel.eventStatus.observe(viewLifecycleOwner) { status ->
                AppLogger.debug("status.status: ${status.status} - ${status.statusTitle}", "")
            }

            // Assigning the array replaces any filters already set on the field.
            inputText.filters = arrayOf(NumericInputFilter(0))

            // Every text change runs validation again, including the setText below for paid
            // events.
            ViewHelpers.addTextWatcher(inputText) {
                updateValidation()
            }

            // Copies the header's current selected state into the trailing icon and frame rather
            // than toggling it. When the header is selected, the leading icon and frame are
            // cleared so the two options never show as chosen together.
            headerLayout.setOnClickListener {
                trailingIcon.isSelected = it.isSelected
                frameTrailing.isSelected = it.isSelected

                if (it.isSelected) {
                    leadingIcon.isSelected = false
                    frame.isSelected = false
                }
                updateValidation()
            }

            // Always clears the trailing icon, then copies the body's selected state into the
            // leading icon and frame.
            bodyLayout.setOnClickListener {
                trailingIcon.isSelected = false
                leadingIcon.isSelected = it.isSelected
                frame.isSelected = it.isSelected
                updateValidation()
            }

            // Dismisses first. It then reads the event and the text and hands them to the
            // listener.
            submitButton.setOnClickListener { view ->
                dismiss()
                val event = liveRoomViewModel.currentEvent
                priceChangeListener?.invoke(inputText.text.toString(), event)
            }

            val event = liveRoomViewModel.currentEvent
            AppLogger.debug("currentEvent: $event", "")

            // A paid event selects the body option and fills in its price. A member event then
            // clicks the header. If both apply and the header ends up selected, that second click
            // clears the leading icon.
            if (event?.isPaidEvent == true) {
                bodyLayout.performClick()
                inputText.setText(event.price)
            }

            if (event?.isMemberEvent() == true) {
                headerLayout.performClick()
            }
            liveRoomViewModel.getOwnerInfo()
        }
        // Runs once more after setup so the button and error text match the starting state, even
        // when no event preselected anything.
        updateValidation()
    }

    /**
     * Example with a minimum of 100: trailing icon selected and text "50" gives 50 < 100, so the
     * error shows and submit is disabled, while "150" passes. Empty or non-integer text counts as
     * 0. The minimum only applies while the trailing icon is selected.
     */
    fun updateValidation() {
        binding.run {
            val isJoinAllowed = trailingIcon.isSelected
            val hasPrice = leadingIcon.isSelected
            var isPriceValid = true
            val price = inputText.text.toString().toIntOrNull() ?: 0

            if (isJoinAllowed && price < minimumLivePrice) {
                isPriceValid = false
            }
            val hasErrorMessage = if (isJoinAllowed && !isPriceValid) View.VISIBLE else View.GONE
            counterText.run {
                visibility = hasErrorMessage
                if (visibility == View.VISIBLE) {
                    text = getString(R.string.enter_a_minimum_number, minimumLivePrice.toString())
                }
            }

            // Submit needs at least one option selected and a price that passed the check above.
            submitButton.isEnabled = (isJoinAllowed || hasPrice) && isPriceValid
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.run {
                // The window resizes around the keyboard, and the keyboard is asked to show
                // whenever the window gets input focus.
                setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The height is applied again on each resume, once the view exists.
        resizeView()
    }

    private fun resizeView() {
        val layout = binding.root ?: return
        val lp = layout.layoutParams
        // Uses the full screen height, or 0 when the fragment has no activity.
        lp.height = activity?.let { AppUtils.getScreenHeight(it) } ?: 0
        layout.layoutParams = lp
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
