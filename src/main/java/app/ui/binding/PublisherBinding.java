/*
 * Holds the views of a publisher row (follow button, avatar and its frame, cover and badge images,
 * name text) along with the PublisherModel they show. Unlike the final view references, the model
 * is a mutable field, and subclasses implement setPublisher() to supply it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.PublisherModel;

public abstract class PublisherBinding extends n_2 {

  public final AppCompatImageView avatarView;

  public final FrameLayout avatarFrame;

  public final ShapeableImageView badgeImage;

  public final TeviButton followButton;

  public final ShapeableImageView coverImage;

  public final MaterialTextView nameText;

  public PublisherModel publisher;

  public PublisherBinding(Object paramObject, View paramView, TeviButton paramTeviButton, AppCompatImageView paramAppCompatImageView, FrameLayout paramFrameLayout, ShapeableImageView paramShapeableImageView1, ShapeableImageView paramShapeableImageView2, MaterialTextView paramMaterialTextView) {
    super(0, paramView, paramObject);
    // The first ShapeableImageView parameter becomes coverImage and the second badgeImage, the
    // reverse of their declaration order.
    this.followButton = paramTeviButton;
    this.avatarView = paramAppCompatImageView;
    this.avatarFrame = paramFrameLayout;
    this.coverImage = paramShapeableImageView1;
    this.badgeImage = paramShapeableImageView2;
    this.nameText = paramMaterialTextView;
  }

  public abstract void setPublisher(PublisherModel paramPublisherModel);
}
