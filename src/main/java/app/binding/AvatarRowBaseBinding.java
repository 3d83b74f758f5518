/*
 * Holds the view references of a settings row made of two image views, a ConstraintLayout and two
 * text views, and builds that row from setting_radio_view through DataBindingUtil. Subclasses
 * supply the rebind step; this class only stores the views its constructor receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

public abstract class AvatarRowBaseBinding extends n_2 {
    public static final int sIdBase = 0;
    public final AppCompatImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView subtitleText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView textView2;

    /**
     * Views are stored exactly as passed. The first image argument lands in subtitleText and the
     * second in avatarView, so callers must keep that order.
     */
    public AvatarRowBaseBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.subtitleText = appCompatImageView;
        this.avatarView = appCompatImageView2;
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.textView2 = appCompatTextView2;
    }

    /**
     * Returns whatever binding DataBindingUtil creates for setting_radio_view. With attachToRoot
     * false, root only supplies layout parameters.
     */
    public static AvatarRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.setting_radio_view, root, attachToRoot);
    }
}
