package app.action

import android.view.MotionEvent
import android.view.View
import app.adapters.ChannelPanelAddDialog
import app.confetti.ConfettiLeaderboardFragment
import wheel.GameWheelOfFortuneListFragment

/**
 * The kinds of [TouchHandler] that no code of the app constructs, moved out of it word for word:
 * drag locks of the wheel-of-fortune list, the channel panel add dialog and the confetti
 * leaderboard.
 */
class TouchHandlerLibraryKinds(
    val targetInstance: Any,
    val invokeType: Int
): View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (invokeType) {
            7 -> { // invokeType 7: GameWheelOfFortuneListFragment

                // Disable dragging when user touches the view
                targetInstance as GameWheelOfFortuneListFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }
            
            9 -> { // invokeType 9: ChannelPanelAddDialog

                // Disable dragging when user touches the view
                targetInstance as ChannelPanelAddDialog
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }

                v.onTouchEvent(event)

                return true

            }
            
            else -> { // any other invokeType: ConfettiLeaderboardFragment

                // Any unlisted invokeType lands here and must pair with a
                // ConfettiLeaderboardFragment, or the cast throws.
                if (event.action == MotionEvent.ACTION_UP && !v.isClickable) v.performClick() // Accessibility

                // Disable dragging when user touches the view
                targetInstance as ConfettiLeaderboardFragment
                targetInstance.bottomSheetBehavior?.isDraggable = false

                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    // Enable dragging when user releases touch
                    targetInstance.bottomSheetBehavior?.isDraggable = true
                }
                v.onTouchEvent(event)

                return true

            }
        }
        return false
    }
}
