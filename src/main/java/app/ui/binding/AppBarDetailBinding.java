package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.drasavio.ds.components.DsAppBar;

import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a LinearLayout with an app bar and text views. It sets one text, infoText, from a
 * string resource.
 */
public final class AppBarDetailBinding extends SummaryBarBinding
{
    /**
     * Slot 1 has no entry here, yet infoText is read from it. Slot 7 is only cast, and the other
     * slots go to the base class.
     */
    public static final SparseIntArray viewsWithIds;

    public final AppCompatTextView infoText;
    public long dirtyFlags;

    static
    {
        final SparseIntArray sparseIntArray = viewsWithIds = new SparseIntArray();
        sparseIntArray.put(2131365172, 2);
        sparseIntArray.put(2131365394, 3);
        sparseIntArray.put(2131365395, 4);
        sparseIntArray.put(2131365396, 5);
        sparseIntArray.put(2131365397, 6);
        sparseIntArray.put(2131365398, 7);
        sparseIntArray.put(2131365997, 8);
    }

    public AppBarDetailBinding(final View view)
    {
        // Nine slots: the root, infoText and seven mapped ids.
        this(view, mapBindings(null, view, 9, null, AppBarDetailBinding.viewsWithIds));
    }

    private AppBarDetailBinding(final View view, Object[] bindings) {
        // checked cast only, the base class does not keep this view
        super(null, view, (DsAppBar)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[8]);
        final AppCompatTextView extraText = (AppCompatTextView)bindings[7];
        // All bits stay set, so the first run of executeBindings() sets infoText.
        this.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        this.infoText = (AppCompatTextView)bindings[1];
        this.infoText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A invalidateAll() call that arrives during the
            // work below leaves its flag for the next run instead of losing it.
            this.dirtyFlags = 0L;
        }
        // The text is written only when bit 0 is set, which invalidateAll() and the constructor both ensure.
        if ((dirtyFlags & 0x1L) != 0x0L)
        {
            final Resources resources = this.infoText.getResources();
            final AppCompatTextView infoText = this.infoText;
            // The string is formatted with the fixed argument "30" on every run. Nothing in this
            // class changes that argument.
            TextViewBindingAdapter.setText(infoText, resources.getString(2132019410, (Object[])new Object[]{"30"}));
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Setting bit 0 makes the next run of executeBindings() rewrite infoText.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
    {
        // No observable fields are tracked.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)
    {
        // Any variable id is accepted and ignored.
        return true;
    }
}
