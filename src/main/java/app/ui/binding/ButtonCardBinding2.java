/*
 * Abstract holder that keeps a card's solid action button, icon image and two text views as final
 * fields, each assigned once in the constructor after the root and component are passed to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ButtonCardBinding2 extends n_2 {

    public final TeviButtonSolidMain actionButton;
    public final androidx.appcompat.widget.AppCompatImageView icon;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * Title comes before subtitle in the arguments, even though the fields are declared the other
     * way round.
     */
    public ButtonCardBinding2(Object component, View view, TeviButtonSolidMain actionButton, androidx.appcompat.widget.AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(0, view, component);
        this.actionButton = actionButton;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
