/*
 * Binds a form layout to DialogActionBinding without data expressions. The layout has a main
 * button, two more TeviButtons, an app bar, a FrameLayout loading overlay and two
 * MaterialTextViews. With no variables or observed fields, setVariable() and onFieldChange() do no
 * work. The only state is one dirty flag, which invalidateAll() sets, hasPendingBindings() reads
 * and executeBindings() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public final class FormLayoutBinding extends DialogActionBinding  {

    /**
     * Seven view ids map to slots 1 to 7. The static block fills the table once, when the class is
     * loaded.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(2131362851, 1);
        VIEWS_WITH_IDS.put(2131366061, 2);
        VIEWS_WITH_IDS.put(2131365393, 3);
        VIEWS_WITH_IDS.put(2131362138, 4);
        VIEWS_WITH_IDS.put(2131363162, 5);
        VIEWS_WITH_IDS.put(2131362295, 6);
        VIEWS_WITH_IDS.put(2131362297, 7);
    }



    public FormLayoutBinding(Object bindingComponent, View root, TeviButtonSolidMain mainButton, TeviButton button,
            TeviButton secondaryButton, DsAppBar appBar, FrameLayout loadingOverlay, MaterialTextView titleView,
            MaterialTextView subtitleView) {
        super(bindingComponent, root, mainButton, button, secondaryButton, appBar, loadingOverlay, titleView,
                subtitleView);
    }

    /**
     * With no expressions a pass only clears the flag set by invalidateAll().
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The flag is replaced with 0x1 rather than OR-ed, since no other bit is ever used. After
        // the locked write, requestRebind() schedules the pass that clears it.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }




    // dirty flag
    public long dirtyFlags;

    /** The name the mapper reads this table by. */
    public static final android.util.SparseIntArray sViewsWithIds = VIEWS_WITH_IDS;
}
