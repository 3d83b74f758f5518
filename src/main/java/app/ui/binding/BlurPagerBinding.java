/*
 * Abstract binding that holds four views of one layout as public final fields set once in the
 * constructor: a blur view, a button, an image and a view pager. It declares no variables and no
 * binding logic of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButton;

import eightbitlab.com.blurview.BlurView;

public abstract class BlurPagerBinding extends n_2 {

    public final BlurView blurView;
    public final TeviButton button;
    public final ShapeableImageView image;
    public final ViewPager2 pager;

    public BlurPagerBinding(Object bindingComponent, View root, BlurView blurView, TeviButton button, ShapeableImageView image, ViewPager2 pager) {
        super(0, root, bindingComponent);
        this.blurView = blurView;
        this.button = button;
        this.image = image;
        this.pager = pager;
    }
}
