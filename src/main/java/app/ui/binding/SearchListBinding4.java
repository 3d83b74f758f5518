/*
 * Abstract holder for a search list screen with a root layout, leading and trailing images, a
 * result list, an app bar, and title and empty texts, each kept in a final field. viewModel, an
 * AffiliateProgramViewModel, stays null until set from outside. The constructor passes 1 to n_2
 * where IndexedBinding passes localFieldCount.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView;
import com.drasavio.ds.components.DsAppBar;

import affiliate.program.AffiliateProgramViewModel;

public abstract class SearchListBinding4 extends n_2 {
   public final DsAppBar appBar;

   public AffiliateProgramViewModel viewModel;
   public final MaterialTextView emptyText;
   public final ShapeableImageView leadingImage;
   public final ConstraintLayout root;
   public final TeviRecyclerView resultList;
   public final MaterialTextView titleText;
   public final ShapeableImageView trailingImage;

   /**
    * leadingImage and trailingImage share a type, as do titleText and emptyText, so their order is
    * enforced only by the caller.
    */
   public SearchListBinding4(Object bindingComponent, View view, ConstraintLayout root, ShapeableImageView leadingImage, ShapeableImageView trailingImage, TeviRecyclerView resultList, DsAppBar appBar, MaterialTextView titleText, MaterialTextView emptyText) {
      super(1, view, bindingComponent);
      this.root = root;
      this.leadingImage = leadingImage;
      this.trailingImage = trailingImage;
      this.resultList = resultList;
      this.appBar = appBar;
      this.titleText = titleText;
      this.emptyText = emptyText;
   }
}
