/*
 * Wraps one call to initialize() on the target view model so it can be posted as a Runnable or
 * attached as a click listener. target must be assigned before run() or onClick() fires, because
 * both read it directly.
 */
package app.ui.binding;

import android.view.View;

import app.fragment.FragmentViewModel;

public final class DelayedCallback implements Runnable, View.OnClickListener
{
    public final int mode;
    public FragmentViewModel target;
    public DelayedCallback(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final void run()
    {
        switch(mode){
            case(0):
                this.target.initialize();
                break;
            default:
                this.target.initialize();
        }
    }

    /** As a click listener (ToolbarButtonBinding's back icon) it does the same call. */
    @Override
    public final void onClick(View view)
    {
        run();
    }
}
