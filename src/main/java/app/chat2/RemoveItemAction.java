/*
 * Both branches remove one row and then notify the adapter of the removal and of a change at the
 * same position.
 */
package app.chat2;

import java.util.ArrayList;

import app.base.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes the conversation at {@link #position} from the list of a conversation tab.
 * Kind 0 targets a {@link ConversationTabFragment}, any other kind an {@link UnreadConversationTabFragment}.
 */
public final class RemoveItemAction implements Function1 {
    /**
     * 0 casts target to ConversationTabFragment, and any other value to
     * UnreadConversationTabFragment. A mismatched target throws ClassCastException.
     */
    public final int kind;
    public final BaseFragment target;
    public final int position;

    public RemoveItemAction(BaseFragment target, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {

    switch (this.kind) {
    case 0: {
        ((Boolean) obj).booleanValue();
        ConversationTabFragment fragment = (ConversationTabFragment) target;
        ConversationListAdapter adapter = fragment.conversationsAdapter;
        if (adapter != null) {
            ArrayList list = adapter.getItems();
            int pos = position;
            // pos must lie in 0 to size minus 1, or ArrayList.remove throws
            // IndexOutOfBoundsException. As a primitive int, it selects the remove-by-index
            // overload.
            list.remove(pos);
            adapter.notifyItemRemoved(pos);
            // The row now at pos is rebound with the new size as payload. Removing position 2 from
            // 5 items reports position 2 changed with payload 4.
            adapter.notifyItemChanged(pos, Integer.valueOf(list.size()));
        }
        return Unit.INSTANCE;
    }

    default: {
        ((Boolean) obj).booleanValue();
        UnreadConversationTabFragment fragment2 = (UnreadConversationTabFragment) target;
        ConversationListAdapter adapter2 = fragment2.conversationsAdapter;
        if (adapter2 != null) {
            ArrayList list2 = adapter2.getItems();
            int pos2 = position;
            list2.remove(pos2);
            adapter2.notifyItemRemoved(pos2);
            adapter2.notifyItemChanged(pos2, Integer.valueOf(list2.size()));
        }
        return Unit.INSTANCE;
    }
    }
}
}
