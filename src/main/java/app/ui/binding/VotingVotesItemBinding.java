/*
 * Item binding that shows a voting question from a VotingVotesModel and puts a fixed drawable on a
 * badge text view. The public constructor maps three views out of the root, tags them and triggers
 * a full rebind. After that, setVotes, or setVariable with field id 5, marks the question dirty,
 * and executeBindings applies only the parts whose bits are set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.cache.mapping.TextBindingAdapters;
import adapters.ImageBinder;
import resources.ResourceResolver;

import com.google.android.material.textview.MaterialTextView;
import com.drasavio.socket.model.VotingVotesModel;

public final class VotingVotesItemBinding extends androidx.databinding.n_2 {
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final MaterialTextView badgeText;
    public final MaterialTextView questionText;
    public VotingVotesModel votes;

    public VotingVotesItemBinding(View view) {
        // mapBindings is asked for three entries: index 0 is the root layout, 1 the question text
        // and 2 the badge text.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private VotingVotesItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        LinearLayout rootView = (LinearLayout) bindings[0];
        MaterialTextView badgeTextView = (MaterialTextView) bindings[2];
        rootLayout = rootView;
        badgeText = badgeTextView;
        // This value is overwritten by invalidateAll at the end of this constructor, which leaves
        // only bit 2 set.
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        questionText = (MaterialTextView) bindings[1];
        questionText.setTag(null);
        badgeText.setTag(null);
        // Tags the root view with this binding, then invalidateAll() requests the first full rebind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 1 marks the votes model as changed; notifyPropertyChanged(5) reports the change for field id 5 and requestRebind()
     * requests a rebind.
     */
    public final void setVotes(VotingVotesModel votes) {
        this.votes = votes;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        VotingVotesModel votes = this.votes;
        long questionMask = 3L & flags;
        // Either bit 1 (votes set) or bit 2 (full invalidation) rebinds the question. For example,
        // flags of 1 after setVotes give a mask of 1, which binds the new question but skips the
        // badge. A null model binds null text.
        String question = (questionMask != 0L && votes != null) ? votes.getQuestion() : null;
        if (questionMask != 0L) {
            TextBindingAdapters.bindText(questionText, question);
        }
        // Only bit 2 sets the badge drawable, and only invalidateAll() sets that bit, so it is not reapplied
        // on later votes changes.
        if ((flags & 2L) != 0L) {
            MaterialTextView badgeText = this.badgeText;
            ImageBinder.setDrawables(badgeText, ResourceResolver.getDrawable(badgeText, 2131165607), null, null, null, null);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int fieldId, Object viewModel) {
        boolean handled;
        if (5 == fieldId) {
            // A value of any other type throws ClassCastException here.
            setVotes((VotingVotesModel) (Object) viewModel);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
