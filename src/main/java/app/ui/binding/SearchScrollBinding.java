/*
 * Abstract binding holding final references to a search layout's views: an app bar, an avatar, a
 * divider, a search input, two horizontal scroll views, eleven numbered LinearLayouts, a recycler
 * list and a footer text. Nineteen of them come in as constructor arguments. The last three, row3
 * and the two scroll arrow images, are looked up by id under the root after the others are
 * assigned. The constructor passes 0 as the first super argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class SearchScrollBinding extends n_2 {

  public final DsAppBar appBar;

  public final ShapeableImageView avatar;

  public final TeviRecyclerView chipList;

  public final TeviDivider divider;

  public final MaterialTextView footer;

  public final HorizontalScrollView horizontalChips;

  public final HorizontalScrollView horizontalChips2;

  public final LinearLayout para1;

  public final LinearLayout para10;

  public final LinearLayout para11;

  public final LinearLayout para2;

  public final LinearLayout para3;

  public final LinearLayout para4;

  public final LinearLayout para5;

  public final LinearLayout para6;

  public final LinearLayout para7;

  public final LinearLayout para8;

  public final LinearLayout para9;

  public final AppCompatEditText searchInput;

  public SearchScrollBinding(Object _bindingComponent, View _root,
      TeviDivider divider, AppCompatEditText searchInput,
      HorizontalScrollView horizontalChips, HorizontalScrollView horizontalChips2,
      ShapeableImageView avatar, LinearLayout para1, LinearLayout para2, LinearLayout para3,
      LinearLayout para4, LinearLayout para5, LinearLayout para6, LinearLayout para7,
      LinearLayout para8, LinearLayout para9, LinearLayout para10, LinearLayout para11,
      TeviRecyclerView chipList, DsAppBar appBar, MaterialTextView footer) {
    super(0, _root, _bindingComponent);
    this.divider = divider;
    this.searchInput = searchInput;
    this.horizontalChips = horizontalChips;
    this.horizontalChips2 = horizontalChips2;
    this.avatar = avatar;
    this.para1 = para1;
    this.para2 = para2;
    this.para3 = para3;
    this.para4 = para4;
    this.para5 = para5;
    this.para6 = para6;
    this.para7 = para7;
    this.para8 = para8;
    this.para9 = para9;
    this.para10 = para10;
    this.para11 = para11;
    this.chipList = chipList;
    this.appBar = appBar;
    this.footer = footer;
    // findViewById returns null when the root has no view with that id, so these three fields can
    // be null even when every constructor argument is a view.
    this.row3 = _root.findViewById(com.drasavio.android.R.id.row3);
    this.scrollLeft = _root.findViewById(com.drasavio.android.R.id.scroll_left);
    this.scrollRight = _root.findViewById(com.drasavio.android.R.id.scroll_right);
  }

  /** The row of chosen share targets and its scroll arrows (ShareListUpdateLambda shows them by the selection). */
  public final LinearLayout row3;
  /**
   * Declared after the constructor but still assigned exactly once in it, as Java requires for a
   * final field; any added constructor would have to set all three.
   */
  public final androidx.appcompat.widget.AppCompatImageView scrollLeft;
  public final androidx.appcompat.widget.AppCompatImageView scrollRight;
}
