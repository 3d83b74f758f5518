/*
 * Concrete VideoEditorBinding that forwards fifteen views straight to its superclass and binds no
 * data: the player, aspect-ratio frame, range slider, edit buttons, images, list and texts. Its
 * lifecycle has three parts. invalidateAll() sets bit 0x1 and requests a rebind, executeBindings()
 * reads and clears dirtyFlags under the lock, and hasPendingBindings() reports whether the bit is
 * still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.feed.creator.videoeditor.RangeSliderView;
import com.drasavio.commoncomponents.button.TeviButton;

import app.base.BaseViewModel;

public final class VideoEditorBinding2 extends VideoEditorBinding {

    /**
     * Static table of seventeen entries with values 1 to 17, filled once when the class loads and
     * shared by every instance.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Only bit 0x1 is ever set here; zero means there is no pending rebind.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131364303, 1);
        viewIds.put(2131362146, 2);
        viewIds.put(2131366061, 3);
        viewIds.put(2131362400, 4);
        viewIds.put(2131362020, 5);
        viewIds.put(2131364563, 6);
        viewIds.put(2131363623, 7);
        viewIds.put(2131363611, 8);
        viewIds.put(2131363173, 9);
        viewIds.put(2131364625, 10);
        viewIds.put(2131364605, 11);
        viewIds.put(2131364302, 12);
        viewIds.put(2131366053, 13);
        viewIds.put(2131362422, 14);
        viewIds.put(2131362476, 15);
        viewIds.put(2131365801, 16);
        viewIds.put(2131362367, 17);
    }

    /**
     * Passes every argument through in the same order. The four TeviButton parameters share a
     * type, so position alone ties each one to its edit action.
     */
    public VideoEditorBinding2(Object _bindingComponent, View root,
                                    AspectRatioFrameLayout aspectRatioLayout,
                                    TeviButton btnEditCover,
                                    TeviButton btnEditAudio,
                                    TeviButton btnEditFilter,
                                    TeviButton btnEditSubtitle,
                                    MaterialCardView cardView,
                                    View coverView,
                                    ShapeableImageView ivBackArrow,
                                    ShapeableImageView thumbnailImage,
                                    LinearLayout containerLayout,
                                    PlayerView playerView,
                                    RangeSliderView rangeSlider,
                                    RecyclerView recyclerView,
                                    MaterialTextView firstText,
                                    MaterialTextView secondText) {
        super(_bindingComponent, root, aspectRatioLayout, btnEditCover, btnEditAudio, btnEditFilter, btnEditSubtitle,
                cardView, coverView, ivBackArrow, thumbnailImage, containerLayout, playerView, rangeSlider,
                recyclerView, firstText, secondText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // With no data-bound views, clearing the flags under the lock is the whole bind; that
        // alone ends the cycle started by invalidateAll().
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Reports pending work until executeBindings() clears the bit set by invalidateAll().
     */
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
            // Assigning instead of ORing is equivalent here, because 0x1 is the only bit this
            // class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
