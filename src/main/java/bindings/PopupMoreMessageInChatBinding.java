package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.n_2;

/**
 * Binding of popup_more_message_in_chat, the frame of a message's options popup; it binds no
 * variable and nothing reads its views, so only the root at slot 0 is mapped.
 */
public final class PopupMoreMessageInChatBinding extends n_2 {
    public long mDirtyFlags;

    public PopupMoreMessageInChatBinding(View root) {
        super(0, root, null);
        ((FrameLayout) mapBindings(null, root, 1, null, null)[0]).setTag(null);
        this.mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
