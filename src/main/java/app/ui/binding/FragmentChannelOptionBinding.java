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
        this(view, r(view, 2, null, null));
    }

    private FragmentChannelOptionBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.primaryButton = (TeviButtonSolidMain) bindings[1];
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.primaryButton.setTag(null);
        y(view);
        p();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void p() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        u();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean z(int variableId, Object variable) {
        return true;
    }
}
