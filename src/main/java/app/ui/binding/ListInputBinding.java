/*
 * Holds the post audience layout's views as public final fields and a mutable CreatePostViewModel
 * field. The constructor stores each argument once, in the order of its parameters, and leaves
 * viewModel null for a subclass or caller to set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.ds.components.DsAppBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.post2.CreatePostViewModel;

/**
 * Base of the post audience binding (StargazerSearchBinding, dialog_fragment_feed_post_setting_audience):
 * its views, in the order the subclass passes them, and the view model; super(2, ...) reserves the
 * two observed values (submit state and viewer). ExclusiveOptionClickListener reads the same names.
 */
public abstract class ListInputBinding extends n_2 {
    /**
     * Declared before the views but not assigned by the constructor, so it is null until set, and
     * code that reads it earlier must handle null.
     */
    public CreatePostViewModel viewModel;
    public final DsAppBar appBar;
    public final TeviButtonSolidMain submitButton;
    public final TeviDivider divider;
    public final AppCompatEditText inputField;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final ShapeableImageView avatar;
    public final ShapeableImageView image;
    public final LinearLayout container;
    public final FrameLayout frame;
    public final LinearLayout footer;
    /**
     * Only the list view itself is stored; no adapter or layout manager is attached here, so
     * whoever uses the binding must attach them.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView labelText;

    /**
     * leadingIcon and trailingIcon, avatar and image, container and footer, and subtitleText and
     * labelText are same-typed pairs, so swapped arguments compile and bind the wrong views;
     * callers must follow this parameter order exactly.
     */
    public ListInputBinding(Object bindingComponent, View view, DsAppBar appBar, TeviButtonSolidMain submitButton, TeviDivider divider, AppCompatEditText inputField, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, ShapeableImageView avatar, ShapeableImageView image, LinearLayout container, FrameLayout frame, LinearLayout footer, RecyclerView recyclerView, AppCompatTextView titleText, MaterialTextView subtitleText, MaterialTextView labelText) {
        super(2, view, bindingComponent);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.divider = divider;
        this.inputField = inputField;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.avatar = avatar;
        this.image = image;
        this.container = container;
        this.frame = frame;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
    }
}
