/*
 * Fills an event card from one EventModel: banner image, title, start date, price label and a
 * status line. Badge and price visibility follow whether the event is free. setEvent or
 * setVariable stores the model and sets a dirty bit. executeBindings snapshots and clears the
 * bits, then redraws the event views when the event or full-invalidate bit is set. Fixed
 * dimensions are applied only on a full invalidate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import app.callbacks.ViewHelpers;
import adapters.BindingAdapters;
import resources.ResourceUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EventModel;

public final class EventCardBinding2 extends EventCardBinding {

    /**
     * Only slot 10 comes from an id. Slots 0 to 9 are tagged views in the layout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    // Dirty bits: 1 = event, 2 = invalidate all
    public long localFieldId = -1L;

    /**
     * Held here rather than in the base, taken from slot 6 by the constructor.
     */
    public final ShapeableImageView premiumBadge;

    public final MaterialTextView priceText2;

    public final MaterialTextView dateText2;

    static {
        viewIdIndex.put(2131364232, 10);
    }

    public EventCardBinding2(View rootView) {
        // mapBindings fills 11 slots: 0 is the root card, 1 to 9 are tagged views and 10 is the
        // id-mapped layout.
        this(rootView, mapBindings(null, rootView, 11, null, viewIdIndex));
    }

    private EventCardBinding2(View rootView, Object[] objects) {
        // Base order: image slot 1, then texts from slots 3, 8, 5, 2 and 4.
        super(null, rootView, (ShapeableImageView) objects[1], (MaterialTextView) objects[3], (MaterialTextView) objects[8],
                (MaterialTextView) objects[5], (MaterialTextView) objects[2], (MaterialTextView) objects[4]);
        ShapeableImageView imageView = (ShapeableImageView) objects[1];
        LinearLayout layout = (LinearLayout) objects[10];
        // Tags are cleared once views are mapped so the tags are not read as binding markers
        // again.
        image.setTag(null);
        ((MaterialCardView) objects[0]).setTag(null);
        premiumBadge = (ShapeableImageView) objects[6];
        premiumBadge.setTag(null);
        priceText2 = (MaterialTextView) objects[7];
        priceText2.setTag(null);
        dateText2 = (MaterialTextView) objects[9];
        dateText2.setTag(null);
        venueText.setTag(null);
        titleText.setTag(null);
        statusText.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void setEvent(EventModel event) {
        // The model is stored before the bit is set, so a pass triggered by the flag sees the new
        // event. Property id 9 is the same id setVariable accepts.
        this.mEvent = event;
        synchronized (this) {
            localFieldId |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long quantity;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change during the pass sets fresh bits and
            // schedules another.
            quantity = this.localFieldId;
            this.localFieldId = 0L;
        }
        EventModel event = this.mEvent;
        // Masks bit 1 (event) and bit 2 (full invalidate). After setEvent alone the value is 1,
        // which is non-zero, so event views are redrawn.
        long eventFlags = 3L & quantity;
        boolean notFree = false;
        String bannerUrl = null;
        String title;
        String startDateTime;
        String priceLabel;
        if (eventFlags != 0L) {
            String price;
            BannerModel images;
            boolean free;
            if (event != null) {
                price = event.formatPrice();
                images = event.getImages();
                free = event.isFree();
                title = event.getTitle();
                startDateTime = event.formatStartDateTime();
            } else {
                // With no event everything is null and free is false. notFree becomes true, so the
                // badge and second price view show with an empty price.
                free = false;
                price = null;
                images = null;
                title = null;
                startDateTime = null;
            }
            // The price is passed as a format argument to a string resource, so the label text
            // comes from resources. A null price is still formatted.
            priceLabel = this.priceText2.getResources().getString(2132021352, price);
            notFree = !free;
            String banner;
            if (images != null) {
                banner = images.getBanner();
            } else {
                banner = null;
            }
            // A missing banner leaves bannerUrl null for loadImage.
            if (banner != null) {
                bannerUrl = banner;
            }
        } else {
            priceLabel = null;
            title = null;
            startDateTime = null;
        }
        if (eventFlags != 0L) {
            BindingAdapters.loadImage(this.image, bannerUrl);
            ViewHelpers.setVisibleIfTrue(this.premiumBadge, notFree);
            TextBindingAdapters.bindText(this.priceText2, priceLabel);
            ViewHelpers.setVisibleIfTrue(this.priceText2, notFree);
            TextBindingAdapters.bindText(this.dateText2, startDateTime);
            TextBindingAdapters.bindText(this.titleText, title);

            MaterialTextView statusView = this.statusText;
            if (event != null) {
                // Checks run in order: free first, then paid-and-member, then paid, with the
                // fourth string as fallback. A free event gets the first string even if other
                // checks would hold. A null event leaves the status text unchanged.
                statusView.setText(event.isFree()
                        ? statusView.getContext().getString(2132018701)
                        : event.isPaidAndMemberEvent()
                        ? statusView.getContext().getString(2132018699)
                        : event.isPaidEvent()
                        ? statusView.getContext().getString(2132018713)
                        : statusView.getContext().getString(2132018707));
            }
        }

        // Only bit 2 re-applies dimensions. A plain setEvent (bit 1) never touches them.
        if ((quantity & 2L) != 0L) {
            ShapeableImageView imageView = this.image;
            BindingAdapters.applyDimensions(imageView, ResourceUtils.imageDimension(imageView, 2131165608), null, null, null, null);
            MaterialTextView venueView = this.venueText;
            BindingAdapters.applyDimensions(venueView, ResourceUtils.textDimension(venueView, 2131165609), null, null, null, null);
            MaterialTextView priceView = this.priceText;
            BindingAdapters.applyDimensions(priceView, ResourceUtils.textDimension(priceView, 2131165609), null, null, null, null);
            MaterialTextView locationView = this.dateText;
            BindingAdapters.applyDimensions(locationView, ResourceUtils.textDimension(locationView, 2131165606), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return localFieldId != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 still redraws the event, because mask 3 covers bit 2.
            localFieldId = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only id 9 is handled; any other id returns false.
        if (9 == variableId) {
            setEvent((EventModel) value);
            return handled;
        } else
            handled = false;
        return handled;
    }
}
