package app.talralin

import android.os.Bundle
import app.base.BaseFragment
import app.ui.binding.ProgressListBinding2

/**
 * Dialog host for the gift flow; it cannot be dismissed by back press or outside touch because
 * isCancelable returns false.
 */
class GiftDialogFragment :
    BaseFragment<ProgressListBinding2, TalraLinGiftViewModel>() {

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel by lazyOwnedViewModel(TalraLinGiftViewModel::class)

    override fun getLayoutId() = R.layout.dialog_gift
    public override val screenTag = getClassTag(GiftDialogFragment::class)

    var isHost = false
    var pendingText: String = ""
    var callback: () -> Unit = {}

    override fun launchCollectors() {
        launchInLifecycle(
            TalraLinViewInit()
        )
    }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so the host flag is set before the view model is initialized;
        // a missing argument means not host.
        isHost = arguments?.getBoolean("KEY_IS_HOST", false) ?: false
        viewModel.initialize()
        super.onCreate(savedInstanceState)
    }

}
