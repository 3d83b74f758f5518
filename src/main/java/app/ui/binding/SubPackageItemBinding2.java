/*
 * Exposes a list item's icon, layout and two text views, plus a sub package model field, with
 * setSubPackage() left for subclasses to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.android.model.SubPackageNewModel;

public abstract class SubPackageItemBinding2 extends n_2 {
    public final AppCompatImageView iconImage;
    public final ConstraintLayout itemLayout;
    /**
     * This field is neither final nor set by the constructor, so it stays null until something
     * assigns it.
     */
    public SubPackageNewModel mSubPackage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    public SubPackageItemBinding2(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(0, view, obj);
        this.iconImage = appCompatImageView;
        this.itemLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * Declared only; how the model reaches the icon and text views depends entirely on the
     * subclass implementation.
     */
    public abstract void setSubPackage(SubPackageNewModel subPackageNewModel);
}
