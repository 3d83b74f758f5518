/*
 * Abstract binding base that holds the seven views of a filter sheet as public final fields, each
 * set once from the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;

public abstract class FilterSheetBinding extends androidx.databinding.n_2 {
    public final TeviButtonSolidMain applyButton;
    public final View backgroundView;
    public final ShapeableImageView closeImage;
    public final ChipGroup chipGroup;
    public final AppCompatEditText editText;
    public final View overlayView;
    public final MaxHeightNestedScrollView scrollView;

    public FilterSheetBinding(Object obj, View view, TeviButtonSolidMain teviButtonSolidMain, MaxHeightNestedScrollView maxHeightNestedScrollView, ChipGroup chipGroup, AppCompatEditText appCompatEditText, ShapeableImageView shapeableImageView, View view2, View view3) {
        // Parameter order differs from field order: the scroll view comes second and the close
        // image fifth. The two plain View arguments go to overlayView and then backgroundView, so
        // swapping them still compiles.
        super(0, view, obj);
        this.applyButton = teviButtonSolidMain;
        this.scrollView = maxHeightNestedScrollView;
        this.chipGroup = chipGroup;
        this.editText = appCompatEditText;
        this.closeImage = shapeableImageView;
        this.overlayView = view2;
        this.backgroundView = view3;
    }
}
