/*
 * Binds an EventModel onto an event list item: the button icon and text, and an exclusive badge
 * showing the event type and formatted price. setModel stores the model, marks dirty bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. executeBindings later takes both bits under a
 * lock and writes the views. The second image's corner radius is applied only on a full rebind,
 * never on a model change alone.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.exclusive.ExclusiveDetailView;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import app.callbacks.ViewHelpers;
import drawables.DrawableUtils;
import resources.ResourceUtils;

public final class EventItemBinding5 extends EventBindingBase  {

    /**
     * Seven keys map to slots 4 to 10 of the bindings array. Slots 0 to 3 are not keyed here, and
     * the constructor clears the tags on the root, button, secondImage and exclusiveView after
     * reading them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ExclusiveDetailView exclusiveView;

    static {
        sViewsWithIds.put(2131363133, 4);
        sViewsWithIds.put(2131363318, 5);
        sViewsWithIds.put(2131362498, 6);
        sViewsWithIds.put(2131364222, 7);
        sViewsWithIds.put(2131366038, 8);
        sViewsWithIds.put(2131365479, 9);
        sViewsWithIds.put(2131362802, 10);
    }

    public EventItemBinding5(View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10 used below.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private EventItemBinding5(View root, Object[] bindings) {
        super(null, root
            , (TeviButton) bindings[2], (ChannelNameCommonView) bindings[6]
            , (FrameLayout) bindings[4], (ShapeableImageView) bindings[5]
            , (ShapeableImageView) bindings[1], (LinearLayout) bindings[7]
            , (MaterialTextView) bindings[9], (MaterialTextView) bindings[8]
            );
        // the divider is looked up but not bound
        TeviDivider divider = (TeviDivider) bindings[10];
        this.button.setTag(null);
        this.secondImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.exclusiveView = (ExclusiveDetailView) bindings[3];
        this.exclusiveView.setTag(null);
        setRootTag(root);
        // Queues the first full rebind, so the corner radius and the null-model state (paid icon,
        // badge shown) are applied even if setModel is never called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (9 == variableId) {
            setModel((EventModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(EventModel Event) {
        this.model = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventModel event = this.model;
        String price = null;
        Drawable buttonIcon = null;
        boolean isFree = false;
        boolean showExclusive = false;
        int eventType;

        // 0x1: event changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                // A null event leaves isFree false, price null and eventType 0, so it renders like
                // a paid event: badge visible with type 0 and no price, and the paid icon.
                if (event != null) {
                    isFree = event.isFree();
                    price = event.formatPriceMoney();
                    eventType = event.eventTypeByInt();
                } else {
                    eventType = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isFree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the exclusive badge is shown for paid events only
                showExclusive = !isFree;
                // For example, a free event gives showExclusive false, hiding the badge, and picks
                // the first drawable; a paid one shows the badge and picks the second.
                if (isFree) {
                    buttonIcon = DrawableUtils.getDrawable(button.getContext(), 2131232624);
                } else {
                    buttonIcon = DrawableUtils.getDrawable(button.getContext(), 2131232628);
                }
        } else {
            eventType = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setIcon(buttonIcon);
            // The event is passed even when null, so setEventButtonText receives null when no
            // model is set.
            ViewHelpers.setEventButtonText(this.button, event);
            ViewHelpers.setVisibleIfTrue(this.exclusiveView, showExclusive);
            this.exclusiveView.setStatusText(eventType, price);
        }
        // Bit 0x2 is set only by invalidateAll, so a setModel call alone (flags 0x1) skips this
        // block and leaves the corner radius untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            ShapeableImageView secondImage = this.secondImage;
            BindingAdapters.setCornerRadius(secondImage, ResourceUtils.resolveDrawable(secondImage, 2131165608), null, null, null, null);
        }
    }
}
