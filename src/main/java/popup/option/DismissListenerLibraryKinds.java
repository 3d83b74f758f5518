package popup.option;

import android.widget.PopupWindow;
import app.chat2.ConversationListAdapter;

/**
 * The kind of DismissListener that no code of the app constructs, moved out of it word for word:
 * kind 2, the conversation list's empty-state action (DismissListener's default branch runs the
 * same).
 */
public final class DismissListenerLibraryKinds implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object target;
    public DismissListenerLibraryKinds(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        Object obj = this.target;
        switch (this.kind) {
            case 2:
                ((ConversationListAdapter) obj).onEmptyClick.invoke();
                return;
        }
    }
}
