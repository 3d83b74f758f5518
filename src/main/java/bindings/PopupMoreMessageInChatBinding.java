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
        ((FrameLayout) n_2.r(root, 1, null, null)[0]).setTag(null);
        this.mDirtyFlags = -1L;
        y(root);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object value) {
        return true;
    }
}
