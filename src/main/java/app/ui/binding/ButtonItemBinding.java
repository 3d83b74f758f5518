/*
 * Binds an included button layout that has no variables or observed fields. invalidateAll() sets
 * one dirty bit and asks for a rebind, and executeBindings() only clears that bit, so
 * hasPendingBindings() goes from true back to false without any view being changed.
 */
package app.ui.binding;

import android.view.View;

import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class ButtonItemBinding extends ButtonBinding
{
    public long dirtyFlags;
    public ButtonItemBinding(Object obj, View view, TeviButton teviButton)
    {
        super(obj, view, teviButton);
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
        // Accepts every variable id and drops the value, so callers always see the set as handled.
        return true;
    }
}
