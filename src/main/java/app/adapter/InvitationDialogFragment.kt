/*
 * Shows a meeting invitation passed in the arguments bundle under "model". initViews copies it
 * into the MeetingViewModel, publishes its expire time, restarts the countdown on the view model's
 * job, fills the binding and title, and wires two click listeners. onDialogResult closes the
 * dialog for result code 1, and onResume closes it whenever the view model's dismissed flag is
 * set.
 */
package app.adapter

import android.os.BaseBundle
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.BaseDialogFragment
import app.media.AppLogger
import app.ui.binding.MeetingInvitationBinding3
import com.drasavio.socket.model.SocketMeetingInvitationModel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

public class InvitationDialogFragment : BaseDialogFragment<MeetingInvitationBinding3, MeetingViewModel>() {
    public var onConfirm: Function2<Int, Any?, Unit>? = null
    public var onDismiss: Function0<Unit>? = null
    /**
     * JvmName renames the property getter so it does not clash on the JVM with the getLayoutId()
     * override below; viewModelOf does the same for getViewModel().
     */
    @get:JvmName("layoutIdOf") public val layoutId: Int = 2131558710
    public val dimValue: Float = 0.5f
    @get:JvmName("viewModelOf") public val viewModel: MeetingViewModel by viewModels()

    public override fun getDimAmount(): Float {
        return dimValue
    }

    public override fun getLayoutId(): Int {
        return layoutId
    }

    public override fun getViewModel(): MeetingViewModel {
        return viewModel
    }

    public override fun initViews() {
        val arguments: Bundle? = this.arguments
        if (arguments != null) {
            val parcelable: SocketMeetingInvitationModel? = arguments.getParcelable<SocketMeetingInvitationModel>("model")
            if (parcelable != null) {
                val value: MeetingViewModel = viewModel
                value.invitation = parcelable
                val expireTime: Int? = parcelable.expireTime
                // A missing expire time becomes 0, and that is the value emitExpireTime then
                // publishes.
                value.expireTime = if (expireTime != null) expireTime else 0
                value.launchInLifecycleScope(value) {
                    value.emitExpireTime()
                }
                val job = value.job
                // Cancelling the job's earlier children first keeps only one InvitationCountdown
                // running when initViews runs again on the same view model, since the new
                // countdown is launched with this job as its parent.
                job.cancelChildren()
                value.viewModelScope.launch(job) {
                    InvitationCountdown(value).run()
                }
                requireBinding().setMeetingInvitation(parcelable)
                val arguments1: BaseBundle? = this.arguments
                if (arguments1 != null) {
                    // PK mode puts the invitation's name into the title string; otherwise a fixed
                    // title string is used.
                    if (arguments1.getBoolean("isPKMode")) {
                        val view: TextView? = requireBinding().txvTitle
                        if (view != null) {
                            view.setText(getString(2132022848, parcelable.name))
                        }
                    } else {
                        val view: TextView? = requireBinding().txvTitle
                        if (view != null) {
                            view.setText(getString(2132021249))
                        }
                    }
                }
            }
        }

        val binding: MeetingInvitationBinding3 = requireBinding()
        binding.layoutContent.setOnClickListener(ConfirmActionClickListener(this, 0))
        binding.btnAccept.setOnClickListener(ConfirmActionClickListener(this, 1))
    }

    public fun onDialogResult(code: Int, result: Any?) {
        // Only code 1 closes the dialog; any other code is ignored.
        if (code == 1) {
            this.dismissAllowingStateLoss()
        }
    }

    public override fun onResume() {
        super.onResume()
        try {
            // dismissAllowingStateLoss lets the close go through even after the fragment's state
            // has been saved; any exception is only logged.
            if (viewModel.dismissed) {
                this.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            AppLogger.error("dismissAllowingStateLoss")
        }
    }

    public companion object {
        public const val DEFAULT_MODE: Int = 0
    }
}
