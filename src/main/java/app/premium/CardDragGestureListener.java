/*
 * Drags a card vertically with the finger. onDown records the raw Y in the dialog, and each mostly
 * vertical scroll moves the card by the distance since that record and then updates it.
 * CardSwipeListener feeds touches to this detector and decides what happens on release.
 */
package app.premium;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.card.MaterialCardView;

public final class CardDragGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MaterialCardView card;
    public final PremiumDialogFragment2 dialog;
    public final float maxDrag;

    public CardDragGestureListener(PremiumDialogFragment2 fragment, MaterialCardView card, float maxDrag) {
        this.dialog = fragment;
        this.card = card;
        this.maxDrag = maxDrag;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        // Returning true from onDown is what lets the detector go on to report scrolls.
        this.dialog.setTranslationOffset(e.getRawY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (Math.abs(distanceX) < Math.abs(distanceY)) {
            // Uses raw screen Y, e.g. recorded 500 and finger now at 520 give delta 20, moving
            // translation from 10 to 30; with maxDrag 25 it is capped at 25.
            float delta = e2.getRawY() - this.dialog.getTranslationOffset();
            this.card.setTranslationY(this.card.getTranslationY() + delta);
            if (this.card.getTranslationY() > this.maxDrag) {
                this.card.setTranslationY(this.maxDrag);
            }

            this.dialog.setTranslationOffset(e2.getRawY());
            return true;
        } else {
            // Mostly horizontal scrolls are left unhandled and the card does not move.
            return false;
        }
    }
}
