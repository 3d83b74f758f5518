/*
 * Holds the views of an event item: three TeviButton actions, two solid buttons, two icons, a
 * nested ImageUrlBinding, three layout sections and a title. Besides these final views it carries
 * two mutable fields: an EventModel set through the abstract setEvent, and an EventViewModel with
 * no setter in this class.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import app.subscription.EventViewModel;
import com.drasavio.android.model.EventModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class EventItemBinding6 extends n_2 {
    public final TeviButton cancelButton;
    public final TeviButton declineButton;
    public final TeviButton acceptButton;
    public final TeviButtonSolidMain primaryButton;
    public final TeviButtonSolidMain secondaryButton;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    /**
     * This is a nested binding object rather than a plain view, so its own views are reached
     * through it.
     */
    public final ImageUrlBinding contentBinding;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatTextView titleText;
    /**
     * Both model fields start as null, and this class assigns neither.
     */
    public EventModel event;
    public EventViewModel viewModel;

    public abstract void setEvent(final EventModel event);

    public EventItemBinding6(final Object bindingComponent, final View root,
            final TeviButton cancelButton, final TeviButton declineButton, final TeviButton acceptButton,
            final TeviButtonSolidMain primaryButton, final TeviButtonSolidMain secondaryButton, final AppCompatImageView leftIcon,
            final AppCompatImageView rightIcon, final ImageUrlBinding contentBinding,
            final ConstraintLayout headerLayout, final ConstraintLayout bodyLayout,
            final ConstraintLayout footerLayout, final AppCompatTextView titleText) {
        // Passes 2 as the first superclass argument, while most other direct superclass calls in
        // this package pass 0.
        super(2, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.declineButton = declineButton;
        this.acceptButton = acceptButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentBinding = contentBinding;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
    }
}
