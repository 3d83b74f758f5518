/*
 * Shows a "not enough stars" dialog whose title comes from argument flags. The priority is live,
 * then create post, then follow, then a generic text. The flags are read in onCreate before
 * super.onCreate. The first button dismisses and runs onCloseAction, the second dismisses and runs
 * onConfirmAction, and the third only dismisses. The callbacks are plain fields that default to
 * no-ops and are set by the caller.
 */
package app.dialogs

import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialogFragment
import app.base.BaseViewModel
import app.base.PlainDialogBase
import app.ui.binding.ButtonsBarBinding
import app.ui.helpers.toBooleanOrFalse
import org.koin.androidx.viewmodel.ext.android.viewModel

class StarNotEnoughDialog : BaseDialogFragment<ButtonsBarBinding, PlainDialogBase>() {

    private var isLive = false
    private var isCreatePost = false
    /**
     * Public, but onCreate overwrites it from the IS_FOLLOW argument, so a value set before
     * onCreate is lost.
     */
    var isFollow = false

    private val sharedViewModel: PlainDialogBase by viewModel()

    var onCloseAction: () -> Unit = {}
    var onConfirmAction: () -> Unit = {}

    override fun getLayoutId(): Int
        = R.layout.dialog_not_enough_star

    override val screenTag: String? = "StarNotEnoughDialog"

    override fun isCancelable(): Boolean = true

    override fun getGravity(): Int = Gravity.CENTER

    override fun getViewModel(): PlainDialogBase = sharedViewModel

    override fun initViews() {
        binding.apply {
            firstButton.setOnClickListener {
                dismiss()
                onCloseAction()
            }

            // Checked in order, so IS_LIVE and IS_FOLLOW both true gives the live title. The third
            // button still reads "skip", because that check is separate.
            val titleString = if (isLive) {
                getString(R.string.txt_live_star_not_enough)
            } else  if (isCreatePost) {
                getString(R.string.txt_create_post_star_not_enough)
            } else  if (isFollow) {
                getString(R.string.txt_follow_star_not_enough)
            } else {
                getString(R.string.txt_star_not_enough)
            }
            titleText.text = titleString

            secondButton.setOnClickListener {
                dismiss()
                onConfirmAction()
            }

            // Only relabels the button, and its action stays a plain dismiss.
            if (isFollow) {
                thirdButton.text = getString(R.string.txt_skip_lowercase)
            }
            thirdButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no arguments the safe call yields null before toBooleanOrFalse. The same holds for
        // the next two flags.
        isLive = arguments?.getBoolean("IS_LIVE", false).toBooleanOrFalse()
        isCreatePost = arguments?.getBoolean("IS_CREATE_POST", false).toBooleanOrFalse()
        isFollow = arguments?.getBoolean("IS_FOLLOW", false).toBooleanOrFalse()

        super.onCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_STATE = 0
    }
}
