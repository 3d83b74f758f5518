/*
 * Zero-argument callback for the sessions screen, with its behavior chosen by kind. Kind 2 is the
 * terminate-all confirmation action. It clears the selected session, then either opens
 * showOtherSourceDialog when two-factor is enabled, or calls terminateSession directly with a
 * kind-4 SessionAction as the follow-up. Every other kind shows the location hint.
 */
package app.sessions;

import app.prefs.SharedPrefsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionAction implements Function0 {
    public final int kind;
    public final SessionsFragment this$0;

    public SessionAction(SessionsFragment sessionsFragment, int i) {
        this.kind = i;
        this.this$0 = sessionsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = SessionsFragment.FLAG_NONE;
        SessionsFragment sessionsFragment = this.this$0;
        switch (this.kind) {
            case 0:
                sessionsFragment.showLocationHint();
                break;
            case 1:
                sessionsFragment.showLocationHint();
                break;
            case 2:
                sessionsFragment.getViewModel().setSelectedSession(null);
                // Two-factor state is read from the shared preferences singleton at the moment the
                // action runs.
                if (SharedPrefsStore.instance.isTwoFaEnabled()) {
                    sessionsFragment.showOtherSourceDialog();
                } else {
                    // Kind 4 falls through to default, so a successful termination is followed by
                    // showLocationHint.
                    sessionsFragment.getViewModel().terminateSession(null, new SessionAction(sessionsFragment, 4));
                }
                break;
            case 3:
                sessionsFragment.showLocationHint();
                break;
            default:
                sessionsFragment.showLocationHint();
                break;
        }
        return Unit.INSTANCE;
    }
}
