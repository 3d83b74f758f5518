/*
 * Binds a layout with three buttons and two text views, and it has no variables or observed data
 * to push into them. The constructor maps six view slots, hands four of them to the parent and
 * marks the binding dirty. Each executeBindings pass only clears the flags, so hasPendingBindings
 * is true from invalidateAll until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class ButtonFrameBinding2 extends ButtonsBarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final FrameLayout rootLayout;

    // view ids mapped to their binding slots
    static {
        sViewsWithIds.put(2131366061, 1);
        sViewsWithIds.put(2131365393, 2);
        sViewsWithIds.put(2131362284, 3);
        sViewsWithIds.put(2131362226, 4);
        sViewsWithIds.put(2131362352, 5);
    }

    public ButtonFrameBinding2(View view) {
        // mapBindings fills six slots: slot 0 is the root FrameLayout and slots 1 to 5 come from
        // the id table above, so the size must stay above the highest slot number.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private ButtonFrameBinding2(View view, Object[] bindings) {
        super(
            null,
            view,
            (TeviButton) bindings[4],
            (TeviButton) bindings[3],
            (TeviButton) bindings[5],
            (AppCompatTextView) bindings[2]
        );
        TeviButton btnDecline = (TeviButton) bindings[4];
        TeviButton btnAccept = (TeviButton) bindings[3];
        TeviButton btnBlock = (TeviButton) bindings[5];
        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
        MaterialTextView subtitleView = (MaterialTextView) bindings[1];

        // -1 marks every bit dirty until the first invalidateAll() resets the flags to 1.
        dirtyFlags = -1L;

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing under the same lock that hasPendingBindings and executeBindings use keeps
            // the three in agreement about whether a pass is pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and discards the value, so a caller setting any variable sees
        // true but nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
