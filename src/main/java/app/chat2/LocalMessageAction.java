/*
 * Defers a single-argument callback: invoke passes the stored LocalChatMessageModel to the stored
 * Function1 and returns Unit. Both switch branches do the same, so kind does not change the
 * outcome.
 */
package app.chat2;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocalMessageAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final LocalChatMessageModel message;

    public LocalMessageAction(Function1 function1, LocalChatMessageModel localChatMessageModel, int i) {
        this.kind = i;
        this.action = function1;
        this.message = localChatMessageModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The Function1's own return value is discarded; a null action throws
                // NullPointerException here.
                this.action.invoke(this.message);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.message);
                return Unit.INSTANCE;
        }
    }
}
