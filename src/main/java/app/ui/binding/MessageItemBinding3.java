/*
 * Abstract base for a message row that holds three icons and several text views (name, title,
 * subtitle, time, date, status and count) as public final fields. It only stores references;
 * filling them is left to subclasses or callers.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

public abstract class MessageItemBinding3 extends androidx.databinding.n_2 {
    public final MaterialTextView nameText;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final MaterialTextView dateText;

    /**
     * Passes 0 and the root to the base, then assigns each view from the parameter of the same
     * name, in parameter order, which differs from the order the fields are declared in.
     */
    public MessageItemBinding3(Object localFieldId, View root, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, MaterialTextView nameText, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView timeText, MaterialTextView dateText, AppCompatTextView statusText, AppCompatTextView countText) {
        super(0, root, localFieldId);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.countText = countText;
    }
}
