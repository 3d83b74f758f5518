/*
 * Abstract holder for a dialog's toolbar, header and footer images, content layout and list. It
 * also carries a view-model field for subclasses to read when binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.toolbar.TeviToolBarDialog;

import app.contest.ContestCreatorViewModel;

public abstract class ListDialogBinding
  extends n_2
{
  public final LinearLayout contentLayout;
  public final ShapeableImageView footerImage;
  public final ShapeableImageView headerImage;
  public final RecyclerView recyclerView;
  public final TeviToolBarDialog toolBar;
  /**
   * Not final and not set by the constructor, so it stays null until assigned.
   */
  public ContestCreatorViewModel viewModel;
  
  /**
   * The first image parameter becomes headerImage and the second becomes footerImage.
   */
  public ListDialogBinding(Object paramObject, View paramView, ShapeableImageView paramShapeableImageView1, ShapeableImageView paramShapeableImageView2, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView, TeviToolBarDialog paramTeviToolBarDialog)
  {
    super(2, paramView, paramObject);
    headerImage = paramShapeableImageView1;
    footerImage = paramShapeableImageView2;
    contentLayout = paramLinearLayout;
    recyclerView = paramRecyclerView;
    toolBar = paramTeviToolBarDialog;
  }
}
