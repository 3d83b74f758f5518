/*
 * Binds one voting user's avatar and name from a model set through setVariable() or
 * setVotingUser(). The setter sets 0x1 and invalidateAll() sets 0x2. executeBindings() takes and
 * clears the bits and, if either is set, pushes the user's avatar and name to the two views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.divider.TeviDivider;
import com.drasavio.socket.model.VotingUserInfoModel;

import app.base.BaseViewModel;
import app.cache.mapping.TextBindingAdapters;
import adapters.ImageBinder;

public final class VotingUserBinding2 extends VotingUserBinding {

    /**
     * All bits set at first, so the first pass binds everything even before invalidateAll() narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    /**
     * These fields are assigned once, from the mapped view array, in the constructor.
     */
    public final FrameLayout frameLayout;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;


    /**
     * Index 3 is where the divider handed to the parent is found in the mapped array.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362802, 3);
    }

    /**
     * Maps four views (indexes 0 to 3) from the root before the private constructor uses them.
     */
    public VotingUserBinding2(final View root) {
        this(root, mapBindings(null, root, 4, null, viewIdMap));
    }

    // The view array is mapped once and shared by the super call and the fields below.
    private VotingUserBinding2(final View root, final Object[] r) {
        super(null, root, (TeviDivider) r[3]);
        this.frameLayout = (FrameLayout) r[0];
        this.frameLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) r[1];
        this.avatarImage.setTag(null);
        this.nameText = (MaterialTextView) r[2];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the model first, then sets 0x1 under the lock, so the pass that follows reads the new
     * model from this.votingUser.
     */
    @Override
    public final void setVotingUser(final VotingUserInfoModel value) {
        this.votingUser = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 5, the id setVariable() accepts for the user.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final VotingUserInfoModel votingUser = this.votingUser;
        // Both bits gate the same work, so a new user and a full rebind each rewrite both views.
        final long dirtyFlagsAny = (dirtyFlags & 0x3L);
        String votingUserUserName = null;
        String votingUserUserAvatar = null;
        // With a null user, both values stay null, and null is still passed to loadImage() and
        // bindText().
        if((dirtyFlagsAny != 0) && (votingUser != null)) {
            votingUserUserName = votingUser.getUserName();
            votingUserUserAvatar = votingUser.getUserAvatar();
        }
        if((dirtyFlagsAny != 0)) {
            ImageBinder.loadImage(this.avatarImage, votingUserUserAvatar);
            TextBindingAdapters.bindText(this.nameText, votingUserUserName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces pending bits with 0x2, which the mask 0x3 covers, so the next pass rebinds both
     * views from the current user.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable is registered, so every change report returns false.
     */
    @Override
    protected final boolean onFieldChange(final int variableId, final Object obj, final int rowIndex) {
         {
            return false;
        }

    }

    /**
     * Only id 5 is accepted. It is routed through setVotingUser(), so it also marks 0x1 and
     * notifies listeners; any other id returns false.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setVotingUser((VotingUserInfoModel) (Object) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }



}
