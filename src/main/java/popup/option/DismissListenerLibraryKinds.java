package popup.option;

import android.widget.PopupWindow;
import chat.MessageAdapter;

/**
 * The kind of DismissListener that no code of the app constructs, moved out of it word for word:
 * kind 2, over a message adapter with an empty-state action that exists nowhere in the tree, so
 * this file stays out of the build.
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
                ((MessageAdapter) obj).onEmptyAction.invoke();
                return;
        }
    }
}
