/*
 * Reacts to PhotoView zoom changes by testing whether the view's scale is exactly 1.0. It delivers
 * that flag to one owner, chosen by kind: an adapter's item-click callback, a pager adapter's
 * fitted field, or a holder's dragging field.
 */
package camera.capture;

import app.feed.MixedItemAdapter;
import app.feed6.ExpandedThumbnailHolder;
import app.feed6.PhotoPagerAdapter;
import app.ui.binding.PhotoViewBinding;

import com.github.chrisbanes.photoview.OnMatrixChangedListener;
import com.github.chrisbanes.photoview.PhotoView;

import android.graphics.RectF;

// Shared callback implementation; `kind` selects which behaviour each method runs.
public final class MatrixChangeListener implements OnMatrixChangedListener {

    public final int kind;
    public final Object owner;
    public final Object extra;

    public MatrixChangeListener(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        switch (this.kind) {
            // Every kind other than 3 and 4 lands here, so owner must be a MixedItemAdapter and
            // extra a PhotoView, or the casts throw ClassCastException.
            default:
                Object o = this.extra;
                ((MixedItemAdapter) this.owner).getOnItemClick()
                        .invoke(
                                ((PhotoView) o).getScale()
                                        == 1.0F);
                return;
            case 3:
                Object o2 = this.extra;
                // The float comparison is exact, so any zoom away from 1.0, however small, yields
                // false.
                boolean newFitted = ((PhotoView) o2).getScale() == 1.0F;
                ((PhotoPagerAdapter) this.owner).fitted = newFitted;
                return;
            case 4:
                // Here extra is a binding rather than the PhotoView itself, so the scale is read
                // from its photo field.
                PhotoViewBinding binding = (PhotoViewBinding) this.extra;
                boolean newDragging = binding.photo.getScale() == 1.0F;
                ((ExpandedThumbnailHolder) this.owner).dragging = newDragging;
                return;
        }
    }
}
