/*
 * Forwards a five-argument ActionCallback to MessageAdapter.invokeAction with the flag, the view,
 * the model and the fifth argument as an int. All four cases and the default make the same call,
 * so kind has no effect; the result is always Unit.INSTANCE.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import callbacks.ActionCallback;
import kotlin.Unit;

public final class ChatMessageTapInvoker implements ActionCallback {
    public final MessageAdapter owner;

    public final int kind;

    public ChatMessageTapInvoker(MessageAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke( Object imageSelected,  Object view,  Object message,  Object position,  Object o5) {
        boolean imageSelected2 = ((Boolean) imageSelected).booleanValue();

        View view2 = (View) view;
        LocalChatMessageModel model = (LocalChatMessageModel) message;
        ((Integer) position).intValue();
        // The fifth argument, not the fourth, becomes the position passed on; the fourth is
        // unboxed only so that a null or non-Integer value still throws.
        int position1 = ((Integer) o5).intValue();

        switch (this.kind) {
            case 3:
                owner.invokeAction(imageSelected2, view2, model, position1);
                return Unit.INSTANCE;
            case 2:
                owner.invokeAction(imageSelected2, view2, model, position1);
                return Unit.INSTANCE;
            case 1:
                owner.invokeAction(imageSelected2, view2, model, position1);
                return Unit.INSTANCE;
            default:
                owner.invokeAction(imageSelected2, view2, model, position1);
                return Unit.INSTANCE;
        }
    }
}
