/*
 * Binds a detail layout whose single bound step sets the middle avatar's images from one drawable
 * resource, each time invalidateAll runs. Every view the constructor receives goes straight to the
 * superclass. No field or variable is observed, and pendingFlags uses only bit 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.drasavio.ds.components.DsAppBar;
import adapters.ImageBinder;
import resources.ResourceResolver;

public final class ChannelNameBinding7 extends ChannelDetailBinding {
    public static final SparseIntArray viewIndexes;
    public long pendingFlags;

    static {
        // Maps 19 view ids to slots 2 through 20 with no gaps; the constructor shown does not read
        // this table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.contentJobBadge, 2);
        sparseIntArray.put(R.id.companyName, 3);
        sparseIntArray.put(R.id.levelMiddle, 4);
        sparseIntArray.put(R.id.avatarImageMiddle, 5);
        sparseIntArray.put(R.id.problemMiddle, 6);
        sparseIntArray.put(R.id.overviewMiddle, 7);
        sparseIntArray.put(R.id.overviewCompany, 8);
        sparseIntArray.put(R.id.currentContract, 9);
        sparseIntArray.put(R.id.title, 10);
        sparseIntArray.put(R.id.contractAddress, 11);
        sparseIntArray.put(R.id.problem, 12);
        sparseIntArray.put(R.id.companyAddress, 13);
        sparseIntArray.put(R.id.overview, 14);
        sparseIntArray.put(R.id.companyOverview, 15);
        sparseIntArray.put(R.id.workHistory, 16);
        sparseIntArray.put(R.id.history, 17);
        sparseIntArray.put(R.id.currentHistory, 18);
        sparseIntArray.put(R.id.history2, 19);
        sparseIntArray.put(R.id.history3, 20);
    }

    /**
     * Forwards all 19 views positionally to the superclass and keeps none itself, so the argument
     * order must match the superclass constructor exactly or views land in the wrong fields.
     */
    public ChannelNameBinding7(Object obj, View view, ChannelNameCommonView channelName, ConstraintLayout contentJobBadge, ConstraintLayout companyName, FrameLayout levelMiddle, ShapeableImageView avatarImageMiddle, ShapeableImageView problemMiddle, ShapeableImageView overviewMiddle, LinearLayout overviewCompany, LinearLayout currentContract, LinearLayout title, LinearLayout contractAddress, LinearLayout problem, LinearLayout companyAddress, LinearLayout overview, LinearLayout companyOverview, DsAppBar workHistory, MaterialTextView history) {
        super(obj, view, channelName, contentJobBadge, companyName, levelMiddle, avatarImageMiddle, problemMiddle, overviewMiddle, overviewCompany, currentContract, title, contractAddress, problem, companyAddress, overview, companyOverview, workHistory, history);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the bits under the lock, so bits set during binding survive for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Runs only after invalidateAll, the one place bit 1 is set. The same resource is resolved
        // twice, once each for the third and fourth arguments, while the second, fifth and sixth
        // stay null.
        if ((dirtyFlags & 1) != 0) {
            ShapeableImageView shapeableImageView = this.avatarMiddle;
            ImageBinder.setImage(shapeableImageView, null, ResourceResolver.getDrawable(shapeableImageView, 2131165605), ResourceResolver.getDrawable(this.avatarMiddle, 2131165605), null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is registered for observation, so there is never a change to report.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so setting a variable schedules no rebind.
        return true;
    }
}
