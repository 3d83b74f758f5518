/*
 * Exposes a button, an image, a divider and an overlay view, plus a settable view model field, to
 * code working with this layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

import app.event.editor.EventSettingViewModel;

public abstract class ButtonImageBinding4 extends n_2 {
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public EventSettingViewModel viewModel;
    public final TeviButtonSolidMain button;
    public final ShapeableImageView image;
    public final View divider;
    public final View overlay;

    public ButtonImageBinding4(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, ShapeableImageView shapeableImageView, View view2, View view3) {
        super(1, view, obj);
        this.button = teviButtonSolidMain;
        this.image = shapeableImageView;
        this.divider = view2;
        this.overlay = view3;
    }
}
