/*
 * Routes the same four-argument message event as ChatMessageActionHandler to a MessageAdapter
 * callback chosen by a fixed variant, but with its own mapping and no onRetry outcome. The flag
 * check and all four casts run once before the switch, so a wrong-typed argument or a null flag
 * fails before dispatch whatever the variant. Each branch then either calls onItemClick or
 * onImageClick with the flag, view and message, or calls showMessageMenu with the unboxed position
 * followed by onRetryClick. Every branch returns Unit.INSTANCE.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;

// The variant selects which adapter callback a message event is forwarded to.
public final class ChatMessageMenuHandler implements kotlin.jvm.functions.Function4 {
    /**
     * Variants 1, 11, 14, 18, 21 and 25 go to onImageClick, and 0, 3, 5, 6, 8, 10, 12, 15, 19, 23,
     * 26 and 28 go to onItemClick. Every other value takes the menu path, including those above 28
     * or below 0. The same number maps differently in ChatMessageActionHandler, so the two
     * handlers are not interchangeable.
     */
    public final int variant;
    public final MessageAdapter owner;

    /**
     * Stores both values without checks; an unknown variant ends up in the default branch.
     */
    public ChatMessageMenuHandler(MessageAdapter owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object flagArg, Object viewArg, Object messageArg, Object positionArg) {
        int i = this.variant;
        ((Boolean) flagArg).getClass();
        // These casts sit before the switch, so a View or LocalChatMessageModel of the wrong type
        // throws ClassCastException for every variant; nulls pass the casts.
        View view = (View) viewArg;
        LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
        // The Integer stays boxed here. Each case unboxes it, so a null position throws
        // NullPointerException inside the switch before any callback.
        Integer position = (Integer) positionArg;
        switch (i) {
            // Item-click path: the unboxed value is discarded, and only the flag, view and message
            // reach onItemClick.
            case 0:
                position.intValue();
                // The flag is cast again at each call. It already passed the same cast above, so
                // this cast cannot fail.
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            // Image path: it passes the same arguments as the item-click path; only the callback
            // differs.
            case 1:
                position.intValue();
                this.owner.onImageClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 2: {
                // Menu path: the unboxed index goes to showMessageMenu, which runs before
                // onRetryClick, so an exception there skips the callback.
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                // Example: variant 2 with position 4 calls showMessageMenu(view, message, 4), then
                // onRetryClick(flag, view, message).
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 3:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 4: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 5:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 6:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 7: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 8:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 9: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 10:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 11:
                position.intValue();
                this.owner.onImageClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 12:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 13: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            // Variant 14 is an image-click case here, whereas in ChatMessageActionHandler it is an
            // item click.
            case 14:
                position.intValue();
                this.owner.onImageClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 15:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 16: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            // Variants 16 and 17 both take the menu path. Each case is its own copy, so changing
            // an outcome means editing every case in its group.
            case 17: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 18:
                position.intValue();
                this.owner.onImageClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 19:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 20: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 21:
                position.intValue();
                this.owner.onImageClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 22: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 23:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 24: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 25:
                position.intValue();
                this.owner.onImageClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 26:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            case 27: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
            case 28:
                position.intValue();
                this.owner.onItemClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            // Reached for any value not listed, such as 29 or -1, and behaves like variant 2.
            default: {
                int index = position.intValue();
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, index);
                adapter.onRetryClick.invoke(((Boolean) flagArg), view, message);
                return Unit.INSTANCE;
            }
        }
    }
}
