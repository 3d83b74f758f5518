/*
 * One-argument callback for the sessions screen, chosen by kind. Kind 0 receives a SessionModel
 * and shows a terminate-session confirmation dialog under tag "e". Its negative action is a
 * DeferredAction that carries the fragment and that session. Any other kind receives a Boolean and
 * resets the view model's selection only when the Boolean is true.
 */
package app.sessions;

import androidx.fragment.app.FragmentManager;

import com.drasavio.android.R;
import com.drasavio.android.model.SessionModel;

import app.chat2.DeferredAction;

import app.dialog3.MessageBottomDialog;

import app.callback.DialogFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionCallback implements Function1 {
    public final int kind;
    public final SessionsFragment this$0;

    public SessionCallback(SessionsFragment sessionsFragment, int i) {
        this.kind = i;
        this.this$0 = sessionsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = SessionsFragment.FLAG_NONE;
        SessionsFragment sessionsFragment = this.this$0;
        switch (this.kind) {
            case 0:
                // The argument must be a SessionModel; any other type fails the cast here.
                SessionModel session = (SessionModel) obj;
                int dialogStyle = MessageBottomDialog.DEFAULT_STYLE;
                // The tag check stops a second dialog from stacking while one is open. The
                // terminate-all dialog in SessionClickHandler uses the same tag "e", so either
                // dialog blocks the other.
                if (sessionsFragment.getChildFragmentManager().findFragmentByTag("e") == null) {
                    MessageBottomDialog messageBottomDialog = DialogFactory.createMessageDialog(
                            sessionsFragment.getString(R.string.terminate_session),
                            sessionsFragment.getString(R.string.are_you_sure_you_want_to_terminate_channel),
                            sessionsFragment.getString(R.string.terminate), null, null, null, 56);
                    // The session travels with the DeferredAction, so the later action knows which
                    // session the dialog was about.
                    messageBottomDialog.onNegativeClick = new DeferredAction(13, sessionsFragment, session);
                    FragmentManager fragmentManager = sessionsFragment.getChildFragmentManager();
                    messageBottomDialog.show(fragmentManager, "e");
                }
                return Unit.INSTANCE;
            default:
                boolean terminate;
                // A non-Boolean argument throws ClassCastException, and a null argument throws
                // NullPointerException on unboxing.
                terminate = ((Boolean) obj).booleanValue();
                if (terminate) {
                    sessionsFragment.getViewModel().resetSelection();
                }
                return Unit.INSTANCE;
        }
    }
}
