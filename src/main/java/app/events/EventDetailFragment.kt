/*
 * A full-screen dialog fragment for one event, with a half-dimmed background and two buttons.
 * newInstance packs the event into the arguments, and onCreate reads it back into the public event
 * field. That field is null before onCreate, or when the fragment was built without newInstance.
 * Its dialog view model is resolved lazily through the factory chosen by index 0.
 */
package app.events

import android.os.Bundle
import app.ui.binding.TwoButtonBinding
import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import app.base.dialog.BaseBindingFragment
import app.feed2.FragmentAccessor
import app.ui.helpers.AppUtils
import app.post3.ViewModelStoreLambda as LifecycleOwnerProviderLambda
import app.lifecycle.ViewModelUtils
import app.base.PlainDialogBase

class EventDetailFragment : BaseBindingFragment<TwoButtonBinding, PlainDialogBase>() {

    @JvmField var event: EventModel? = null

    private val viewModelLazy = ViewModelUtils.createViewModelLazy(
        this,
        PlainDialogBase::class,
        LifecycleOwnerProviderLambda(FragmentAccessor(this, 29), 6),
        ViewModelProviderLambda(0, this,
            FragmentAccessor(this, 29))
    )

    override fun getViewModel(): PlainDialogBase = viewModelLazy.value

    override fun dimAmount(): Float = 0.5f

    override fun getLayoutId(): Int = R.layout.channel_reminder_dialog

    override fun setupViews() {
        // Clears the window background so only the layout draws the dialog; nothing happens when
        // no window is available.
        AppUtils.getDialogWindow(this)?.setBackgroundDrawable(null)

        // Both buttons share one listener class, told apart by the index passed with this
        // fragment.
        binding.secondaryButton.setOnClickListener(ReminderDialogClickListener(this, 0))
        binding.primaryButton.setOnClickListener(ReminderDialogClickListener(this, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event = arguments?.getParcelable("event")
    }

    override fun getTheme(): Int = R.style.AppThemeFullScreen

    companion object {
        const val NO_VALUE = 0

        /** The dialog for [event], which onCreate reads back from the "event" argument. */
        fun newInstance(event: EventModel): EventDetailFragment =
            EventDetailFragment().apply { arguments = Bundle().apply { putParcelable("event", event) } }
    }
}
