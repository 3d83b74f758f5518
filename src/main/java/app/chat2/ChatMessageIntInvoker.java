/*
 * Adapts a four-argument callback to MessageAdapter. Every argument is cast or unboxed before the
 * switch. Kind 1 then shows the message menu and calls onRetryClick, while every other kind calls
 * onItemClick; the result is always Unit.INSTANCE.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class ChatMessageIntInvoker implements Function4 {
    public final MessageAdapter owner;
    public final int kind;
    public ChatMessageIntInvoker(MessageAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke( Object selectedImages,  Object view,  Object message,  Object index) {
        boolean imagesSelected = ((Boolean) selectedImages).booleanValue();

        View view2 = (View) view;
        LocalChatMessageModel model = (LocalChatMessageModel) message;
        // Unboxed for all kinds, so a null fourth argument throws even for the item-click kinds
        // that ignore it.
        int resultCode = ((Integer) index).intValue();

        switch(this.kind) {
            case 0:
                this.owner.onItemClick.invoke(imagesSelected, view2, model);
                return Unit.INSTANCE;
            case 1:
                MessageAdapter adapter = this.owner;
                // Menu first, then onRetryClick with the same values.
                adapter.showMessageMenu(view2, model, resultCode);
                adapter.onRetryClick.invoke(imagesSelected, view2, model);
                return Unit.INSTANCE;
            default:
                this.owner.onItemClick.invoke(imagesSelected, view2, model);
                return Unit.INSTANCE;
        }
    }
}
