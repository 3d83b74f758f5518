/*
 * Layout-only binding for a card with two buttons, two images, three text views, and content and
 * loading views; it binds no data. Its dirtyFlags field carries one bit: invalidateAll() sets it
 * and requests a rebind, executeBindings() clears it, and hasPendingBindings() reports it.
 * VIEW_ID_MAP gives twelve view ids their binding slots and is also published as viewIdMap.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;

public final class ButtonCardBinding extends StatCardsBinding {

    /**
     * Keys are view ids and values are slot indices 1 to 12; slot 0 does not appear in this table.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362689, 1);
        VIEW_ID_MAP.put(2131363292, 2);
        VIEW_ID_MAP.put(2131365859, 3);
        VIEW_ID_MAP.put(2131365683, 4);
        VIEW_ID_MAP.put(2131362419, 5);
        VIEW_ID_MAP.put(2131362731, 6);
        VIEW_ID_MAP.put(2131363562, 7);
        VIEW_ID_MAP.put(2131365685, 8);
        VIEW_ID_MAP.put(2131365408, 9);
        VIEW_ID_MAP.put(2131362273, 10);
        VIEW_ID_MAP.put(com.drasavio.android.R.id.view_content, 11);
        VIEW_ID_MAP.put(com.drasavio.android.R.id.view_loading, 12);
    }

    public long dirtyFlags;

    public ButtonCardBinding(Object bindingComponent, View root, TeviButton button, MaterialButton button1,
            MaterialCardView card, ConstraintLayout layout, ConstraintLayout layout1, ShapeableImageView image,
            ShapeableImageView image1, MaterialTextView text, MaterialTextView text1, MaterialTextView text2,
            android.widget.LinearLayout content, android.widget.ProgressBar loading) {
        // All fourteen arguments go straight to the superclass, and this class keeps no view
        // references of its own.
        super(bindingComponent, root, button, button1, card, layout, layout1, image, image1, text, text1, text2, content, loading);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings() reports false until the next invalidateAll().
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value, which matches OR-ing it in because 0x1 is the only bit
            // in use.
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localIndex, Object obj, int fieldId) {
        // Always false, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray viewIdMap = VIEW_ID_MAP;
}
