/*
 * Holds the views of the viewer invite settings sheet as public final fields: an apply button, a
 * nested scroll view, a chip group, a search field, a clear icon and two plain views. The
 * protected constructor forwards the root and binding component to the superclass and then stores
 * each reference as passed. The class keeps no model field.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.scrollView.MaxHeightNestedScrollView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base of the dialog_setting_viewer_invite sheet (MaxHeightFormBinding, and
 * ChipEditBinding for the landscape layout): the views of the layout, one field each.
 */
public abstract class BottomSheetDialog extends n_2 {
    public final TeviButtonSolidMain applyBtn;
    public final MaxHeightNestedScrollView filterSheetScroll;
    public final ChipGroup categoryChipGroup;
    public final AppCompatEditText searchEditText;
    public final ShapeableImageView clearSearchIcon;
    /**
     * rootContainer and headerSpacer are plain View, so only View methods apply without a cast.
     * Because they are adjacent and of one type, argument order is the only thing that tells them
     * apart.
     */
    public final View rootContainer;
    public final View headerSpacer;

    protected BottomSheetDialog(Object bindingComponent, View root, TeviButtonSolidMain applyBtn,
            MaxHeightNestedScrollView filterSheetScroll, ChipGroup categoryChipGroup,
            AppCompatEditText searchEditText, ShapeableImageView clearSearchIcon, View rootContainer,
            View headerSpacer) {
        super(0, root, bindingComponent);
        this.applyBtn = applyBtn;
        this.filterSheetScroll = filterSheetScroll;
        this.categoryChipGroup = categoryChipGroup;
        this.searchEditText = searchEditText;
        this.clearSearchIcon = clearSearchIcon;
        this.rootContainer = rootContainer;
        this.headerSpacer = headerSpacer;
    }
}
