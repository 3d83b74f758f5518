/*
 * Binds a publisher model to an avatar image, a banner image and a name text. setPublisher(), or
 * setVariable() with id 5, stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll() sets bit 0x2 instead. executeBindings() then reads the model once and, when
 * either bit is set, writes its avatar, name and host flag into the three views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.socket.model.PublisherModel;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

public final class PublisherBinding3 extends PublisherBinding2 {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only one view id is mapped, to slot 4.
    sViewsWithIds.put(2131362802, 4);
  }

  public long dirtyFlags = 0;

  public PublisherBinding3(Object componentRef, View root, ShapeableImageView avatarImage,
      ShapeableImageView bannerImage, MaterialTextView nameText) {
    super(componentRef, root, avatarImage, bannerImage, nameText);
  }

  @Override
  public final void setPublisher(PublisherModel publisher) {
    // The field is assigned first, then bit 0x1 is set under the lock so that the next executeBindings() reads
    // the new value.
    this.publisher = publisher;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The field is read once into a local, so the whole pass works from one model.
    PublisherModel publisher = this.publisher;
    java.lang.String publisherAvatar = null;
    java.lang.String publisherName = null;
    Boolean publisherIsHost = null;
    boolean publisherIsHostNot = false;

    // Example: with a null publisher, the avatar and the name stay null and publisherIsHost stays
    // null; safeUnbox turns a null Boolean into false, so publisherIsHostNot ends up true.
    if ((dirtyFlags & 0x3L) != 0) {
      if (publisher != null) {
        // read publisher.avatar
        publisherAvatar = publisher.getAvatar();
        // read publisher.name
        publisherName = publisher.getName();
        // read publisher.isHost
        publisherIsHost = publisher.isHost();
      }


      // read !(publisher.isHost())
      publisherIsHostNot = !safeUnbox(publisherIsHost);
    }
    // Uses the same mask as above, so the views are written whenever the values were read; with no
    // bits set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewHelpers.setVisibleIfFalse(this.avatarImage, publisherIsHostNot);
      ImageBinder.loadImage(this.bannerImage, publisherAvatar);
      TextViewBindingAdapter.setText(this.nameText, publisherName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with invalidate-all, so the next executeBindings() rebinds every view.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    boolean variableSet = true;
    // Id 5 is the same id that setPublisher() passes to notifyPropertyChanged(); any other id is
    // reported as not set.
    if (5 == variableId) {
      setPublisher((PublisherModel) (Object) viewModel);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
}
