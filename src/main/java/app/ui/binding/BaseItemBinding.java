/*
 * Holds the child views of a list-item layout in final fields that subclasses and callers read
 * directly. The constructor passes the root, the component and the value 1 to the superclass, then
 * stores each child view. The presenter field is the only field that is not final, and the
 * constructor does not set it.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.event.bill.EventBillViewModel;

public abstract class BaseItemBinding extends androidx.databinding.n_2 {

    public final ShapeableImageView avatarView;
    public final View dividerView;
    /**
     * The constructor does not assign this, so it stays null until a caller sets it.
     */
    public EventBillViewModel presenter;
    public final MaterialTextView statusView;
    public final MaterialTextView timeView;
    public final MaterialTextView titleView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView nameView;
    public final MaterialTextView countView;
    /** Present only in a layout version that has a close view; dialog_estimated_revenue_voting_detail has none, so it stays null. */
    public final View closeButton = null;

    public BaseItemBinding(Object component, View root, ConstraintLayout rootLayout, ShapeableImageView avatarView, View dividerView, MaterialTextView titleView, MaterialTextView timeView, MaterialTextView nameView, MaterialTextView countView, MaterialTextView statusView) {
        // The value 1 goes to the superclass unchanged, and its meaning is defined there.
        super(1, root, component);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.dividerView = dividerView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.countView = countView;
        this.statusView = statusView;
    }
}
