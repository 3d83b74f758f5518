/*
 * Turns a four-argument event (a Boolean flag, a View, a LocalChatMessageModel and an Integer
 * position) into a call on the owning MessageAdapter, with the variant fixed at construction
 * choosing the target. There are four outcomes: showMessageMenu with the position followed by
 * onRetryClick, onRetry with the message and position, onItemClick, or onImageClick. Every branch
 * checks the flag and unboxes the position before any adapter call, so a null flag or position
 * throws before anything runs. Each branch returns Unit.INSTANCE, the value a Kotlin lambda of
 * Unit type must yield.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.Unit;

// The variant selects which adapter callback a message event is forwarded to.
public final class ChatMessageActionHandler implements kotlin.jvm.functions.Function4 {
    /**
     * Values 1 and 5 go to onRetry, 17 to onImageClick, and 2, 4, 6, 9, 11, 14, 16, 18, 20, 24, 26
     * and 28 to onItemClick. Every other value takes the menu-then-onRetryClick path, including
     * anything above 28 or below 0.
     */
    public final int variant;
    /**
     * Adapter that receives every forwarded event; each branch dereferences it, so a null owner
     * surfaces as a NullPointerException on the first invoke, not at construction.
     */
    public final MessageAdapter owner;

    /**
     * Nothing is validated here: an out-of-range variant is accepted and later handled by the
     * default branch.
     */
    public ChatMessageActionHandler(MessageAdapter owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Function4 erases its parameters to Object, so the argument order is fixed only by the casts
     * below: flag, view, message, position. An argument of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object flagArg, Object viewArg, Object messageArg, Object positionArg) {
        // The variant is final, so every call on the same handler takes the same branch.
        int i = this.variant;
        // This cast runs before the switch, so a non-Boolean first argument fails for every
        // variant. A null still passes it and is caught by the getClass check in each case.
        Boolean flag = (Boolean) flagArg;
        switch (i) {
            // Menu path: the discarded getClass call throws NullPointerException on a null flag,
            // then the position is unboxed for showMessageMenu before onRetryClick is told about
            // the event.
            case 0: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                // Unboxing this Integer for the menu call throws NullPointerException when the
                // position is null.
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                // showMessageMenu runs first and must return normally; if it throws, onRetryClick
                // is never reached.
                adapter.showMessageMenu(view, message, position.intValue());
                // onRetryClick gets the flag, view and message but not the position, which only
                // the menu call sees.
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Resend path: the view is cast but not used, and the flag is checked but not
            // forwarded.
            case 1: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                // The result is dropped; the call only serves to reject a null position before
                // onRetry runs.
                position.intValue();
                // onRetry receives the same Integer object that came in, still boxed.
                this.owner.onRetry.invoke(message, position);
                return Unit.INSTANCE;
            }
            // Item-click path: the position is unboxed only to reject null, and onItemClick gets
            // the flag, view and message.
            case 2: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                // The position is not forwarded on this path, so onItemClick cannot tell the row
                // from these arguments.
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Example: variant 3 with position 5 calls showMessageMenu(view, message, 5) and then
            // onRetryClick(flag, view, message), exactly as variant 0 does.
            case 3: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Second resend case; like variant 1 it checks the flag and casts the view, then drops
            // both.
            case 5: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                position.intValue();
                // Variants 1 and 5 are the only two mapped to onRetry (the resend).
                this.owner.onRetry.invoke(message, position);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 7: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Variants 7 and 8 run identical bodies. Each case is a separate copy, so changing the
            // behaviour of one outcome means editing every case in its group.
            case 8: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 9: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 10: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 11: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Example: variant 12 with position 0 calls showMessageMenu(view, message, 0). A zero
            // position is passed through unchanged, with no range check here.
            case 12: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 13: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 14: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 15: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Item-click case; variants 16 and 18 sit on either side of the single image-click
            // variant 17.
            case 16: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Variant 17 is the only one sent to onImageClick. Its arguments match the onItemClick
            // cases, so the callback is the sole difference.
            case 17: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onImageClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 18: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 19: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // After 17, the item-click cases are 18, 20, 24, 26 and 28; the others from 19 to 27
            // take the menu path.
            case 20: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 21: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 22: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 23: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 24: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 25: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 26: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            case 27: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Highest explicit variant. It takes the item-click path, so 28 and 29 lead to
            // different callbacks.
            case 28: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                ((Integer) positionArg).intValue();
                this.owner.onItemClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
            // Reached for any variant not listed, such as 29 or -1. It behaves like variant 0:
            // showMessageMenu with the unboxed position, then onRetryClick.
            default: {
                ((Boolean) flagArg).getClass();
                View view = (View) viewArg;
                LocalChatMessageModel message = (LocalChatMessageModel) messageArg;
                Integer position = (Integer) positionArg;
                MessageAdapter adapter = this.owner;
                adapter.showMessageMenu(view, message, position.intValue());
                adapter.onRetryClick.invoke(flag, view, message);
                return Unit.INSTANCE;
            }
        }
    }
}
