package app.action

import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.adapter.EventListFragment
import app.callbacks.ViewHelpers
import app.channels.SearchFragment
import app.collections2.CollectionsPopupFragment
import app.game.dialog.LuckyMoneyListFragment
import app.minigame.ItemInputDialog
import app.premium.PremiumFragment
import app.subscription.MembershipTabsFragment
import app.ui.binding.ComposerBaseBinding
import app.ui.binding.SearchListBinding11
import app.ui.binding.SearchScreenBinding5
import app.widget.DraggableRewardView
import androidx.core.math.MathUtils
import V8.FollowListAdapter
import wheel.CreateWheelFragment
import miniapp.MiniAppFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd.ActionRunnable
import com.drasavio.android.game.luckynumber.LuckyNumberHomeFragment
import com.drasavio.android.game.luckynumber.LuckyNumberHomeVNFragment
import com.drasavio.android.ui.eventdetail.viewer.PlayerVideoFullscreenActivity
import com.drasavio.commoncomponents.luckywheel.LuckyWheel
import app.space.detail.ClaimedBadgeTracker
import app.space.detail.CollectionsEventTracker
import app.space.detail.PreviewEditDialog
import app.ui.helpers.AppUtils.hideKeyboard

// Touch listener shared by several screens; invokeType selects the handler used for targetInstance
class TouchHandler(
    val targetInstance: Any, // the screen, view or adapter the handler works on
    val invokeType: Int // selects the handler
): View.OnTouchListener {
    /**
     * invokeType picks the branch, and each branch casts targetInstance to one type. A mismatched
     * pair throws ClassCastException on the first touch event.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Handles different touch event types depending on invokeType
        
        when (invokeType) {
            0 -> { // invokeType 0: ItemListFragment

                // Disable dragging when user touches the view
                targetInstance as ItemListFragment
                // Dragging is turned off on every event, and only ACTION_UP or ACTION_CANCEL turns it
                // back on, so the sheet cannot be swiped while a finger is down on this view.
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                // Returning true means the view's own onTouchEvent is not called automatically. It
                // is forwarded here so the list still scrolls and clicks.
                v.onTouchEvent(event)

                return true

            }

            1 -> { // invokeType 1: EventListFragment

                if (event.action == MotionEvent.ACTION_UP && !v.isClickable) v.performClick() // Accessibility

                // Disable dragging when user touches the view
                targetInstance as EventListFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }

            2 -> { // invokeType 2: LuckyMoneyListFragment

                if (event.action == MotionEvent.ACTION_UP && !v.isClickable) v.performClick() // Accessibility

                // Disable dragging when user touches the view
                targetInstance as LuckyMoneyListFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }
            
            3 -> { // invokeType 3: DraggableRewardView

                // The parent's size bounds the drag. Without a View parent, the event is left
                // unhandled.
                val parent = v.parent as? View ?: return false

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Touch start
                        
                        targetInstance as DraggableRewardView
                        
                        // Raw coordinates are screen based, so moving the view does not shift the
                        // reference point during the drag.
                        targetInstance.startX = event.rawX
                        targetInstance.startY = event.rawY
                        // The view's position at finger-down is the base that each move delta is
                        // added to.
                        targetInstance.lastX = v.x
                        targetInstance.lastY = v.y

                        // Shrink slightly while pressed
                        
                        v.animate()
                            .scaleX(0.95f)
                            .scaleY(0.95f)
                            .setDuration(100)
                            .setInterpolator(DecelerateInterpolator())
                            .start()

                        // Vibrate slightly for feedback
                        try {
                            // FLAG_IGNORE_GLOBAL_SETTING can throw SecurityException on some
                            // devices. It is caught so the touch is still handled.
                            v.performHapticFeedback(
                                HapticFeedbackConstants.VIRTUAL_KEY,
                                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                            )
                        } catch (e: SecurityException) {
                            // Ignored
                        }

                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // Movement
                        
                        targetInstance as DraggableRewardView
                        
                        // A fast swipe can produce a position off-screen;
                        // it is clamped below.
                        
                        val dx = event.rawX - targetInstance.startX
                        // Delta from the down point, e.g. down at rawY 500 and now at 560 gives dy
                        // 60, added to lastY.
                        val dy = event.rawY - targetInstance.startY
                        val newX = targetInstance.lastX + dx
                        val newY = targetInstance.lastY + dy

                        // With a parent 1080 wide and a view 200 wide, x is limited to 0..880, so
                        // the view stays fully inside.
                        val maxX = (parent.width - targetInstance.width).toFloat()

                        val snappedX = MathUtils.clamp(newX, 0f, maxX)
                        val snappedY = MathUtils.clamp(newY, 0f, (parent.height - targetInstance.height).toFloat())

                        // Apply the clamped values directly
                        
                        v.x = snappedX
                        v.y = snappedY
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                        // Handle button click, if detected
                        
                        targetInstance as DraggableRewardView
                        
                        v.animate()
                            .scaleX(1f)
                            .scaleY(1f)
                            .setDuration(100)
                            .setInterpolator(OvershootInterpolator(1.2f))
                            .start()

                        // A cancelled gesture only restores the scale. It is neither a click nor a
                        // drag, so it does not snap or save.
                        if (event.action == MotionEvent.ACTION_CANCEL) return true

                        // Snap to nearest horizontal edge
                        
                        val parentWidth = (v.parent as View).width
                        val center = parentWidth / 2f
                        // Scaled touch slop is the system distance a finger can wander and still
                        // count as a tap.
                        val touchSlop = android.view.ViewConfiguration.get(v.context).scaledTouchSlop

                        // Check if it was a click or a drag
                        
                        val dX = Math.abs(event.rawX - targetInstance.startX)
                        val dY = Math.abs(event.rawY - targetInstance.startY)

                        // Both axes must stay under the slop for the gesture to count as a click.
                        // Any larger move is treated as a drag.
                        if (dX < touchSlop && dY < touchSlop) {
                            // It is a click!
                            // User tapped the view -> Trigger listener
                            
                            targetInstance.onClick?.invoke()
                            return true

                        } else {
                            // It is a drag.
                            // Snap to nearest edge

                            val targetX = if (v.x + v.width / 2f < center) {
                                0f
                            } else {
                                (parentWidth - v.width).toFloat()
                            }

                            v.animate()
                                .x(targetX)
                                .setDuration(200)
                                .withEndAction {
                                    // Position is saved only after the snap animation ends, so the
                                    // stored x is the final edge value.
                                    targetInstance.savePosition(v, targetX)
                                }
                                .start()

                            return true
                        }
                    }
                }
                // Other actions, such as a second pointer, are not consumed.
                return false
            }

            4 -> { // invokeType 4: LuckyNumberHomeFragment

                // Disable dragging when user touches the view
                targetInstance as LuckyNumberHomeFragment
                // Same hold-to-lock pattern, but it goes through the listener instead of a bottom
                // sheet behavior. ACTION_UP or ACTION_CANCEL unlocks.
                targetInstance.listener?.setSheetDraggable(false)

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.listener?.setSheetDraggable(true)
                }

                v.onTouchEvent(event)

                return true

            }

            5 -> { // invokeType 5: LuckyNumberHomeVNFragment

                // Disable dragging when user touches the view
                targetInstance as LuckyNumberHomeVNFragment
                targetInstance.listener?.setSheetDraggable(false)

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.listener?.setSheetDraggable(true)
                }

                v.onTouchEvent(event)

                return true

            }
            
            6 -> { // invokeType 6: ItemInputDialog

                // Disable dragging when user touches the view
                targetInstance as ItemInputDialog
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }
            
            8 -> { // invokeType 8: CreateWheelFragment

                // Disable dragging when user touches the view
                targetInstance as CreateWheelFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }
            
            10 -> { // invokeType 10: LuckyWheel

                val wheel = targetInstance as LuckyWheel
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val animFrom = android.view.animation.AnimationUtils.loadAnimation(
                            wheel.context,
                            R.anim.scale_from
                            )
                        // fillAfter keeps the pressed scale after the animation ends, until the
                        // release animation replaces it.
                        animFrom.fillAfter = true
                        v.startAnimation(animFrom)
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        val animTo = android.view.animation.AnimationUtils.loadAnimation(
                            wheel.context,
                            R.anim.scale_to
                            )
                        animTo.duration = 200
                        v.startAnimation(animTo)
                    }
                }
               // The view's own result is returned, so click handling of the wheel still decides
               // consumption.
               return v.onTouchEvent(event)

            }
            
            11 -> { // invokeType 11: ComposerBaseBinding

                // Returning false lets the view keep normal handling after the keyboard is hidden.
                v.performClick()

                targetInstance as ComposerBaseBinding
                
                // Hide the keyboard for the message input
                
                ViewHelpers.hideKeyboard(targetInstance.messageInput)

                return false // Do not consume the event

            }
            
            12 -> { // invokeType 12: CollectionsPopupFragment

                if (event.action == MotionEvent.ACTION_UP && !v.isClickable) v.performClick() // Accessibility

                // Disable dragging when user touches the view
                targetInstance as CollectionsPopupFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }
                v.onTouchEvent(event)
                
                return true

            }

            13 -> { // invokeType 13: PlayerVideoFullscreenActivity

                // Return duration in milliseconds, used when the vertical offset left the
                // ±cornerRadius band.
                val fraction = 100L

                // Touch events for dragging floating player
                
                try {
                    // The tag "drag_mode" on the view carries the drag state between events of one
                    // gesture.
                    when (event.action) {
                        // Record the coordinates at the moment the finger first touches the
                        // screen, as well as the initial coordinates of the view => calculate
                        // the translation delta when dragging

                        MotionEvent.ACTION_DOWN -> {
                            targetInstance as PlayerVideoFullscreenActivity

                            // The start position is where the view animates back to on release.
                            targetInstance.startX = v.x
                            targetInstance.startY = v.y
                            targetInstance.deltaX = event.rawX
                            targetInstance.deltaY = event.rawY
                        }
                        MotionEvent.ACTION_MOVE -> {
                            targetInstance as PlayerVideoFullscreenActivity

                            // Distinguish scroll from swipe

                            if (v.tag != "drag_mode") {
                                val deltaX = Math.abs(event.rawX - targetInstance.deltaX)
                                val deltaY = Math.abs(event.rawY - targetInstance.deltaY)

                                // If Y moves much but X does not => swipe is deemed to have occurred

                                if (deltaX < 50 && deltaY > 100) {
                                    v.tag = "drag_mode"
                                    v.isPressed = true
                                }
                            }

                            if (v.tag == "drag_mode") {
                                // Offset from the position at the time of touch
                                
                                val newTransX = (event.rawX - targetInstance.deltaX)
                                // Translation equals the raw finger offset from the down point,
                                // e.g. down at rawY 400 and now at 650 gives translationY 250.
                                val newTransY = (event.rawY - targetInstance.deltaY)

                                // Apply the offset as translation
                                
                                v.translationX = newTransX
                                v.translationY = newTransY

                                // Flag whether the vertical offset passed the threshold
                                
                                if (newTransY < (0 - targetInstance.cornerRadius) || newTransY > targetInstance.cornerRadius) {
                                    targetInstance.wasPlayerPaused = true
                                } else {
                                    targetInstance.wasPlayerPaused = false
                                }
                            }
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            targetInstance as PlayerVideoFullscreenActivity
                            
                            if (v.tag == "drag_mode") {
                                // Animate back to the start position on release
                                
                                v.animate()
                                    .x(targetInstance.startX)
                                    .y(targetInstance.startY)
                                    .setDuration(if (!targetInstance.wasPlayerPaused) 300L else fraction)
                                    .withEndAction(
                                        ActionRunnable(
                                            targetInstance,
                                            7
                                        )
                                    )
                                    .start()
                                // Clearing the tag makes the next gesture pass the threshold again
                                // before it drags.
                                v.tag = null
                                v.isPressed = false
                            }
                        }
                    }
                    // Every action is consumed, including ones that do nothing here.
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Errors are printed and the event is still consumed.
                return true

            }

            14 -> { // invokeType 14: ClaimedBadgeTracker

                val sheet = (targetInstance as ClaimedBadgeTracker).parentFragment as? PreviewEditDialog
                // Only disables dragging; nothing in this branch turns it back on. A missing or
                // different parent is skipped.
                sheet?.bottomSheetBehavior?.isDraggable = false
                return v.onTouchEvent(event)

            }

            15 -> { // invokeType 15: CollectionsEventTracker

                val sheet = (targetInstance as CollectionsEventTracker).parentFragment as? PreviewEditDialog
                sheet?.bottomSheetBehavior?.isDraggable = false
                return v.onTouchEvent(event)

            }

            16 -> { // invokeType 16: SearchFragment

                targetInstance as SearchFragment
                try {
                    // Failures such as a detached fragment are swallowed. false is returned either
                    // way, so the touch continues to the view.
                    if (targetInstance.requireActivity().let { !it.isFinishing && !it.isDestroyed }) {
                        // The binding cast must match this fragment's layout, or the catch
                        // swallows the failure.
                        val searchView = (targetInstance.binding as SearchListBinding11).searchView
                        hideKeyboard(targetInstance.requireContext(), searchView.binding.editText)
                    }
                } catch (_: Exception) { }
                return false
            }

            17 -> { // invokeType 17: MiniAppFragment

                if (event.action == MotionEvent.ACTION_UP && !v.isClickable) v.performClick() // Accessibility

                // Disable dragging when user touches the view
                targetInstance as MiniAppFragment
                // The lock is on the parent host's sheet. A null host skips both the lock and the
                // unlock.
                targetInstance.parentHost?.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.parentHost?.bottomSheetBehavior?.isDraggable = true
                }
                v.onTouchEvent(event)

                return true

            }

            18 -> { // invokeType 18: PremiumFragment

                targetInstance as PremiumFragment
                try {
                    if (targetInstance.requireActivity().let { !it.isFinishing && !it.isDestroyed }) {
                        // Same as the SearchFragment branch, but with the SearchScreenBinding5
                        // layout.
                        val searchView = (targetInstance.binding as SearchScreenBinding5).searchView
                        hideKeyboard(targetInstance.requireContext(), searchView.binding.editText)
                    }
                } catch (_: Exception) { }
                return false
            }

            19 -> { // invokeType 19: MembershipTabsFragment

                // Disable dragging when user touches the view
                targetInstance as MembershipTabsFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }

            20 -> { // invokeType 20: FollowListAdapter

                val action = event.action

                targetInstance as FollowListAdapter
                // Reports pressed state, not a click. Down sends true, and up or cancel sends
                // false so the state is never left pressed.
                if (action == MotionEvent.ACTION_DOWN) {
                    // Finger down => report true
                    targetInstance.onPrimaryClick.invoke(true)
                } else if (action == MotionEvent.ACTION_UP 
                    || action == MotionEvent.ACTION_CANCEL) {
                    // Finger lifted or gesture cancelled => report false
                    targetInstance.onPrimaryClick.invoke(false)
                }
                // Forwarded so the view's own click and press handling still runs, because this
                // listener consumes the event.
                v.onTouchEvent(event)

                return true

            }
        }
        return false
    }

}
