/*
 * Adapts a five-argument ActionCallback to MessageAdapter.invokeAction, and every case, including
 * default, makes the same call. The first argument is unboxed as the boolean flag, the second is
 * cast to View, the third to LocalChatMessageModel, and the fifth, viewHolder, is unboxed as an
 * int. The fourth argument, isSelected, is not passed on. The kind is stored and switched on, but
 * because the branches are identical it does not change the outcome.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import callbacks.ActionCallback;

import kotlin.Unit;

/**
 * ActionCallback is implemented with Object parameters, so types are enforced only by the casts in
 * invoke.
 */
public final class MessageFlagCallback implements ActionCallback {
    public final MessageAdapter adapter;
    /**
     * Any int is accepted. Values above 28 or below 0 reach the default branch, which makes the
     * same call.
     */
    public final int kind;

    /**
     * Holds the adapter by reference; every call goes to invokeAction on that same instance.
     */
    public MessageFlagCallback(MessageAdapter messageAdapter, int i) {
        this.kind = i;
        this.adapter = messageAdapter;
    }

    @Override // callbacks.ActionCallback
    public final Object invoke(Object isEnabled, Object view, Object model, Object isSelected, Object viewHolder) {
        // Arguments are evaluated left to right: the flag is unboxed before the view and model are
        // cast and before the position is unboxed. A failing cast throws before the adapter is
        // touched.
        switch (this.kind) {
            // Kind 0 is the first of 29 explicit cases, and each holds this single statement.
            case 0:
                // invokeAction gets the model as cast, so a null model is passed through
                // unchanged; only a null flag or position throws.
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                // Returns Unit once invokeAction completes; an exception from invokeAction
                // propagates to the caller.
                return Unit.INSTANCE;
            case 1:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 2:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 3:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 4:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 5:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 6:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 7:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 8:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 9:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 10:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 11:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 12:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 13:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 14:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 15:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 16:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 17:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 18:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 19:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 20:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            // Kind 21 passes the position through just as kind 0 does; for instance, a viewHolder
            // argument of 0 reaches invokeAction as 0.
            case 21:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 22:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 23:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 24:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 25:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 26:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            case 27:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            // Kind 28, the last explicit case, matches default exactly, so removing it would leave
            // the behavior unchanged.
            case 28:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
            // Default handles every kind not listed, with the same invokeAction call as the
            // numbered cases.
            default:
                this.adapter.invokeAction(((Boolean) isEnabled).booleanValue(), (View) view, (LocalChatMessageModel) model, ((Integer) viewHolder).intValue());
                return Unit.INSTANCE;
        }
    }
}
