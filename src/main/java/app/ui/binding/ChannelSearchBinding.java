/*
 * Binds a message composer layout that has no variables. A full rebind gives the send icon a click
 * listener and applies a padding read from a dimension resource to the attachment layout. The
 * listener is mCallback, built over this binding as its IndexCallback, and onItemSelected() then
 * acts on the message input. invalidateAll() sets bit 0 and requests a rebind, and
 * executeBindings() clears the bit after updating the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.ui.callbacks.IndexCallback;
import app.ui.callbacks.IndexClickListener;
import resources.ResourceUtils;

public final class ChannelSearchBinding extends ComposerBaseBinding implements IndexCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // View ids fill slots 3 to 6 of the 7-slot bindings array built in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366061, 3);
        sViewsWithIds.put(2131362971, 4);
        sViewsWithIds.put(2131364625, 5);
        sViewsWithIds.put(2131366270, 6);
    }

    public long mDirtyFlags;
    public final IndexClickListener mCallback;


    public ChannelSearchBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ChannelSearchBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatEditText) bindings[4], (ShapeableImageView) bindings[2],
                (LinearLayout) bindings[1], (RecyclerView) bindings[5], (View) bindings[6]);

        // invalidateAll() at the end of the constructor narrows this to bit 0.
        mDirtyFlags = -1L;

        sendIcon.setTag(null);
        attachmentLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }


    // Clears the typed message
    @Override
    public final void onItemSelected(int sourceIndex) {
        // Reads the inherited field; nothing happens while it is null, and getText() is checked
        // for null before clear() is called.
        AppCompatEditText messageInput = this.messageInput;
        if (messageInput != null) {
            messageInput.getText();
            if (messageInput.getText() != null) {
                messageInput.getText().clear();
            }
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 0 is the only bit, so the listener and the padding are applied on each full rebind
        // and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            this.sendIcon.setOnClickListener(mCallback);
            BindingAdapters.setPadding(this.attachmentLayout, ResourceUtils.getDimension(attachmentLayout, 2131165608), null, null, null, null);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    protected final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so every field change returns false.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
