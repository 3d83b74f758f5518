/*
 * Abstract binding that holds a horizontal picker and a view pager, each stored once in a final
 * field by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker;

public abstract class HorizontalPickerBinding extends n_2 {
    public final HorizontalPicker picker;
    public final ViewPager2 pager;

    public HorizontalPickerBinding(Object obj, View view, HorizontalPicker horizontalPicker, ViewPager2 viewPager2) {
        super(0, view, obj);
        this.picker = horizontalPicker;
        this.pager = viewPager2;
    }
}
