package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.base.BaseViewModel;

/**
 * Binding for a frame holding a floating button. It has no variables and no observed state.
 */
public final class FloatingButtonBinding extends AbstractBinding
{

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final FrameLayout rootFrame;

    static 
    {
        VIEWS_WITH_IDS.put(2131362261, 1);
    }

    public FloatingButtonBinding(View view)
    {
        // Two slots: 0 is the root frame and 1 is the button.
        this(view, androidx.databinding.n_2.r(view, 2, null, VIEWS_WITH_IDS));
    }

    private FloatingButtonBinding(View view, Object aobj[])
    {
        // Zero is passed because this binding observes no fields.
        super(0, view, null);
        mDirtyFlags = -1L;
        FloatingActionButton floatingactionbutton = (FloatingActionButton)aobj[1];
        rootFrame = (FrameLayout)aobj[0];
        rootFrame.setTag(null);
        y(view);
        p();
    }

    @Override
    public final void h()
    {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags.
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean n()
    {
        synchronized (this) {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void p()
    {
        synchronized (this) {
            // Bit 0 only marks a pass as pending. h() acts on no bits.
            mDirtyFlags = 1L;
        }
        u();
    }

    @Override
    public final boolean z(int i, Object baseviewmodel)
    {
        return true;
    }

    @Override
    public final boolean s(int i, int j, Object obj)
    {
        return false;
    }
}
