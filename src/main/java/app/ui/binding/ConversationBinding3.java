/*
 * Wraps a conversation overlay layout. The public constructor has mapBindings fill an eight-slot
 * array by view id, and the private constructor passes four of the slots to the superclass. It
 * then builds the click listener from this binding and the number 1, and requests the first pass.
 * On that pass executeBindings() attaches the listener to overlayView and binds bottomBar with a
 * resolved dimension. A later pass caused only by setVariable() runs no view code.
 * onItemSelected(), the callback this class implements, is empty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ConversationViewModel;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.ui.home.dm.HighlightOverlayConversationView;

/**
 * Binds one-time setup only. Bit 2 is the initial pass; bit 1 marks a new view model, which executeBindings()
 * reads nothing from.
 */
public final class ConversationBinding3 extends ConversationOverlayBinding
    implements app.ui.callbacks.IndexCallback
{
    /**
     * Maps view ids to slots 3 to 7; slots 0 to 2 have no entry here.
     */
    public static final SparseIntArray viewIdIndexMap;
    static 
    {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(2131364625, 3);
        viewIdIndexMap.put(2131365426, 4);
        viewIdIndexMap.put(2131364113, 5);
        viewIdIndexMap.put(2131365463, 6);
        viewIdIndexMap.put(2131365430, 7);
    }

    public final app.ui.callbacks.IndexClickListener clickListener;
    /**
     * Value 2 is set only by invalidateAll(), and value 1 only by setVariable() for id 61.
     */
    public long dirtyFlags;
    public ConversationBinding3(View root)
    {
        // Length 8 covers slots 0 to 7.
        this(root, mapBindings(null, root, 8, null, viewIdIndexMap));
    }

    private ConversationBinding3(View root, Object[] bindings) {
        super(null, root, (HighlightOverlayConversationView)bindings[2], (LinearLayout)bindings[5], (LinearLayout)bindings[1], (RecyclerView)bindings[3]);
        HighlightOverlayConversationView overlayAt2 = (HighlightOverlayConversationView)bindings[2];
        LinearLayout layoutAt5 = (LinearLayout)bindings[5];
        LinearLayout layoutAt1 = (LinearLayout)bindings[1];
        RecyclerView recyclerAt3 = (RecyclerView)bindings[3];
        MaterialTextView textAt4 = (MaterialTextView)bindings[4];
        MaterialTextView textAt7 = (MaterialTextView)bindings[7];
        MaterialTextView textAt6 = (MaterialTextView)bindings[6];
        // All ones until invalidateAll() below replaces it with 2, so it is never 0 during
        // construction.
        this.dirtyFlags = -1;
        this.overlayView.setTag(null);
        this.bottomBar.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Must exist before invalidateAll() triggers the first executeBindings(), which attaches it to overlayView.
        this.clickListener = new app.ui.callbacks.IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings()
    {
        long l;
        synchronized(this)
        {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // After the constructor l is 2, so this block runs; after only a setVariable() call l is
        // 1, 1 & 2 is 0, and the block is skipped.
        if ((l & 2)!=0)
        {
            this.overlayView.setOnClickListener(clickListener);

            LinearLayout mCtx = this.bottomBar;
            // Resolves a dimension resource through bottomBar and passes it to ImageBinder.bind
            // with the other four arguments null.
            adapters.ImageBinder.bind(mCtx, resources.ResourceResolver.getDimensionPixels(mCtx, 2131165412), null, null, null, null);
        }
    }

    @Override
    public final void onItemSelected(int num) {
    }


    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (this.dirtyFlags!=0)
            return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Assigns instead of OR-ing, so a pending value 1 is replaced by 2; value 1 drives no
            // view update in executeBindings().
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object gep1, int generation)
    {
        // No observables are registered here, so every change is declined.
        return false;
    }

    @Override
    public final boolean setVariable(int viewId, Object view)
    {
        // Only id 61 is accepted; any other id returns false and leaves the flags as they were.
        if (61==viewId) {
            // the variable is only type-checked; this layout reads nothing from it
            ConversationViewModel cvm = (ConversationViewModel)view;

            synchronized(this)
            {
                this.dirtyFlags|=1;
            }

            // Notifies observers of property 61 first, then schedules a pass that only clears the
            // flags.
            this.notifyPropertyChanged(61);
            requestRebind();

            return true;
        }
        return false;
    }
}
