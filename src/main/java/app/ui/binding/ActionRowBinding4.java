/*
 * Holds final references to the views of a row with two buttons, a container, an icon and four
 * text views, so callers and subclasses reach them without lookups. It adds no behavior beyond
 * storing them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRowBinding4 extends n_2 {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;

    public ActionRowBinding4(Object obj, View view, MaterialButton firstButton, MaterialButton secondButton,
                                ConstraintLayout container, AppCompatImageView iconView, AppCompatTextView titleText,
                                AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText) {
        // Passes 0, the root view and obj to the superclass in that order, unlike this
        // constructor's obj-first order; the fields can only be set after this call.
        super(0, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
