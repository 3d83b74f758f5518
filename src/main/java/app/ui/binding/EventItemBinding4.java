/*
 * Binds an event model to an event card. The action button gets an icon and text chosen by whether
 * the event is free, and the second image gets a corner radius. setEvent(), or setVariable() with
 * id 9, stores the event, sets bit 1 and asks for a rebind, while invalidateAll() sets bit 2.
 * executeBindings() redoes the button when either bit is set and the radius only on bit 2, so
 * setting a new event does not reapply the radius.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import resources.ResourceUtils;
import drawables.DrawableUtils;

public final class EventItemBinding4 extends EventBinding
{
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set, but the constructor's invalidateAll() replaces this with 2 before
     * any pass runs.
     */
    public long dirtyFlags = -1;
    static
    {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.txt_priace, 3);
        VIEW_IDS.put(2131363318, 4);
        VIEW_IDS.put(R.id.name_view, 5);
        VIEW_IDS.put(2131366038, 6);
        VIEW_IDS.put(R.id.spacer_view, 7);
        VIEW_IDS.put(R.id.action_gap, 8);
    }

    public EventItemBinding4(View view)
    {
        // Maps 9 views from the root, with VIEW_IDS placing the views that are found by id rather
        // than by binding tag.
        this(view, mapBindings(null, view, 9, null, VIEW_IDS));
    }

    // bindings holds the views mapped from the layout, indexed as in VIEW_IDS
    private EventItemBinding4(View view, Object[] bindings)
    {
        // Slots 2 and 1 hold the button and image that this class binds; the other slots are
        // passed up as they were mapped.
        super(null, view, (TeviButton) bindings[2], (ChannelNameCommonView) bindings[5], (ShapeableImageView) bindings[4], (ShapeableImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[6], (View) bindings[7]);
        this.button.setTag(null);
        this.imageB.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    protected final void executeBindings()
    {
        long dirtyFlags = 0;
        Drawable drawable = null;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventModel event = this.event;
        // Mask 3 covers a new event (bit 1) and a full rebind (bit 2). On a full rebind before any
        // event is set, event is null and free stays false, so the non-free icon is used.
        if ((3 & dirtyFlags) != 0)
        {
            boolean free = false;
            if (event != null)
            {
                free = event.isFree();
            }
            if ((3 & dirtyFlags) != 0)
            {
                if (free)
                {
                    // Bits 8 and 4 record which branch was taken; no later step in this pass reads
                    // them.
                    dirtyFlags |= 8;
                }
                else
                {
                    dirtyFlags |= 4;
                }
            }
            // Example: if isFree() returns true, the first drawable id is used; a false result or
            // a null event selects the second.
            int i = free ? 2131232624 : 2131232628;
            drawable = DrawableUtils.getDrawable(this.button.getContext(), i);
        }
        if ((3 & dirtyFlags) != 0)
        {
            this.button.setIcon(drawable);
            // Icon and text are set together under the same mask, so they always match the same
            // event.
            ViewHelpers.setEventButtonText(this.button, event);
        }
        // The radius depends on no variable, so only the full-rebind bit 2 triggers it.
        if ((2 & dirtyFlags) != 0)
        {
            BindingAdapters.setCornerRadius(this.imageB, ResourceUtils.getDimensionSize(this.imageB, 2131165609), null, null, null, null);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    protected final boolean onFieldChange(int i, Object object, int i2)
    {
        switch (i)
        {
            default:
            {
                return false;
            }
        }
    }
    @Override
    public final void setEvent(EventModel event)
    {
        this.event = event;
        synchronized (this)
        {
            // Bit 1 makes the next pass redo only the button, which was traced above.
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that the variable with id 9 changed.
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final boolean setVariable(int i, Object baseViewModel)
    {
        // Only id 9 is accepted; any other id returns false to signal that the variable does not
        // belong here.
        boolean result;
        result = false;
        switch (i)
        {
            case 9:
            {
                setEvent((EventModel) baseViewModel);
                return true;
            }
        }
        return result;
    }
}
