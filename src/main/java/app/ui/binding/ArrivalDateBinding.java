package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that ProductDetailBinding extends: the views of its layout, one field each, in
 * the order of their ids, under the names that ArrivalDateFragment and StateCollector kind 7 read.
 * The fast option's row is also the fragment's todayButton; the fourth text of the fast group is
 * read by no file and keeps its place's name.
 */
public abstract class ArrivalDateBinding extends n_2 {
    public final ConstraintLayout fastOption;
    public final ConstraintLayout todayButton;
    public final ConstraintLayout tomorrowButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView fastDivider;
    public final ShapeableImageView fastIcon;
    public final AppCompatImageView fastSelector;
    public final DsAppBar footer;
    public final AppCompatTextView fastDurationText;
    public final AppCompatTextView fastFeeText;
    public final AppCompatTextView fastTitleText;
    public final AppCompatTextView view11;
    public final AppCompatTextView savingDurationText;
    public final AppCompatTextView savingFeeText;

    protected ArrivalDateBinding(Object bindingComponent, View root, ConstraintLayout fastOption, ConstraintLayout tomorrowButton, AppCompatImageView closeButton, AppCompatImageView fastDivider, ShapeableImageView fastIcon, AppCompatImageView fastSelector, DsAppBar footer, AppCompatTextView fastDurationText, AppCompatTextView fastFeeText, AppCompatTextView fastTitleText, AppCompatTextView view11, AppCompatTextView savingDurationText, AppCompatTextView savingFeeText) {
        super(0, root, bindingComponent);
        this.fastOption = fastOption;
        this.todayButton = fastOption;
        this.tomorrowButton = tomorrowButton;
        this.closeButton = closeButton;
        this.fastDivider = fastDivider;
        this.fastIcon = fastIcon;
        this.fastSelector = fastSelector;
        this.footer = footer;
        this.fastDurationText = fastDurationText;
        this.fastFeeText = fastFeeText;
        this.fastTitleText = fastTitleText;
        this.view11 = view11;
        this.savingDurationText = savingDurationText;
        this.savingFeeText = savingFeeText;
    }
}
