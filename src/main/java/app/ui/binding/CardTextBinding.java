package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.base.BaseViewModel;

/**
 * Binding for a card holding four text views. It has no variables or observables.
 */
public final class CardTextBinding extends QuadTextBinding
{
    /**
     * Slot 0 is the MaterialCardView root. Slots 1 to 4 are the text views, and slots 3 and 4 are
     * passed to the base class in swapped order.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131365226, 1);
        sparseIntArray.put(2131365553, 2);
        sparseIntArray.put(2131366179, 3);
        sparseIntArray.put(2131366023, 4);
    }

    public CardTextBinding(final View view)
    {
        // Five slots: the root plus four ids. Adding an id means raising this count.
        this(view, n_2.r(view, 5, null, CardTextBinding.viewsWithIds));
    }

    private CardTextBinding(final View view, Object[] bindings) {
        super(null, view, (MaterialTextView)bindings[1],
                (MaterialTextView)bindings[2], (MaterialTextView)bindings[4],
                (MaterialTextView)bindings[3]);
        // All bits stay set until h() first clears them.
        this.dirtyFlags = -1L;
        ((MaterialCardView)bindings[0]).setTag(null);
        this.y(view);
        this.p();
    }

    @Override
    public final void h()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean n()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void p()
    {
        synchronized (this)
        {
            // Bit 0 is the only flag.
            this.dirtyFlags = 1L;
        }
        this.u();
    }

    @Override
    public final boolean s(final int localFieldId, final int fieldId, final Object object)
    {
        // No observable fields are tracked.
        return false;
    }

    @Override
    public final boolean z(final int variableId, final Object variable)
    {
        // Any variable id is accepted and ignored.
        return true;
    }
}
