/*
 * Touch listener for the card that passes every event to the drag gesture detector and, when the
 * finger lifts or the gesture is cancelled, either hides the card or resets its translation to
 * restY.
 */
package app.premium;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardSwipeListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final float restY;
    public final MaterialCardView card;

    public CardSwipeListener(GestureDetector detector, float restY, MaterialCardView card) {
        this.gestureDetector = detector;
        this.restY = restY;
        this.card = card;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int defaultOffset = PremiumDialogFragment2.DEFAULT_OFFSET;
        this.gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            MaterialCardView card = this.card;
            float translationY = this.card.getTranslationY();
            // Dragged far enough from the resting position: hide the card, otherwise snap it back
            if (restY - translationY > (float) 100) {
                card.setVisibility(View.GONE);
            } else {
                card.setTranslationY(restY);
            }
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
