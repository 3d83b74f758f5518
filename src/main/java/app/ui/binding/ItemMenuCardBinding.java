/*
 * Binding for a card-style menu item with a button, a card, an artwork view, a holder and two
 * titles under a frame root; it binds no variables. The single constructor calls the parent first
 * and maps the views afterwards, keeping only the frame as a field. It then tags the root and
 * schedules the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;

import app.base.BaseViewModel;

public final class ItemMenuCardBinding extends  AbstractBinding {

    /**
     * Starts with every bit set; invalidateAll at the end of the constructor sets it to 0x1, and
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int autoField, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    public final FrameLayout frame;
    public final static SparseIntArray viewIndices;
    public ItemMenuCardBinding(final View rootView) {
        super(0, rootView, null);
        // Seven slots: the frame at 0 and the six ids from the static block at 1 to 6.
        final Object[] bindings =  mapBindings(null, rootView, 7, null, viewIndices);
        // Each cast must match the static table's slot; for example slot 5 is location_name and
        // slot 6 is name_autoplaying.
        final TeviButton exportBtn = ((TeviButton) bindings[1]);
        final MaterialCardView card = ((MaterialCardView) bindings[2]);
        final TeviItemMenuArtwork idItemMenu = ((TeviItemMenuArtwork) bindings[3]);
        final LinearLayout itemMenuHolder = ((LinearLayout) bindings[4]);
        final MaterialTextView titleAudio = ((MaterialTextView) bindings[6]);
        final MaterialTextView titleAutoTextView = ((MaterialTextView) bindings[5]);
        this.frame = ((FrameLayout) bindings[0]);
        // The frame's tag is cleared and the binding stored on the root before the first rebind is
        // scheduled.
        this.frame.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    static {
        // Six ids with one slot each, 1 to 6, and no gaps.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.type_network, 1);
        viewIndices.put(R.id.container_card, 2);
        viewIndices.put(R.id.action_view, 3);
        viewIndices.put(R.id.notification_dot, 4);
        viewIndices.put(R.id.location_name, 5);
        viewIndices.put(R.id.name_autoplaying, 6);
    }
}
