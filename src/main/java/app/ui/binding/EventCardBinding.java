/*
 * Holds the views of an event card, namely an image and title, date, venue, price and status
 * texts, all set once by the constructor. It also holds a mutable EventModel, mEvent, that the
 * constructor leaves null, together with an abstract setEvent() that subclasses implement to
 * supply the event.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.EventModel;

public abstract class EventCardBinding extends n_2 {

    public EventModel mEvent;
    public final MaterialTextView dateText;
    public final MaterialTextView priceText;
    public final MaterialTextView statusText;
    public final ShapeableImageView image;
    public final MaterialTextView titleText;

    /**
     * The image is passed first, then the five texts in the order title, date, venue, price,
     * status.
     */
    public EventCardBinding(Object obj, View view, ShapeableImageView image, MaterialTextView titleText, MaterialTextView dateText, MaterialTextView venueText, MaterialTextView priceText, MaterialTextView statusText) {
        super(0, view, obj);

        this.image = image;
        this.titleText = titleText;
        this.dateText = dateText;
        this.venueText = venueText;
        this.priceText = priceText;
        this.statusText = statusText;
    }
    /**
     * Declared after the constructor, yet still assigned there; Java puts no ordering rule between
     * a final field's declaration and the constructor that sets it.
     */
    public final MaterialTextView venueText;

    public abstract void setEvent(EventModel event);
}
