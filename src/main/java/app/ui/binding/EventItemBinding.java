/*
 * Binds one event card: a banner image, a status lozenge, a live-time text and a title, all read
 * from the event given to setVariable(). No observable fields are registered, so the views refresh
 * only when setVariable() stores an event (flag 1) or invalidateAll() runs (flag 2).
 * executeBindings() then reads every value under mask 3 and pushes all four to the views together.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.BannerModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.lozenge.TeviLozengeView;

import app.base.BaseViewModel;
import adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EventItemBinding extends androidx.databinding.n_2 {

    public final ShapeableImageView bannerImage;
    public final TeviLozengeView statusLozenge;
    public final MaterialTextView liveTimeText;
    public final MaterialTextView titleText;
    
    public EventModel event; 
    
    public long dirtyFlags;

    public EventItemBinding(View view) {
        // Passes 5 slots and no id table; the private constructor reads the root card from slot 0
        // and the four child views from slots 1 to 4.
        this(view, mapBindings(null, view, 5, null, null));
    }

    // bindings holds the views of the layout, the root card at index 0
    private EventItemBinding(View view, Object[] bindings) {
        super(0, view, (Object) null); 
        
        this.bannerImage = (ShapeableImageView) bindings[1];
        this.statusLozenge = (TeviLozengeView) bindings[2];
        this.liveTimeText = (MaterialTextView) bindings[4];
        this.titleText = (MaterialTextView) bindings[3];
        
        this.dirtyFlags = 0xffffffffffffffffL;
        
        this.bannerImage.setTag(null);
        this.statusLozenge.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.liveTimeText.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        // Sets the flags to 2, overwriting the all-ones value; 2 still meets mask 3, so the first
        // pass binds every view.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EventModel event = this.event;
        // Either flag 1 or flag 2 binds all four views; there are no per-view masks.
        long j2 = j & 3L;
        String state = null;
        String title = null;
        String date = null;
        BannerModel banners = null;
        String bannerUrl = null;

        if (j2 != 0) {
            // With a null event, or an event with no images, the matching values stay null, and
            // the views receive null, including loadImage() and setLozengeStatus().
            if (event != null) {
                state = event.stateDisplay();
                title = event.getTitle();
                banners = event.getImages();
                date = event.getLiveTime();
            }
            if (banners != null) {
                bannerUrl = banners.getBanner();
            }
        }

        if (j2 != 0) {
            BindingAdapters.loadImage(this.bannerImage, bannerUrl);
            this.statusLozenge.setLozengeStatus(state);
            TextViewBindingAdapter.setText(this.liveTimeText, date);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // Always false because no fields are registered; changes inside an existing EventModel
        // appear only after setVariable() or invalidateAll().
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object baseViewModel) {
        // Variable id 5 is the only one accepted; any other id returns false with no state change.
        if (5 != i) {
            return false;
        }
        this.event = (EventModel) (Object) baseViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }
}
