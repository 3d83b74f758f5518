/*
 * Turns one four-argument callback from the message list into a call on its MessageAdapter,
 * choosing the target by the kind fixed at construction. Every call unboxes a Boolean flag, casts
 * the view and the LocalChatMessageModel, and unboxes the Integer position. It then forwards to
 * one of four paths: onImageClick, onItemClick, showMessageMenu followed by onRetryClick, or
 * onRetry. The adapter's callback fields and showMessageMenu do the work; the invoker keeps no
 * state beyond owner and kind and always returns Unit.INSTANCE.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;

/**
 * Implements the raw Function4 interface, so arguments arrive as Object and a wrong type shows up
 * only at call time as a ClassCastException.
 */
public final class ChatMessageActionInvoker implements Function4 {
    /**
     * Adapter whose onImageClick, onItemClick, onRetryClick and onRetry fields and showMessageMenu
     * method the branches call; it is read on every call and never replaced.
     */
    public final MessageAdapter owner;
    /**
     * Branch selector, 0 through 28; any other value takes the default onRetry path.
     */
    public final int kind;

    /**
     * Stores the pair without checks; a kind outside 0..28 is accepted here and only matters when
     * invoke falls to default.
     */
    public ChatMessageActionInvoker(MessageAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Arguments are, in order, the Boolean flag, the View, the LocalChatMessageModel and the
     * Integer position; the result is always Unit.INSTANCE, so callers get nothing back from the
     * adapter.
     */
    @Override
    public final Object invoke( Object imageSelected,  Object view,  Object message,  Object position) {
        int resultCode;
        View view2;
        LocalChatMessageModel model;

        // Unboxed before the switch, so a null or non-Boolean first argument throws for every
        // kind, including the onRetry kinds that never use the flag.
        boolean imageSelected2 = ((Boolean) imageSelected).booleanValue();

        // Kinds 0 and 3 go to onImageClick; 1, 4, 7, 9, 12, 14, 17, 20, 23 and 27 go to
        // onItemClick; 2, 5, 6, 10, 13, 15, 18, 21, 24, 25 and 28 show the menu and then call
        // onRetryClick; 8, 11, 16, 19, 22, 26 and every other value call onRetry. For example,
        // kind 13 with position 4 calls showMessageMenu(view, model, 4) and then onRetryClick.
        switch (this.kind) {
            case 0:
                // Casts happen inside each branch, but every branch does the same ones, so a
                // second argument that is not a View or a third that is not a model throws
                // ClassCastException whatever the kind.
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                // onImageClick gets the flag, view and model; the position was unboxed only as a
                // check and is dropped.
                this.owner.onImageClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 1:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                // Item click forwards the same three values as the image path; the position is not
                // passed on.
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 2:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                // Only the menu branches keep the unboxed position, because showMessageMenu takes
                // it as an int.
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                // Runs after the menu is shown, with the same flag, view and model; if
                // showMessageMenu throws, onRetryClick is not reached.
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 3:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onImageClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 4:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 5:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 6:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 7:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 8:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                // onRetry takes just the model and the boxed position object as received, not the
                // flag or view; the intValue call above only ensures it is a non-null Integer.
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
            case 9:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 10:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 11:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
            case 12:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 13:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 14:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 15:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 16:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
            case 17:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 18:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 19:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
            case 20:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 21:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 22:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
            case 23:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 24:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 25:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 26:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
            case 27:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onItemClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            case 28:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                resultCode = ((Integer) position).intValue();
                this.owner.showMessageMenu(view2, model, resultCode);
                this.owner.onRetryClick.invoke(imageSelected2, view2, model);
                return Unit.INSTANCE;
            // Reached by kind 29 and above, by negative kinds and by any value not listed, all of
            // which behave like kind 8.
            default:
                view2 = (View) view;
                model = (LocalChatMessageModel) message;
                ((Integer) position).intValue();
                this.owner.onRetry.invoke(model, position);
                return Unit.INSTANCE;
        }
    }
}
