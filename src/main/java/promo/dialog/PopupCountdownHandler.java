/*
 * The three popup kinds run the same self-rescheduling tick on the main looper and hold their
 * popup only weakly. Kind 4 routes dialog messages whose obj carries either the listener or the
 * dialog, and only that kind reads message.what.
 */
package promo.dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import android.view.View;
import com.drasavio.android.widget.gift.FirstDonatePopup;
import com.drasavio.android.widget.gift.FirstGiftPopup;
import com.drasavio.android.widget.gift.FirstPremiumPopup;

import java.lang.ref.WeakReference;

/**
 * Handler with several roles picked by kind: one-second close countdowns for three popups and
 * dialog button dispatch. Kind 3, forwarding to a message target that exists nowhere in the tree
 * and that the app never constructs, is in PopupCountdownHandlerLibraryKinds.
 */
public final class PopupCountdownHandler extends Handler {
    public final int kind;
    /**
     * Held weakly so a pending tick does not keep a closed popup alive; it stays null for kind 4
     * and is not final.
     */
    public WeakReference popupRef;

    public PopupCountdownHandler(FirstGiftPopup firstGiftPopup) {
        super(Looper.getMainLooper());
        this.kind = 1;
        this.popupRef = new WeakReference<>(firstGiftPopup);
    }

    public PopupCountdownHandler() {
        // Uses the calling thread's looper, so it must be built on a thread that has one, unlike
        // the popup constructors that pin the main looper.
        super();
        this.kind = 4;
    }

    public PopupCountdownHandler(FirstDonatePopup firstDonatePopup) {
        super(Looper.getMainLooper());
        this.kind = 0;
        this.popupRef = new WeakReference<>(firstDonatePopup);
    }

    public PopupCountdownHandler(FirstPremiumPopup firstPremiumPopup) {
        super(Looper.getMainLooper());
        this.kind = 2;
        this.popupRef = new WeakReference<>(firstPremiumPopup);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                try {
                    FirstDonatePopup firstDonatePopup = (FirstDonatePopup) this.popupRef.get();
                    // A collected popup ends the chain quietly, because no further tick is posted.
                    if (firstDonatePopup != null) {
                        // Each tick lowers secondsLeft by one, shows "<textCloseAfter> (n)" and
                        // posts the next tick in 1000 ms, and at 0 the popup is hidden. Starting
                        // from 3, the text reads (2), (1), (0), and the fourth tick hides the
                        // popup.
                        if (firstDonatePopup.getSecondsLeft() > 0) {
                            firstDonatePopup.setSecondsLeft(firstDonatePopup.getSecondsLeft() - 1);
                            firstDonatePopup.getBinding().closeCountdownText.setText(firstDonatePopup.getTextCloseAfter() + " (" + firstDonatePopup.getSecondsLeft() + ")");
                            sendEmptyMessageDelayed(0, 1000);
                            return;
                        }
                        firstDonatePopup.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    // Any failure is printed and ends the countdown, since the next tick is posted
                    // only on the success path.
                    e2.printStackTrace();
                    return;
                }
            case 1:
                try {
                    FirstGiftPopup firstGiftPopup = (FirstGiftPopup) this.popupRef.get();
                    if (firstGiftPopup != null) {
                        if (firstGiftPopup.getSecondsLeft() > 0) {
                            firstGiftPopup.setSecondsLeft(firstGiftPopup.getSecondsLeft() - 1);
                            firstGiftPopup.getBinding().closeCountdownText.setText(firstGiftPopup.getTextCloseAfter() + " (" + firstGiftPopup.getSecondsLeft() + ")");
                            // Same countdown as the donate popup, reusing what 0 for the next
                            // tick.
                            sendEmptyMessageDelayed(0, 1000);
                            return;
                        }
                        firstGiftPopup.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 2:
                try {
                    FirstPremiumPopup firstPremiumPopup = (FirstPremiumPopup) this.popupRef.get();
                    if (firstPremiumPopup != null) {
                        if (firstPremiumPopup.getSecondsLeft() > 0) {
                            firstPremiumPopup.setSecondsLeft(firstPremiumPopup.getSecondsLeft() - 1);
                            firstPremiumPopup.getBinding().closeCountdownText.setText(firstPremiumPopup.getTextCloseAfter() + " (" + firstPremiumPopup.getSecondsLeft() + ")");
                            // Same tick and hide logic, here for the premium popup.
                            sendEmptyMessageDelayed(0, 1000);
                            return;
                        }
                        firstPremiumPopup.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            default:
                // Dialog button messages: negative "what" values are button clicks, 1 dismisses
                switch (message.what) {
                    // These are DialogInterface's BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                    // BUTTON_POSITIVE. Here obj must be the listener, and it receives the
                    // referenced dialog, or null when popupRef is unset, as with kind 4.
                    case -3:
                    case -2:
                    case -1:
                        ((DialogInterface.OnClickListener) message.obj).onClick(this.popupRef == null ? null : (DialogInterface) this.popupRef.get(), message.what);
                        return;
                    case 1:
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    default:
                        return;
                }
        }
    }
}
