/*
 * Binds a settings row whose views receive no values. The ten entries in VIEW_IDS map view ids to
 * slots of the mapped views array, and the only state is one dirty flag. invalidateAll() sets it
 * to 1 and asks for a rebind, executeBindings() clears it without touching any view, and
 * hasPendingBindings() reports whether that clear is still owed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.base.BaseViewModel;
import app.binding.ToolbarBaseBinding;

public final class SettingsRowBinding extends ToolbarBaseBinding
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.spacer_1, 1);
        VIEW_IDS.put(R.id.content_action, 2);
        VIEW_IDS.put(R.id.title_view, 3);
        VIEW_IDS.put(R.id.spacer_2, 4);
        VIEW_IDS.put(R.id.spacer, 5);
        VIEW_IDS.put(R.id.switch_action, 6);
        VIEW_IDS.put(R.id.txt_text, 7);
        VIEW_IDS.put(R.id.ng_text, 8);
        VIEW_IDS.put(R.id.space_last, 9);
        VIEW_IDS.put(R.id.main_layout, 10);
    }

    /**
     * Passes all three arguments up unchanged and in the same order, and does no mapping or
     * invalidation itself.
     */
    public SettingsRowBinding(int i, View view, Object obj)
    {
        super(i, view, obj);
    }
    @Override
    protected final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.dirtyFlags == 0)
            {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int i, Object object, int i2)
    {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        return true;
    }
}
