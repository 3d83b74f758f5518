/*
 * Holds a dialog-style layout's views, all final and set once in the constructor. These are an app
 * bar, a content container, a primary button with left and right buttons, and title and subtitle
 * texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class DialogActionBinding extends n_2 {
    public final DsAppBar appBar;
    public final FrameLayout contentContainer;
    public final TeviButton leftButton;
    public final TeviButtonSolidMain primaryButton;
    public final TeviButton rightButton;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    /**
     * The primary button is the first view parameter and the app bar only the fourth. Fields are
     * assigned by name, so callers must follow this parameter order rather than the field order.
     */
    public DialogActionBinding(Object obj, View view, TeviButtonSolidMain primaryButton, TeviButton leftButton, TeviButton rightButton, DsAppBar appBar, FrameLayout contentContainer, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(0, view, obj);
        this.primaryButton = primaryButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.appBar = appBar;
        this.contentContainer = contentContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
