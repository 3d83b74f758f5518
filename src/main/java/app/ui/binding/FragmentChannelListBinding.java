/*
 * Abstract binding that exposes the views of a list screen, with search, images, loading and empty
 * states, as final fields. It also has two mutable fields, a view model and an anchor view. The
 * constructor hands 2, the root and the binding component to the superclass and then stores each
 * view it receives. The view model and anchor view start null and take a value only when something
 * assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.post3.PostDetailViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

public abstract class FragmentChannelListBinding extends androidx.databinding.n_2 {

  public final TeviButton actionButton;

  public final ConstraintLayout rootLayout;

  public final DsAppBar appBar;

  public final AppCompatEditText searchInput;

  public final ShapeableImageView avatarImage;

  public final ShapeableImageView bannerImage;

  public final ShapeableImageView thumbnailImage;

  public final ShapeableImageView iconImage;

  public final LinearLayout emptyContainer;

  public final CircularProgressIndicator progressIndicator;

  /**
   * Two list views are kept: list is typed as a plain RecyclerView, while contentList uses the
   * custom recycler type also imported here.
   */
  public final RecyclerView list;

  public final TeviRecyclerView contentList;

  public final SwipeRefreshLayout swipeRefresh;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView footerText;

  /**
   * Not final, and the constructor leaves it untouched, so it stays null until code holding the
   * binding assigns it.
   */
  public PostDetailViewModel viewModel;

  /**
   * Each argument is stored unchanged in the field of the same name, and no argument is checked
   * for null.
   */
  public FragmentChannelListBinding(Object _bindingComponent, View _root,
      TeviButton actionButton, ConstraintLayout rootLayout, DsAppBar appBar,
      AppCompatEditText searchInput, ShapeableImageView avatarImage, ShapeableImageView bannerImage,
      ShapeableImageView thumbnailImage, ShapeableImageView iconImage, LinearLayout emptyContainer,
      CircularProgressIndicator progressIndicator, RecyclerView list, TeviRecyclerView contentList,
      SwipeRefreshLayout swipeRefresh, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView footerText) {
    super(2, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.thumbnailImage = thumbnailImage;
    this.iconImage = iconImage;
    this.emptyContainer = emptyContainer;
    this.progressIndicator = progressIndicator;
    this.list = list;
    this.contentList = contentList;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /** The card the reply screen's snackbars are anchored to (set by the layout's binding; null if it has none). */
  public View anchorView;
}
