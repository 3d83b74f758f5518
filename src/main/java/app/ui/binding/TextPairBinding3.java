/*
 * Abstract holder that keeps a LinearLayout and two text views in final fields. Its constructor
 * takes the binding component last and passes 0, the root and that component to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding3 extends n_2 {

    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;

    public final LinearLayout iconLayout;
    public TextPairBinding3(View _root, LinearLayout iconLayout, MaterialTextView titleView, MaterialTextView subtitleView, Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.iconLayout = iconLayout;
        this.subtitleView = subtitleView;
    }
}
