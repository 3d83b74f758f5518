/*
 * Base binding for the challenge card: it holds the buttons, icon, container, panel, progress
 * views and label, plus the status and enabled values that subclasses read when binding. Both
 * setters are abstract, so each subclass decides how a new value marks the binding dirty.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.AnimButton;
import com.drasavio.commoncomponents.utils.shapeProgressBar.SquareProgressView;

public abstract class ChallengeStatusBinding extends n_2 {
    public static final int ROOT_ID = 0;
    public final AnimButton primaryButton, secondaryButton;
    public final ConstraintLayout container, panel;
    public final AppCompatTextView label;
    public final AppCompatImageView icon;
    public final SquareProgressView progressB, progressA;
    /**
     * Written by setStatus() in subclasses. ChallengeCardBinding treats null as matching no
     * status.
     */
    public String status;
    public Boolean enabled;


    /**
     * Subclasses must pass arguments in this order (icon before container, progressA before
     * progressB); parameters of the same type can be swapped without a compile error.
     */
    public ChallengeStatusBinding(Object obj, View view,
                                  AnimButton primaryButton,
                                  AnimButton secondaryButton,
                                  AppCompatImageView icon,
                                  ConstraintLayout container,
                                  SquareProgressView progressA,
                                  SquareProgressView progressB,
                                  ConstraintLayout panel,
                                  AppCompatTextView label) {
        super(ROOT_ID, view, obj);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.container = container;
        this.progressA = progressA;
        this.progressB = progressB;
        this.panel = panel;
        this.label = label;
    }

    public abstract void setStatus(String s);

    /**
     * A null Boolean goes through safeUnbox when the card is evaluated, not at the time it is set.
     */
    public abstract void setEnabled(Boolean e);
}
