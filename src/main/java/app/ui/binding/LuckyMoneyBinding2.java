/*
 * Declares the views of a lucky-money item (two icons, a container, and amount, subtitle and title
 * labels) and four bindable variables: message, opened, claimed and luckyMoneyGame. The views are
 * stored once by the constructor. The variables are public, non-final and unassigned here, so each
 * starts as null and is set through the abstract setters that a subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.android.model.LuckyMoneyGameModel;

public abstract class LuckyMoneyBinding2 extends n_2 {

    public String message;
    /**
     * This is a boxed Boolean, so null is a third state besides true and false. Code that reads it
     * must check for null before unboxing.
     */
    public Boolean opened;
    public Boolean claimed;
    public LuckyMoneyGameModel luckyMoneyGame;
    public final AppCompatTextView labelAmount;
    public final AppCompatTextView labelSubtitle;
    public final AppCompatTextView labelTitle;
    public final ConstraintLayout container;
    public final AppCompatImageView iconEnd;
    public final AppCompatImageView iconStart;

    public LuckyMoneyBinding2(
            Object bindingComponent,
            View root,
            AppCompatImageView iconEnd,
            AppCompatImageView iconStart,
            ConstraintLayout container,
            AppCompatTextView labelAmount,
            AppCompatTextView labelSubtitle,
            AppCompatTextView labelTitle
    ) {
        super(0, root, bindingComponent);
        this.iconEnd = iconEnd;
        this.iconStart = iconStart;
        this.container = container;
        this.labelAmount = labelAmount;
        this.labelSubtitle = labelSubtitle;
        this.labelTitle = labelTitle;
    }

    public abstract void setMessage(String value);
    public abstract void setOpened(Boolean value);
    public abstract void setClaimed(Boolean value);
    public abstract void setLuckyMoneyGame(LuckyMoneyGameModel value);

}
