/*
 * Holds two text views, title then subtitle in constructor order, assigned once and never bound to
 * data here; because both share a type, swapping the arguments would still compile.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class TwoTextBinding2 extends n_2 {
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public TwoTextBinding2(Object obj, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(0, view, obj);
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }
}
