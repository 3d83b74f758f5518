/*
 * Holds the views of a banner (icon, title, subtitle and action button) as public final fields,
 * set once by the constructor for callers to reach directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

public abstract class ActionBannerBinding extends n_2 {
    public final TeviButtonSolidMain actionButton;
    public final AppCompatImageView icon;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * The two text views arrive as title, then subtitle. Swapping them at a call site would still
     * compile but would put each text in the other's view.
     */
    public ActionBannerBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.actionButton = teviButtonSolidMain;
        this.icon = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
