/*
 * Abstract binding holding fifteen final view references: an app bar, a button, a divider, an
 * input field, four image views, a LinearLayout and a FrameLayout, a footer layout, a recycler
 * list and three text views. It also has a mutable CreatePostViewModel slot. The constructor
 * copies each argument into the field of the same name and passes 2 as the first super argument
 * with the root and binding component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.ds.components.DsAppBar;

import app.post2.CreatePostViewModel;

public abstract class ViewerFilterAction extends n_2 {

  /**
   * The constructor does not set this, so it is null until a subclass or caller assigns it.
   */
  public CreatePostViewModel viewModel;

  public final DsAppBar appBar;

  public final TeviButtonSolidMain button;

  public final TeviDivider divider;

  public final AppCompatEditText inputField;

  public final AppCompatImageView avatar;

  public final AppCompatImageView icon;

  public final ShapeableImageView image;

  public final ShapeableImageView thumbnail;

  public final LinearLayout filterSex;

  public final FrameLayout filterSort;

  public final LinearLayout footer;

  public final RecyclerView list;

  public final AppCompatTextView sortTitle;

  public final MaterialTextView tempCreatePostTitle1;

  public final MaterialTextView tempCreatePostTitle11;

  public ViewerFilterAction(Object _bindingComponent, View _root, DsAppBar appBar,
      TeviButtonSolidMain button, TeviDivider divider, AppCompatEditText inputField,
      AppCompatImageView avatar, AppCompatImageView icon, ShapeableImageView image,
      ShapeableImageView thumbnail, LinearLayout filterSex, FrameLayout filterSort,
      LinearLayout footer, RecyclerView list, AppCompatTextView sortTitle,
      MaterialTextView tempCreatePostTitle1, MaterialTextView tempCreatePostTitle11) {
    super(2, _root, _bindingComponent);
    this.appBar = appBar;
    this.button = button;
    this.divider = divider;
    this.inputField = inputField;
    this.avatar = avatar;
    this.icon = icon;
    this.image = image;
    this.thumbnail = thumbnail;
    this.filterSex = filterSex;
    this.filterSort = filterSort;
    this.footer = footer;
    this.list = list;
    this.sortTitle = sortTitle;
    this.tempCreatePostTitle1 = tempCreatePostTitle1;
    this.tempCreatePostTitle11 = tempCreatePostTitle11;
  }
}
