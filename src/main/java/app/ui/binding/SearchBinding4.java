/*
 * Keeps one layout's views in public final fields. The views are a text input, an image, two
 * LinearLayout containers, a TeviRecyclerView, a TeviSearchViewNew and a DsAppBar. It holds no
 * variables and no binding logic of its own. The constructor only copies each view argument into
 * the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.input.TeviSearchViewNew;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchBinding4 extends androidx.databinding.n_2 {

  public final AppCompatEditText searchInput;

  public final ShapeableImageView avatar;

  public final LinearLayout filterContainer;

  public final LinearLayout resultContainer;

  public final TeviRecyclerView resultList;

  public final TeviSearchViewNew searchView;

  public final DsAppBar appBar;

  /**
   * Arguments are stored as given, with no null check. The two LinearLayouts share a type, so
   * swapping them still compiles but points each field at the other container.
   */
  public SearchBinding4(Object _bindingComponent, View _root, AppCompatEditText searchInput,
      ShapeableImageView avatar, LinearLayout filterContainer, LinearLayout resultContainer,
      TeviRecyclerView resultList, TeviSearchViewNew searchView, DsAppBar appBar) {
    super(0, _root, _bindingComponent);
    this.searchInput = searchInput;
    this.avatar = avatar;
    this.filterContainer = filterContainer;
    this.resultContainer = resultContainer;
    this.resultList = resultList;
    this.searchView = searchView;
    this.appBar = appBar;
  }
}
