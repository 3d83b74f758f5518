/*
 * Stores a dialog's toolbar, title text, confirm, cancel and save buttons, close icon, and content
 * and footer layouts as public final fields, each set once by the constructor. It forwards the
 * root view and binding component to n_2, with 6 as the leading argument, and performs no binding
 * of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import androidx.databinding.n_2;

import app.adapter.CohostPlayerViewModel;

/**
 * Abstract dialog binding that nests two ChannelItemBinding5 instances and exposes a
 * CohostPlayerViewModel handler.
 */
public abstract class ToolbarDialogBinding extends n_2 {

    public final TeviButtonSolidMain confirmButton;
    
    public final TeviButton cancelButton;
    
    public final TeviButtonSolidMain saveButton;
    
    public final AppCompatImageView closeIcon;
    
    /**
     * These two are child binding objects rather than views, so the views inside them are reached
     * through each binding's own fields.
     */
    public final ChannelItemBinding5 firstToggle;
    
    public final ChannelItemBinding5 secondToggle;
    
    public final ConstraintLayout contentLayout;
    
    public final LinearLayout footerLayout;
    
    public final TeviToolBarDialog toolbar;
    
    public final AppCompatTextView titleText;

    /**
     * Neither final nor assigned by the constructor, so it stays null until set.
     */
    public CohostPlayerViewModel handler;

    /**
     * confirmButton and saveButton share a type, as do the two toggles. Swapping either pair would
     * still compile, so argument order alone decides which field gets which view.
     */
    public ToolbarDialogBinding(Object _bindingComponent, View _root,
            TeviButtonSolidMain confirmButton, TeviButton cancelButton, TeviButtonSolidMain saveButton,
            AppCompatImageView closeIcon, ChannelItemBinding5 firstToggle, ChannelItemBinding5 secondToggle,
            ConstraintLayout contentLayout, LinearLayout footerLayout, TeviToolBarDialog toolbar,
            AppCompatTextView titleText) {
        super(6, _root, _bindingComponent);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.closeIcon = closeIcon;
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

}
