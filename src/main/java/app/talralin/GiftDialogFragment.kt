/*
 * Shows a non-cancelable gift dialog that borrows its TalraLinGiftViewModel from the parent
 * GameFragment, reads the host flag from its arguments in onCreate, and from setupViews hands a
 * TalraLinViewInit to ViewModelUtils.launchWhenStarted.
 */
package app.talralin

import android.os.Bundle
import app.base.BaseDialogFragment
import app.lifecycle.ViewModelUtils
import app.util.ClassTags
import app.minigame2.GameFragment
import app.ui.binding.ProgressListBinding2

class GiftDialogFragment :
    BaseDialogFragment<ProgressListBinding2, TalraLinGiftViewModel>() {

    override fun getViewModel() = viewModel
    /** The game of the mini-game screen that shows this dialog (its event and the game it loaded). */
    @get:JvmName("viewModelOf") val viewModel: TalraLinGiftViewModel by lazy { (requireParentFragment() as GameFragment).walletViewModel }

    override fun getLayoutId() = R.layout.dialog_gift
    public override val screenTag = ClassTags.tagOf(GiftDialogFragment::class)

    var isHost = false
    var pendingText: String = ""
    var callback: () -> Unit = {}

    override fun setupViews() {
        ViewModelUtils.launchWhenStarted(this,
            TalraLinViewInit(this, null)
        )
    }

    companion object {
        const val sharedValue = 0
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key both leave isHost false.
        isHost = arguments?.getBoolean("KEY_IS_HOST", false) ?: false
        // Touching the lazy viewModel here means the parent must already be a GameFragment; any
        // other parent fails the cast.
        viewModel.initialize()
        super.onCreate(savedInstanceState)
    }

}
