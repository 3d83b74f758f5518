/*
 * Abstract holder that exposes an icon, an avatar, a divider, four row layouts and two text views
 * of one layout as public final fields. The constructor stores each argument once and does no
 * binding. The four rows arrive in first-to-fourth order right after the divider, and the title
 * comes before the subtitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListItemsBinding2 extends n_2 {
    public final ShapeableImageView avatar;
    public final View divider;
    public final LinearLayout firstRow;
    public final LinearLayout fourthRow;
    public final AppCompatImageView icon;
    public final LinearLayout secondRow;
    public final AppCompatTextView subtitleText;
    public final LinearLayout thirdRow;
    public final AppCompatTextView titleText;

    public ListItemsBinding2(Object obj, View view, AppCompatImageView appCompatImageView, ShapeableImageView shapeableImageView, View view2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Passes 0 as the first n_2 argument, as the other abstract holders here do, apart from
        // ButtonListAppBarBinding.
        super(0, view, obj);
        this.icon = appCompatImageView;
        this.avatar = shapeableImageView;
        this.divider = view2;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.fourthRow = linearLayout4;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
