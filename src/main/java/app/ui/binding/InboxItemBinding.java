package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import adapters.ImageBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks.ViewHelpers;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.model.InBoxModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.divider.TeviDivider;

/**
 * Binds an inbox row from an InBoxModel: avatar image, unread marker and time text.
 */
public final class InboxItemBinding extends InBoxItemBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Both bits start set, so the first pass binds the model even when it is null.
     */
    public long dirtyFlags = -1L;
    public final View unreadIndicator;

    @Override
    protected final void executeBindings() {
        long flags;
        // Read and clear together under the lock, so a setModel() during the update is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InBoxModel model = this.model;
        // Bit 1 is the model, bit 2 a full rebind; either one refreshes all three views.
        long changed = flags & 3L;
        CharSequence timeAgo = null;
        boolean hasRead = false;
        boolean visible = false;
        String icon = null;

        if (changed != 0) {
            if (model != null) {
                hasRead = model.getRead();
                timeAgo = model.getTimeAgo();
                icon = model.getIcon();
            } else {
                icon = null;
            }
            // The unread marker shows only for messages that have not been read
            visible = !hasRead;
        }

        if (changed != 0) {
            // All three views are written together, so a partial change still rewrites each one.
            ShapeableImageView avatarView = this.avatar;
            ImageBinder.loadImage(avatarView, icon);
            ViewHelpers.setVisibleIfTrue(this.unreadIndicator, visible);
            TextViewBindingAdapter.setText(this.timestamp, timeAgo);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full rebind bit; the model bit stays with setModel().
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int what) {
        return false;
    }

    public InboxItemBinding(View rootView) {
        this(rootView, mapBindings(null, rootView, 9, null, viewIdMap));
    }

    // Views are looked up once and shared between the superclass and the fields below.
    private InboxItemBinding(View rootView, Object[] bindings) {
        super(null, rootView,
                (ConstraintLayout) bindings[0],
                (ShapeableImageView) bindings[2],
                (ShapeableImageView) bindings[8],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4],
                (AppCompatTextView) bindings[3]);
        TeviButton button = (TeviButton) bindings[6];
        TeviDivider divider = (TeviDivider) bindings[7];
        this.root.setTag(null);
        this.avatar.setTag(null);
        // Kept as a field because executeBindings() toggles its visibility; the button and divider are looked up
        // but unused.
        this.unreadIndicator = (View) bindings[1];
        this.unreadIndicator.setTag(null);
        this.timestamp.setTag(null);
        // Registers the root before invalidateAll() schedules the first rebind.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        boolean handled = false;
        // Only field id 5 is taken; any other id returns false so the caller can try elsewhere.
        if (5 == fieldId) {
            setModel((InBoxModel) (Object) viewModel);
            handled = true;
        }
        return handled;
    }

    @Override
    public final void setModel(InBoxModel model) {
        this.model = model;
        // The model is stored before the bit is set, so the pass that follows sees the new model.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of field 5, then schedules the rebind.
        notifyPropertyChanged(5);
        requestRebind();
    }

    static {
        SparseIntArray map = new SparseIntArray();
        map.put(2131365556, 4);
        map.put(2131365555, 5);
        map.put(2131362191, 6);
        map.put(2131362802, 7);
        map.put(2131363569, 8);
        viewIdMap = map;
    }
}
