/*
 * Holds three views of one layout, a ShapeableImageView, a MaterialTextView and a ViewPager2, in
 * public final fields set once by the constructor; it has no variables or binding logic of its
 * own.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ViewPagerBinding2 extends androidx.databinding.n_2 {

  public final ShapeableImageView thumbnail;

  public final MaterialTextView captionText;

  public final ViewPager2 pager;

  public ViewPagerBinding2(Object _bindingComponent, View _root, ShapeableImageView thumbnail,
      MaterialTextView captionText, ViewPager2 pager) {
    super(0, _root, _bindingComponent);
    this.thumbnail = thumbnail;
    this.captionText = captionText;
    this.pager = pager;
  }
}
