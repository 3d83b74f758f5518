/*
 * Routes four-argument click callbacks (flag, view, message, position) to MessageAdapter's
 * handlers, with the kind set at construction choosing the handler. Kinds 0, 1, 3, 6, 10, 14, 17,
 * 18, 22, 25, 28 and any unlisted value pass the flag, view and message to onItemClick. Kinds 4,
 * 7, 8, 11, 12, 15, 19, 23, 26 call showMessageMenu with the position and then onRetryClick. Kind
 * 20 goes to onImageClick, and the rest go to onRetry. Every branch casts all four arguments
 * first, so a wrong type throws ClassCastException, and a null flag or position throws
 * NullPointerException even where that value is then dropped.
 */
package app.chat2;

import android.view.View;

import com.drasavio.android.model.LocalChatMessageModel;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;

/**
 * Implemented as a raw Function4, so arguments arrive as Object and are cast inside invoke.
 * Callers must pass Boolean, View, LocalChatMessageModel and Integer in that order.
 */
public final class MessageClickCallback implements Function4 {
    public final MessageAdapter adapter;
    /**
     * Fixed per instance and picks the branch in invoke. Values outside 0 to 28 fall to default,
     * which behaves like the onItemClick kinds.
     */
    public final int kind;

    /**
     * The adapter is held by reference, and its handler fields are read at call time, not at
     * construction.
     */
    public MessageClickCallback(MessageAdapter messageAdapter, int i) {
        this.kind = i;
        this.adapter = messageAdapter;
    }

    /**
     * Returns Unit in every branch. An exception thrown by a handler propagates to the caller.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object isEnabled, Object view, Object item, Object position) {
        // Each case casts every argument before calling anything, so a ClassCastException leaves
        // all adapter handlers uncalled.
        switch (this.kind) {
            // onItemClick group: the flag is passed on with the view and message. The position is
            // unboxed but not passed on, so a null position still throws here.
            case 0:
                boolean z = ((Boolean) isEnabled).booleanValue();
                // The view is cast but may be null; onItemClick receives it as given.
                View view2 = (View) view;
                LocalChatMessageModel item2 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                // Boolean.valueOf returns the cached Boolean constant for true or false.
                this.adapter.onItemClick.invoke(Boolean.valueOf(z), view2, item2);
                return Unit.INSTANCE;
            // Kind 1 repeats kind 0 step for step.
            case 1:
                boolean z2 = ((Boolean) isEnabled).booleanValue();
                View view3 = (View) view;
                LocalChatMessageModel item3 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z2), view3, item3);
                return Unit.INSTANCE;
            // The flag is not unboxed here, but calling getClass on it still throws
            // NullPointerException if it is null.
            case 2:
                ((Boolean) isEnabled).getClass();
                View view4 = (View) view;
                LocalChatMessageModel item4 = (LocalChatMessageModel) item;
                // Kept boxed: onRetry receives the Integer object itself, not an int.
                Integer position2 = (Integer) position;
                position2.intValue();
                // Resend kinds (onRetry) 2, 5, 9, 13, 16, 21, 24, 27 pass only the message and its
                // boxed position; the flag and view are ignored.
                this.adapter.onRetry.invoke(item4, position2);
                return Unit.INSTANCE;
            // Kind 3 is another onItemClick kind, identical to kind 0.
            case 3:
                boolean z3 = ((Boolean) isEnabled).booleanValue();
                View view5 = (View) view;
                LocalChatMessageModel item5 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z3), view5, item5);
                return Unit.INSTANCE;
            // Menu group: showMessageMenu runs before onRetryClick, so it has already run if
            // onRetryClick then throws. For example, a tap at position 3 calls
            // showMessageMenu(view, message, 3) and then onRetryClick(flag, view, message).
            case 4:
                boolean z4 = ((Boolean) isEnabled).booleanValue();
                View view6 = (View) view;
                LocalChatMessageModel item6 = (LocalChatMessageModel) item;
                // Unboxed once and reused for the menu call. The adapter reference is also read
                // once, so both calls go to the same adapter.
                int intValue = ((Integer) position).intValue();
                MessageAdapter messageAdapter = this.adapter;
                messageAdapter.showMessageMenu(view6, item6, intValue);
                // onRetryClick gets the flag, view and message but not the position.
                messageAdapter.onRetryClick.invoke(Boolean.valueOf(z4), view6, item6);
                return Unit.INSTANCE;
            // Kind 5 repeats kind 2: the position stays boxed and goes to onRetry with the
            // message.
            case 5:
                ((Boolean) isEnabled).getClass();
                View view7 = (View) view;
                LocalChatMessageModel item7 = (LocalChatMessageModel) item;
                Integer position3 = (Integer) position;
                position3.intValue();
                this.adapter.onRetry.invoke(item7, position3);
                return Unit.INSTANCE;
            case 6:
                boolean z5 = ((Boolean) isEnabled).booleanValue();
                View view8 = (View) view;
                LocalChatMessageModel item8 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z5), view8, item8);
                return Unit.INSTANCE;
            case 7:
                boolean z6 = ((Boolean) isEnabled).booleanValue();
                View view9 = (View) view;
                LocalChatMessageModel item9 = (LocalChatMessageModel) item;
                int intValue2 = ((Integer) position).intValue();
                MessageAdapter messageAdapter2 = this.adapter;
                messageAdapter2.showMessageMenu(view9, item9, intValue2);
                messageAdapter2.onRetryClick.invoke(Boolean.valueOf(z6), view9, item9);
                return Unit.INSTANCE;
            // Kind 8, like kind 7, calls showMessageMenu with the unboxed position before calling
            // onRetryClick.
            case 8:
                boolean z7 = ((Boolean) isEnabled).booleanValue();
                View view10 = (View) view;
                LocalChatMessageModel item10 = (LocalChatMessageModel) item;
                int intValue3 = ((Integer) position).intValue();
                MessageAdapter messageAdapter3 = this.adapter;
                messageAdapter3.showMessageMenu(view10, item10, intValue3);
                messageAdapter3.onRetryClick.invoke(Boolean.valueOf(z7), view10, item10);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) isEnabled).getClass();
                View view11 = (View) view;
                LocalChatMessageModel item11 = (LocalChatMessageModel) item;
                Integer position4 = (Integer) position;
                position4.intValue();
                this.adapter.onRetry.invoke(item11, position4);
                return Unit.INSTANCE;
            case 10:
                boolean z8 = ((Boolean) isEnabled).booleanValue();
                View view12 = (View) view;
                LocalChatMessageModel item12 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z8), view12, item12);
                return Unit.INSTANCE;
            case 11:
                boolean z9 = ((Boolean) isEnabled).booleanValue();
                View view13 = (View) view;
                LocalChatMessageModel item13 = (LocalChatMessageModel) item;
                int intValue4 = ((Integer) position).intValue();
                MessageAdapter messageAdapter4 = this.adapter;
                messageAdapter4.showMessageMenu(view13, item13, intValue4);
                messageAdapter4.onRetryClick.invoke(Boolean.valueOf(z9), view13, item13);
                return Unit.INSTANCE;
            // Kind 12 follows the menu order too. A null view reaches showMessageMenu unchanged,
            // because casting null to View succeeds.
            case 12:
                boolean z10 = ((Boolean) isEnabled).booleanValue();
                View view14 = (View) view;
                LocalChatMessageModel item14 = (LocalChatMessageModel) item;
                int intValue5 = ((Integer) position).intValue();
                MessageAdapter messageAdapter5 = this.adapter;
                messageAdapter5.showMessageMenu(view14, item14, intValue5);
                messageAdapter5.onRetryClick.invoke(Boolean.valueOf(z10), view14, item14);
                return Unit.INSTANCE;
            case 13:
                ((Boolean) isEnabled).getClass();
                View view15 = (View) view;
                LocalChatMessageModel item15 = (LocalChatMessageModel) item;
                Integer position5 = (Integer) position;
                position5.intValue();
                this.adapter.onRetry.invoke(item15, position5);
                return Unit.INSTANCE;
            case 14:
                boolean z11 = ((Boolean) isEnabled).booleanValue();
                View view16 = (View) view;
                LocalChatMessageModel item16 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z11), view16, item16);
                return Unit.INSTANCE;
            case 15:
                boolean z12 = ((Boolean) isEnabled).booleanValue();
                View view17 = (View) view;
                LocalChatMessageModel item17 = (LocalChatMessageModel) item;
                int intValue6 = ((Integer) position).intValue();
                MessageAdapter messageAdapter6 = this.adapter;
                messageAdapter6.showMessageMenu(view17, item17, intValue6);
                messageAdapter6.onRetryClick.invoke(Boolean.valueOf(z12), view17, item17);
                return Unit.INSTANCE;
            case 16:
                ((Boolean) isEnabled).getClass();
                View view18 = (View) view;
                LocalChatMessageModel item18 = (LocalChatMessageModel) item;
                Integer position6 = (Integer) position;
                position6.intValue();
                this.adapter.onRetry.invoke(item18, position6);
                return Unit.INSTANCE;
            // Kinds 17 and 18 both forward to onItemClick with identical steps.
            case 17:
                boolean z13 = ((Boolean) isEnabled).booleanValue();
                View view19 = (View) view;
                LocalChatMessageModel item19 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z13), view19, item19);
                return Unit.INSTANCE;
            case 18:
                boolean z14 = ((Boolean) isEnabled).booleanValue();
                View view20 = (View) view;
                LocalChatMessageModel item20 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z14), view20, item20);
                return Unit.INSTANCE;
            case 19:
                boolean z15 = ((Boolean) isEnabled).booleanValue();
                View view21 = (View) view;
                LocalChatMessageModel item21 = (LocalChatMessageModel) item;
                int intValue7 = ((Integer) position).intValue();
                MessageAdapter messageAdapter7 = this.adapter;
                messageAdapter7.showMessageMenu(view21, item21, intValue7);
                messageAdapter7.onRetryClick.invoke(Boolean.valueOf(z15), view21, item21);
                return Unit.INSTANCE;
            // Only kind 20 reaches onImageClick. Its arguments match the onItemClick group, so
            // moving a kind between the two changes only the handler field.
            case 20:
                boolean z16 = ((Boolean) isEnabled).booleanValue();
                View view22 = (View) view;
                LocalChatMessageModel item22 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onImageClick.invoke(Boolean.valueOf(z16), view22, item22);
                return Unit.INSTANCE;
            case 21:
                ((Boolean) isEnabled).getClass();
                View view23 = (View) view;
                LocalChatMessageModel item23 = (LocalChatMessageModel) item;
                Integer position7 = (Integer) position;
                position7.intValue();
                this.adapter.onRetry.invoke(item23, position7);
                return Unit.INSTANCE;
            // Kind 22, after the image kind, returns to onItemClick.
            case 22:
                boolean z17 = ((Boolean) isEnabled).booleanValue();
                View view24 = (View) view;
                LocalChatMessageModel item24 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z17), view24, item24);
                return Unit.INSTANCE;
            case 23:
                boolean z18 = ((Boolean) isEnabled).booleanValue();
                View view25 = (View) view;
                LocalChatMessageModel item25 = (LocalChatMessageModel) item;
                int intValue8 = ((Integer) position).intValue();
                MessageAdapter messageAdapter8 = this.adapter;
                messageAdapter8.showMessageMenu(view25, item25, intValue8);
                messageAdapter8.onRetryClick.invoke(Boolean.valueOf(z18), view25, item25);
                return Unit.INSTANCE;
            // Kind 24 hands onRetry the same Integer instance it received.
            case 24:
                ((Boolean) isEnabled).getClass();
                View view26 = (View) view;
                LocalChatMessageModel item26 = (LocalChatMessageModel) item;
                Integer position8 = (Integer) position;
                position8.intValue();
                this.adapter.onRetry.invoke(item26, position8);
                return Unit.INSTANCE;
            case 25:
                boolean z19 = ((Boolean) isEnabled).booleanValue();
                View view27 = (View) view;
                LocalChatMessageModel item27 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z19), view27, item27);
                return Unit.INSTANCE;
            case 26:
                boolean z20 = ((Boolean) isEnabled).booleanValue();
                View view28 = (View) view;
                LocalChatMessageModel item28 = (LocalChatMessageModel) item;
                int intValue9 = ((Integer) position).intValue();
                MessageAdapter messageAdapter9 = this.adapter;
                messageAdapter9.showMessageMenu(view28, item28, intValue9);
                messageAdapter9.onRetryClick.invoke(Boolean.valueOf(z20), view28, item28);
                return Unit.INSTANCE;
            // Kind 27 is the last resend kind listed; kind 28 and default both go to onItemClick.
            case 27:
                ((Boolean) isEnabled).getClass();
                View view29 = (View) view;
                LocalChatMessageModel item29 = (LocalChatMessageModel) item;
                Integer position9 = (Integer) position;
                position9.intValue();
                this.adapter.onRetry.invoke(item29, position9);
                return Unit.INSTANCE;
            // Kind 28 is the highest explicit case, and it matches the default branch exactly.
            case 28:
                boolean z21 = ((Boolean) isEnabled).booleanValue();
                View view30 = (View) view;
                LocalChatMessageModel item30 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z21), view30, item30);
                return Unit.INSTANCE;
            // Covers kind 29 and up as well as negative kinds, treating them like the onItemClick
            // group.
            default:
                boolean z22 = ((Boolean) isEnabled).booleanValue();
                View view31 = (View) view;
                LocalChatMessageModel item31 = (LocalChatMessageModel) item;
                ((Integer) position).intValue();
                this.adapter.onItemClick.invoke(Boolean.valueOf(z22), view31, item31);
                return Unit.INSTANCE;
        }
    }
}
