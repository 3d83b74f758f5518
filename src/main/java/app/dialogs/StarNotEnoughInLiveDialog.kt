/*
 * Shows a three-button "not enough stars" dialog during a live session. The IS_HOST argument, read
 * in onCreate before super.onCreate, chooses the title. The primary button dismisses and runs
 * onCloseAction, the secondary button dismisses and runs onConfirmAction, and the tertiary button
 * only dismisses.
 */
package app.dialogs

import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialogFragment
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.ui.binding.ThreeButtonLayoutBinding
import app.ui.helpers.toBooleanOrFalse
import org.koin.androidx.viewmodel.ext.android.viewModel

class StarNotEnoughInLiveDialog : BaseDialogFragment<ThreeButtonLayoutBinding, PlainDialogBase>() {

    private var isHost = false

    private val sharedViewModel: PlainDialogBase by viewModel()

    var onCloseAction: () -> Unit = {}

    var onConfirmAction: () -> Unit = {}

    override fun getLayoutId(): Int
        = R.layout.dialog_3_buttons

    override val screenTag: String? = "StarNotEnoughInLiveDialog"

    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewModel(): PlainDialogBase = sharedViewModel

    override fun initViews() {
        binding.apply {
            primaryButton.setOnClickListener {
                dismiss()
                onCloseAction()
            }

            // A host sees the live text, and anyone else sees the leave-the-viewer text.
            val secondaryText = if (isHost) {
                getString(R.string.txt_live_star_not_enough)
            } else {
                getString(R.string.txt_leave_the_viewer)
            }
            titleView.text = secondaryText

            secondaryButton.setOnClickListener {
                dismiss()
                onConfirmAction()
            }

            tertiaryButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Missing arguments or a missing key leave isHost false, so the viewer text is shown.
        isHost = arguments?.getBoolean("IS_HOST", false).toBooleanOrFalse()

        super.onCreate(savedInstanceState)
    }

    companion object {
        // read by ShowHostInfoDialogCoroutine.java
        const val INSTANCE_ID: Int = 0
        const val DEFAULT_FLAG = 0
    }
}
