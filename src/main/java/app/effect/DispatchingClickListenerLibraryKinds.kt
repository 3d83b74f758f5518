/*
 * A click listener whose integer kind picks one of several actions, with target and data cast to
 * the types that action expects. The actions are: closing the photo viewer with a result,
 * expanding or collapsing the confetti panel, clearing the reply input, passing an item to a buy
 * callback, sharing a snapshot of the confetti result, and buying a life package. The caller must
 * pair each kind with matching target and data objects, because every branch casts them unchecked
 * and a mismatch throws ClassCastException on click. A kind with no branch does nothing.
 */
package app.effect

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.o0_2
import androidx.databinding.DataBindingUtil
import bindings.PhotoOverlayBinding
import app.ui.binding.HomeScreenBinding
import com.drasavio.android.ui.home.feed.viewer.PostPhotoViewActivity
import app.media.PendingResultHolder
import bindings.ConfettiPanelBinding
import bindings.ConfettiResultBinding
import bindings.ReplyInputBinding
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.game.confetti.GameConfettiFragment
import com.drasavio.android.model.EventModel
import com.drasavio.socket.model.GameConfettiBuyItemModel
import com.drasavio.socket.model.GameConfettiLifePackageModel
import confetti.ConfettiViewModel
import confetti.PanelToggleAction
import confettiscreens.ConfettiResultFragment
import confettiscreens.LifePackageFragment
import feedui.EventAdapter
import replies.PostRepliesFragment
import app.lifecycle.ViewModelUtils
import shop.BuyItemAdapter
import snapshot.SnapshotResultHandler
import uihelpers.EndAnimatorListener
import uihelpers.ViewSnapshots
import app.ui.helpers.AppUtils
import java.util.Collections

/**
 * The kinds of DispatchingClickListener that no code of the app constructs, moved out of it: merged
 * callbacks (confetti game panel, buy items, result snapshot and life
 * packages, post reply input, post photo viewer close). Their classes exist nowhere in the tree, so this file
 * stays out of the build.
 */
class DispatchingClickListenerLibraryKinds(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val data: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Kind 7: target is the photo viewer activity and data the home screen binding; the
            // overlay's header and footer are hidden before the exit transition starts.
            7 -> {
                val activity = target as PostPhotoViewActivity
                activity.currentPage?.bindingHolder?.let {
                    (it.binding as PhotoOverlayBinding?)?.let {
                        it.headerLayout.visibility = View.GONE
                        it.footerLayout.visibility = View.GONE
                    }
                }
                // Setting the pager's transition name to empty means no shared element matches on
                // return; this happens when the page disables its transition, the activity skips
                // it, or the viewer holds exactly one photo.
                if (AppUtils.toBooleanOrFalse(activity.currentPage?.disableTransition) || activity.skipReturnTransition || activity.viewModel().photos.f0().size == 1) {
                    (data as HomeScreenBinding).pager.transitionName = ""
                }

                // From a user profile the activity returns 1003 with no intent; otherwise the
                // photo list goes into PendingResultHolder and 1002 is returned with an empty
                // intent, so the caller must read the list from the holder.
                if (activity.fromUserProfile) {
                    activity.setResult(1003)
                } else {
                    val mIntent = Intent()
                    PendingResultHolder.pendingResult = activity.viewModel().photos.f0()
                    activity.setResult(1002, mIntent)
                }
                // The result is set before finishAfterTransition so the caller receives it when
                // the activity closes.
                activity.finishAfterTransition()
            }
            // Kind 14: the arrow's tag holds the panel state, "expanded" or null; expanding
            // rotates the arrow to 180 degrees and collapsing rotates it back to 0, both over 200
            // ms.
            14 -> {
                val panel = target as ConfettiPanelBinding
                val isExpanded = panel.expandArrow.getTag()?.toString() == "expanded"
                val arrow = panel.expandArrow

                arrow.animate()
                    .rotation(if (isExpanded) 0f else 180f).setDuration(200).start()

                // The tag flips immediately, so a second tap during the animation reads the new
                // state and toggles back.
                arrow.tag = if (!isExpanded) "expanded" else null

                // Collapsing targets the first dimension resource and expanding the second; the
                // height animation starts from the container's current measured height.
                val dimenId = if (isExpanded) 2131165507 else 2131165574
                val targetHeight = (data as GameConfettiFragment).resources.getDimensionPixelSize(dimenId)
                // PanelToggleAction gets the state from before the tap and runs through the end
                // listener once the height animation finishes.
                val endAction = PanelToggleAction(panel, isExpanded)
                val container = panel.panelContainer

                val animator = ValueAnimator.ofInt(container.measuredHeight, targetHeight)
                animator.duration = 200
                animator.addUpdateListener(o0_2(4, animator, container))
                animator.addListener(EndAnimatorListener(endAction, 0))
                animator.start()
            }
            15 -> {
                val binding = target as ReplyInputBinding
                // Kind 15 clears the typed text, shows the placeholder, and gives the fragment a
                // new CreatePostRepliesBody before refreshing its input, so nothing from the
                // previous reply body carries over.
                binding.replyInput.text?.clear()
                binding.placeholderView.visibility = View.VISIBLE
                val body = CreatePostRepliesBody()
                val fragment = data as PostRepliesFragment
                fragment.replyBody = body
                fragment.updateReplyInput()
            }
            // Kind 16 passes the data item to the adapter's onBuyClick callback, cast to a
            // function of GameConfettiBuyItemModel.
            16 -> {
                ((target as BuyItemAdapter).onBuyClick as (GameConfettiBuyItemModel) -> Unit)
                    .invoke(data as GameConfettiBuyItemModel)
            }
            17 -> {
                val snapshotViewId: Int = 2131362342
                val binding1 = target as ConfettiResultBinding
                val fragment = data as ConfettiResultFragment
                // Kind 17 snapshots the result content layout with the single view id in a list;
                // from API 26 the capture is asynchronous and SnapshotResultHandler receives it,
                // below that the bitmap is captured synchronously and shared through
                // ViewModelUtils.
                if (Build.VERSION.SDK_INT >= 26) {
                    ViewSnapshots.captureAsync(
                        binding1.contentLayout,
                        AppUtils.activityOf(fragment),
                        Collections.singletonList(snapshotViewId),
                        false,
                        SnapshotResultHandler(fragment, 5)
                    )
                } else {
                    ViewModelUtils.shareBitmap(
                        fragment,
                        ViewSnapshots.capture(binding1.contentLayout, Collections.singletonList(snapshotViewId))
                    )
                }
            }
            18 -> {
                // Kind 18: a null model or null id buys nothing; otherwise the id goes to the
                // fragment's ConfettiViewModel.
                val model = target as GameConfettiLifePackageModel?
                model?.id?.let {
                    ((data as LifePackageFragment).viewModelLazy.value as ConfettiViewModel).buyLifePackage(it)
                }
            }
        }
    }
}
