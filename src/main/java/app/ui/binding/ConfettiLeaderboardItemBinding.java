/*
 * Binding for a leaderboard row whose avatar and three text views are passed in by the caller. Its
 * only flag activity is invalidateAll() setting bit 2 and executeBindings() resetting the flags to
 * 0. setVariable() recognises id 5 only, and onFieldChange() returns false for every slot.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel;

/**
 * Bit 2 is the only rebind flag, and executeBindings() clears the flags without changing any view.
 */
public final class ConfettiLeaderboardItemBinding extends ProfileCardBinding6 {
    /**
     * Maps five view ids to indexes 1 to 5; the constructor here takes its views directly and does
     * not read this table.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * Starts at 0 because the constructor does not call invalidateAll(), so hasPendingBindings()
     * is false until invalidateAll() runs.
     */
    public long dirtyFlags;
    public ConfettiLeaderboardItemBinding(Object _bindingComponent, View _root, ShapeableImageView avatarView, AppCompatTextView rankText, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, avatarView, rankText, titleText, valueText);
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object variable) {
        // Id 5 returns true after a cast: null passes the cast, and a value of another type throws
        // ClassCastException. Every other id returns false.
        if (5 == i) {
            GameConfettiLeaderboardItemModel model = (GameConfettiLeaderboardItemModel) variable;
            return true;
        }
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365834, 1);
        sparseIntArray.put(2131362027, 2);
        sparseIntArray.put(2131365705, 3);
        sparseIntArray.put(2131363692, 4);
        sparseIntArray.put(2131365948, 5);
    }
}
