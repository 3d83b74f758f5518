/*
 * Holds final references to thirteen views: an app bar, three constraint layouts, an edit text,
 * two image views, two frame layouts, a divider, a counter text, a helper text and a submit
 * button. The constructor passes 0, the root view and the binding component to its superclass,
 * then stores each argument; there is no binding logic here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchInputBinding2 extends n_2 {

    public final DsAppBar appBar;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView counterText;
    public final View divider;
    public final FrameLayout frame;
    public final ConstraintLayout headerLayout;
    public final MaterialTextView helperText;
    public final AppCompatEditText inputText;
    public final AppCompatImageView leadingIcon;
    public final TeviButtonSolidMain submitButton;
    public final AppCompatImageView trailingIcon;
    public final FrameLayout frameTrailing;

    /**
     * The thirteen view arguments follow a fixed order that differs from the field order.
     * Arguments of the same type, such as the three ConstraintLayouts, the two image views and the
     * two FrameLayouts, are matched to fields only by position.
     */
    public SearchInputBinding2(Object bindingComponent, View view, TeviButtonSolidMain teviButtonSolidMain, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatEditText appCompatEditText, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view2, ConstraintLayout constraintLayout3, DsAppBar dsAppBar, AppCompatTextView appCompatTextView, MaterialTextView materialTextView, FrameLayout frameTrailing) {
        super(0, view, bindingComponent);
        this.submitButton = teviButtonSolidMain;
        this.headerLayout = constraintLayout;
        this.bodyLayout = constraintLayout2;
        this.inputText = appCompatEditText;
        this.frame = frameLayout;
        this.leadingIcon = appCompatImageView;
        this.trailingIcon = appCompatImageView2;
        // Typed as a plain View, so any view type can be passed as the divider.
        this.divider = view2;
        this.contentLayout = constraintLayout3;
        this.appBar = dsAppBar;
        this.counterText = appCompatTextView;
        this.helperText = materialTextView;
        // frameTrailing is the last argument, while the other FrameLayout comes fifth.
        this.frameTrailing = frameTrailing;
    }
}
