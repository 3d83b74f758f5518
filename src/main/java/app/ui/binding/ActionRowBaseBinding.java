/*
 * Holds an action row's views (a button, a separator view, and title and subtitle text views) in
 * final fields that concrete bindings fill once through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButton;

public abstract class ActionRowBaseBinding
extends n_2 {
    public final TeviButton actionButton;
    public final AppCompatTextView subtitleText;
    public final View separatorView;
    public final AppCompatTextView titleText;

    /**
     * Argument order differs from field order: the second view goes to separatorView, then
     * titleText takes the first text view and subtitleText the second.
     */
    public ActionRowBaseBinding(Object object, View view, TeviButton teviButton, View view2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, object);
        this.actionButton = teviButton;
        this.separatorView = view2;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
