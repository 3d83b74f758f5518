/*
 * Abstract binding holder that exposes a carousel view and the LinearLayout named container as
 * final fields, both fixed once when the constructor runs after the root view and obj go to the
 * base.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.carousel.CarouselView;

public abstract class CarouselBinding extends n_2 {
    public final CarouselView carouselView;
    public final LinearLayout container;

    public CarouselBinding(Object obj, View view, CarouselView carouselView, LinearLayout linearLayout) {
        super(0, view, obj);
        this.carouselView = carouselView;
        this.container = linearLayout;
    }
}
