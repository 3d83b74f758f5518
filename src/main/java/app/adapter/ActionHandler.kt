/*
 * Routes one callback to one of three behaviours, chosen by caseIndex. Case 0 reacts to text typed
 * in a PinMessageDialog by updating its submit button and a clear button in a SearchAppBarBinding.
 * Case 1 starts a background upload of a live cover through a LiveViewModel. Any other index shows
 * a loading dialog in MainActivity and opens a channel detail for the SpaceModel passed in. The
 * first constructor always selects case 0; the second lets the caller pick the index, and context
 * and extra are cast to whatever that case needs.
 */
package app.adapter

import android.view.View
import app.live.LiveViewModel
import app.live.uploadLiveCover
import app.ui.binding.SearchAppBarBinding
import analytics.AnalyticsTracker
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.ui.MainActivity

class ActionHandler : (Any?) -> Unit {
    val caseIndex: Int
    val flag: Boolean
    val context: Any?
    val extra: Any?

    constructor(flag: Boolean, context: PinMessageDialog, extra: SearchAppBarBinding) {
        caseIndex = 0
        this.flag = flag
        this.context = context
        this.extra = extra
    }

    /**
     * For case 1, context must be a LiveViewModel, and for any other index a MainActivity; both
     * cases cast extra to String.
     */
    constructor(flag: Boolean, extra: String, caseIndex: Int, context: Any?) {
        this.caseIndex = caseIndex
        this.context = context
        this.extra = extra
        this.flag = flag
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> { val text = p1 as String
                val s = PinMessageDialog.INITIAL_STATE
                val dialog = context as PinMessageDialog
                if (flag) {
                    dialog.updateSubmitButton(text.isNotBlank()) }
                val binding = extra as SearchAppBarBinding
                // Shown only for a non-blank text that differs from the current pinned comment
                (binding.clearButton).visibility = if (text.isNotBlank() && text != dialog.pinComment?.message && dialog.pinComment != null) View.VISIBLE else View.GONE
                (binding.clearButton).isEnabled = text.isNotBlank()
                
            }
            1 -> {
                val model = context as LiveViewModel
                val createBody = model.createBody
                model.launchInBackground(executor = model.createViewModelScope()) {
                    model.uploadLiveCover(extra as String, createBody, flag)
                } }
            else -> { val space = p1 as SpaceModel?
                val s = MainActivity.DEFAULT_INT
                val activity = context as MainActivity
                activity.showLoadingDialog()
                // True for a null space, and also when hasMiniApp is false or null.
                if (space == null || (space.hasMiniApp == true).not()) {
                    AnalyticsTracker.EMPTY = ""
                }
                // A null space passes a null miniAppUrl. The channel screen reads no create-channel
                // extra, so flag is not passed on.
                val str = space?.miniAppUrl
                activity.openChannelDetail(extra as String, linkMiniApp = str)
                
            }
        }
    }
}
