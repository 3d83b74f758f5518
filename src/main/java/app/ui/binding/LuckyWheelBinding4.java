/*
 * Binding for a lucky-wheel layout that declares no variables and observes no fields, so it never
 * writes to a view. dirtyFlags starts at zero because the constructor does not call invalidateAll.
 * Once invalidateAll sets 0x1, hasPendingBindings reports true until executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.luckywheel.LuckyWheel;

/**
 * Binding with no variables; the initial 0x1 bit is cleared by executeBindings() without updating any view.
 */
public final class LuckyWheelBinding4
        extends LuckyWheelBinding3 {

    /**
     * Maps four layout view ids to binding slots 1 to 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put( 2131366028 , 1 );
        viewIds.put( 2131364334 , 2 );
        viewIds.put( 2131365883 , 3 );
        viewIds.put( 2131365946 , 4 );
    }

    public long dirtyFlags;

    public LuckyWheelBinding4( Object bindingComponent , View root , ConstraintLayout lucky_wheel_container , LuckyWheel view_lucky_wheel , MaterialTextView view_lucky_wheel_bottom_text , MaterialTextView view_lucky_wheel_mid_text , MaterialTextView view_lucky_wheel_top_text ) {
        // The container, the wheel and the three text views go straight to the superclass; this
        // constructor clears no tags and does not call setRootTag.
        super( bindingComponent , root , lucky_wheel_container , view_lucky_wheel , view_lucky_wheel_bottom_text , view_lucky_wheel_mid_text , view_lucky_wheel_top_text );
    }

    @Override
    public final void invalidateAll() {
        synchronized ( this ) {
            dirtyFlags = 0x1L;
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

        // Nothing is ever registered for observation, so every index returns false and no field
        // change can trigger a rebind.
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
