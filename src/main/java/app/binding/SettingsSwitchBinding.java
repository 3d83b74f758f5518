package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles for the item_menu_view row: the same five views and argument order as
 * SettingsBinding. The constructor stores them, and inflate() asks DataBindingUtil to build that
 * layout and returns it as this type.
 */
public abstract class SettingsSwitchBinding extends n_2 {
    public static final int noId = 0;

    public final ShapeableImageView iconView;
    public final MaterialTextView labelView;
    public final SwitchCompat toggleSwitch;
    public final ShapeableImageView thumbView;
    public final AppCompatTextView valueView;

    public SettingsSwitchBinding(Object obj, View view, SwitchCompat switchCompat, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView, AppCompatTextView appCompatTextView) {
        super(0, view, obj);
        // Argument order is switch, icon, thumb, label, value, so a subclass that swaps two images
        // or two texts silently binds the wrong view.
        this.toggleSwitch = switchCompat;
        this.iconView = shapeableImageView;
        this.thumbView = shapeableImageView2;
        this.labelView = materialTextView;
        this.valueView = appCompatTextView;
    }

    public static SettingsSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.item_menu_view, root, attachToRoot);
    }
}
