/*
 * Holds the views of a screen with loading, content and error parts: a progress bar, a content
 * layout, an error layout with its own text, and a title. A subclass passes them all in once and
 * they are kept final.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingStateBinding2 extends n_2 {
   public static final int DEFAULT_FLAG = 0;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout errorLayout;
   public final ProgressBar progressBar;
   public final ConstraintLayout rootLayout;
   public final MaterialTextView titleText;
   public final MaterialTextView tvError;

   /**
    * Argument order differs from field declaration order: the root layout comes first and the
    * error text last.
    */
   public LoadingStateBinding2(Object bindingComponent, View root, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ProgressBar progressBar, ConstraintLayout errorLayout, MaterialTextView titleText, MaterialTextView tvError) {
      super(0, root, bindingComponent);
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.progressBar = progressBar;
      this.errorLayout = errorLayout;
      this.titleText = titleText;
      this.tvError = tvError;
   }
}
