package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

/**
 * Binding of fragment_channel_option, the channel option dialog: its root and the primary button
 * that closes it. No bound expressions; the fragment sets the click itself.
 */
public final class FragmentChannelOptionBinding extends n_2 {
    public final LinearLayout rootLayout;
    public final TeviButtonSolidMain primaryButton;
    public long dirtyFlags;

    /** Two slots, with no id map: 0 is the root and 1 the button, reached through tags. */
    public FragmentChannelOptionBinding(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    private FragmentChannelOptionBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.primaryButton = (TeviButtonSolidMain) bindings[1];
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
