package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import app.events.LiveDetailViewModel;
import resources.ResourceResolver;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.button.TeviButtonSolidMain;

/**
 * Binds a card whose only dynamic work is loading a fixed drawable into the image view; it watches
 * no observables.
 */
public final class ImageCardBinding7 extends ActionRowBinding3 {

    /**
     * Maps view ids to their slot in the bindings array; slots 0 and 1 are absent because the root
     * and the image view are found by tag.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.textView12, 2);
        idMap.put(R.id.cancel_button, 3);
        idMap.put(R.id.imageView6, 4);
        idMap.put(R.id.title, 5);
        idMap.put(R.id.sub_title, 6);
        idMap.put(R.id.btn_no, 7);
    }

    public final ShapeableImageView imageView;
    public long dirtyFlags;

    public ImageCardBinding7(View root) {
        // The array has 8 slots, one per index used in idMap plus slots 0 and 1.
        this(root, mapBindings(null, root, 8, null, idMap));
    }

    private ImageCardBinding7(View root, Object[] bindings) {
        // Views that are only type-checked here and not handed to the base binding
        super(null, root,
                (TeviButton)bindings[6],
                (TeviButtonSolidMain)bindings[7],
                (MaterialTextView)bindings[5]);
        ShapeableImageView previewImage = (ShapeableImageView) bindings[4];
        MaterialTextView cancelText = (MaterialTextView) bindings[3];
        MaterialTextView headerText = (MaterialTextView) bindings[2];
        // All bits set, so the first executeBindings() treats every part as dirty.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView = (ShapeableImageView)bindings[1];
        imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Flags are read and cleared under the lock so a change raised during binding is kept for
        // the next pass, not lost.
        long dirty = 0L;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll(), so the image is loaded on a full rebind and not again
        // afterwards.
        if ((dirty & 0x2L) != 0L) {
            ImageBinder.bindImage(imageView,
                    ResourceResolver.getDrawable(this.imageView, 2131165607), null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets, rather than adds, the full-rebind bit; earlier pending bits are dropped, which
            // is harmless because 0x2 covers everything executeBindings() does.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Variable 61 is accepted but not stored, so setting it never triggers a rebind.
        if (61 == variableId) {
            LiveDetailViewModel viewModel = (LiveDetailViewModel) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }


}
