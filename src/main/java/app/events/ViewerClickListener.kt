/*
 * One listener class serves the viewer's buttons and picks its behavior by the action index fixed
 * at construction. Most indices wrap a LiveActionTask in runIfPurchased. The task then runs only
 * when eventStateFlow is true, and the login prompt shows otherwise. A few indices act directly:
 * they pause, warn, prompt or dismiss.
 */
package app.events

import android.view.View
import loginprompt.LoginPrompt
import app.base.BaseFragment2
import app.snackbar.MessageType

class ViewerClickListener(private val viewer: LiveDetailViewerDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Does nothing until a stream URL has been loaded.
                if (viewer.streamUrl != null) {
                    viewer.pausePlayer()
                }
            }
            1 -> {
                // Opens event details only when eventStateFlow is true and the event is neither
                // ended nor paused; if eventStateFlow is not true, the login prompt shows instead.
                if (viewer.getViewModel().eventStateFlow.value == true) {
                    val event = viewer.getViewModel().spaceStateFlow.value
                    if (event != null && !event.isEndOrPause()) {
                        EventDetailFragment.newInstance(event).showNow(viewer.childFragmentManager, 
                            EventDetailFragment::class.simpleName
                        )
                    }
                } else {
                    LoginPrompt.show(viewer.childFragmentManager, LiveActionTask(viewer, 0))
                }
            }
            2 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 3))
            }
            // Only shows a warning; it does not check the purchase state.
            3 -> {
                viewer.binding.root?.let {
                    BaseFragment2.showSnackbar(viewer, it, viewer.getString(R.string.purchase_to_chat), MessageType.WARNING, 4)
                }
            }
            4 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 8))
            }
            5 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 6))
            }
            6 -> {
                LoginPrompt.show(viewer.childFragmentManager, LiveActionTask(viewer, 0))
            }
            7 -> {
                viewer.dismissAllowingStateLoss()
            }
            8 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 4))
            }
            9 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 9))
            }
            10 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 5))
            }
            11 -> {
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 7))
            }
            else -> {
                // Any index not listed, including negative ones, falls back to LiveActionTask 10.
                LiveDetailViewerDialog.runIfPurchased(viewer, LiveActionTask(viewer, 10))
            }
        }
    }
}
