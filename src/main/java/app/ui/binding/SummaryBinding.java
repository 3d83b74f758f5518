/*
 * Holds a summary layout's views, which the constructor receives and forwards to DividerBinding:
 * an image, a divider, text views, an app bar and two buttons. None of the code here reads a
 * variable or writes to a view. invalidateAll and hasPendingBindings only set and report the
 * one-bit dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.ds.components.DsAppBar;

/**
 * Binding with no variables or observables; its only dirty bit is the initial 0x1, and executeBindings() just
 * clears it.
 */
public final class SummaryBinding
        extends DividerBinding {

    /**
     * Maps eleven layout view ids to binding slots 1 to 11.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put( 2131365174 , 1 );
        viewIds.put( 2131365540 , 2 );
        viewIds.put( 2131365393 , 3 );
        viewIds.put( 2131365609 , 4 );
        viewIds.put( 2131365610 , 5 );
        viewIds.put( 2131362802 , 6 );
        viewIds.put( 2131362414 , 7 );
        viewIds.put( 2131363459 , 8 );
        viewIds.put( 2131366219 , 9 );
        viewIds.put( 2131365359 , 10 );
        viewIds.put( 2131362190 , 11 );
    }

    /**
     * Starts at 0 because the constructor never calls invalidateAll, so a new instance reports no
     * pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

    public SummaryBinding( Object bindingComponent , View root , TeviButtonSolidMain button_next , TeviButton cancel_button , TeviDivider divider_logo , ShapeableImageView logo_image , DsAppBar scroll_view , MaterialTextView subtitle_logo_row , MaterialTextView subtitle_text , MaterialTextView value_currency_unit ) {
        // The eight views go straight to the superclass constructor; no tags are cleared and
        // setRootTag is not called here.
        super( bindingComponent , root , button_next , cancel_button , divider_logo , logo_image , scroll_view , subtitle_logo_row , subtitle_text , value_currency_unit );
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized ( this ) {
            if ( dirtyFlags != 0 ) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected final boolean onFieldChange( int index, Object var, int what ) {

        // No field is ever registered, so every index returns false and no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable( int variableId , Object variable ) {
        boolean handled = true;

        return handled;
    }

    @Override
    protected final void executeBindings() {
        synchronized ( this ) {
            this.dirtyFlags = 0;
        }
    }
}
