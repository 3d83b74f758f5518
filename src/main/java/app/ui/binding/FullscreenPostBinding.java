/*
 * Concrete binding for a full-screen post layout: it resolves every view in one pass through
 * mapBindings, hands them to FullscreenPostBaseBinding by slot, and then binds a single image.
 * sViewsWithIds tells the lookup which slot each id-matched view lands in, and the private
 * constructor casts those slots to the types the parent expects. mDirtyFlags uses only bit 1,
 * which the constructor sets through invalidateAll so the first executeBindings pass loads the
 * menu button image. With no variables or observed fields, only another invalidateAll marks the
 * binding dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import adapters.ImageBinder;
import app.base.BaseViewModel;
import resources.ResourceResolver;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.R;
import com.drasavio.android.utils.postview.PostNeedToUnlockFullscreenView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

public final class FullscreenPostBinding extends FullscreenPostBaseBinding {

    /**
     * Maps a view id to its slot in the views array returned by the lookup call in the
     * constructor. Slot numbers run from 2 to 66, with slots 0 and 1 filled without an entry here,
     * which is why the array length passed is 67.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 1 before
     * any bind runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root FrameLayout taken from slot 0; it is not passed to the parent, so this field is the
     * only reference this class keeps to it.
     */
    public final FrameLayout mboundView0;

    static {
        // Each slot from 2 to 66 appears exactly once; if two ids shared a slot or a slot were
        // skipped, the matching cast in the constructor would receive the wrong view or null.
        sViewsWithIds.put(2131366249, 2);
        sViewsWithIds.put(2131362020, 3);
        sViewsWithIds.put(2131363403, 4);
        sViewsWithIds.put(2131364563, 5);
        sViewsWithIds.put(2131362223, 6);
        sViewsWithIds.put(2131366267, 7);
        sViewsWithIds.put(2131363161, 8);
        sViewsWithIds.put(2131363353, 9);
        sViewsWithIds.put(2131366097, 10);
        sViewsWithIds.put(2131365343, 11);
        sViewsWithIds.put(2131362348, 12);
        sViewsWithIds.put(2131362711, 13);
        sViewsWithIds.put(2131363349, 14);
        sViewsWithIds.put(2131364117, 15);
        sViewsWithIds.put(2131365469, 16);
        sViewsWithIds.put(2131363165, 17);
        sViewsWithIds.put(2131362724, 18);
        sViewsWithIds.put(2131362499, 19);
        sViewsWithIds.put(2131364222, 20);
        sViewsWithIds.put(2131366038, 21);
        sViewsWithIds.put(2131365457, 22);
        sViewsWithIds.put(2131363740, 23);
        sViewsWithIds.put(2131365337, 24);
        sViewsWithIds.put(2131364073, 25);
        sViewsWithIds.put(2131363168, 26);
        sViewsWithIds.put(2131363640, 27);
        sViewsWithIds.put(2131364320, 28);
        sViewsWithIds.put(2131365846, 29);
        sViewsWithIds.put(2131362289, 30);
        sViewsWithIds.put(2131363391, 31);
        sViewsWithIds.put(2131362287, 32);
        sViewsWithIds.put(2131365318, 33);
        sViewsWithIds.put(2131363364, 34);
        sViewsWithIds.put(2131363573, 35);
        sViewsWithIds.put(2131363679, 36);
        sViewsWithIds.put(2131363673, 37);
        sViewsWithIds.put(2131364224, 38);
        sViewsWithIds.put(2131365372, 39);
        sViewsWithIds.put(2131366129, 40);
        sViewsWithIds.put(2131364582, 41);
        sViewsWithIds.put(2131362727, 42);
        sViewsWithIds.put(2131362688, 43);
        sViewsWithIds.put(2131363570, 44);
        sViewsWithIds.put(2131363325, 45);
        sViewsWithIds.put(2131363169, 46);
        sViewsWithIds.put(2131363647, 47);
        sViewsWithIds.put(2131364321, 48);
        sViewsWithIds.put(2131365847, 49);
        sViewsWithIds.put(2131362290, 50);
        sViewsWithIds.put(2131364252, 51);
        sViewsWithIds.put(2131363392, 52);
        sViewsWithIds.put(2131362288, 53);
        sViewsWithIds.put(2131365319, 54);
        sViewsWithIds.put(2131363365, 55);
        sViewsWithIds.put(2131363675, 56);
        sViewsWithIds.put(2131363681, 57);
        sViewsWithIds.put(2131362498, 58);
        sViewsWithIds.put(2131365342, 59);
        sViewsWithIds.put(2131365373, 60);
        sViewsWithIds.put(2131364583, 61);
        sViewsWithIds.put(2131366130, 62);
        sViewsWithIds.put(2131363448, 63);
        sViewsWithIds.put(2131363597, 64);
        // The last two entries use named R.id constants rather than raw numbers; both are plain
        // int keys to the map.
        sViewsWithIds.put(R.id.position_text, 65);
        sViewsWithIds.put(R.id.fullscreen_position_text, 66);
    }

    /**
     * Public entry point: the lookup builds the slot array from root and the private constructor
     * consumes it; no binding component and no included layouts are supplied, hence the two nulls.
     */
    public FullscreenPostBinding(View root) {
        // The 67 passed here must stay greater than the highest slot in sViewsWithIds (66), or
        // that lookup would index past the end of the array.
        this(root, mapBindings(null, root, 67, null, sViewsWithIds));
    }

    /**
     * Argument order must match FullscreenPostBaseBinding's parameter list exactly, because each
     * cast is checked only at run time: a wrong slot holding the right type runs silently with the
     * wrong view, and a wrong type throws ClassCastException when the binding is created. Slot 1,
     * filled without a map entry, is cast to AppCompatImageView.
     */
    private FullscreenPostBinding(View root, Object[] views) {
        super(null, root, (AspectRatioFrameLayout) views[3], (TeviButton) views[6], (TeviButton) views[32], (TeviButton) views[53], (TeviButton) views[30], (TeviButton) views[50], (TeviButton) views[12],
                (ChannelNameCommonView) views[58], (ChannelNameCommonView) views[19], (ConstraintLayout) views[13], (ConstraintLayout) views[18], (ConstraintLayout) views[42], (MaterialCardView) views[8], (FrameLayout) views[17],
                (ConstraintLayout) views[26], (ConstraintLayout) views[46], (AppCompatImageView) views[1], (ShapeableImageView) views[45], (ShapeableImageView) views[9], (ShapeableImageView) views[34], (ShapeableImageView) views[55],
                (ShapeableImageView) views[31], (ShapeableImageView) views[4], (ShapeableImageView) views[63], (ShapeableImageView) views[35], (ShapeableImageView) views[64], (ShapeableImageView) views[27], (ShapeableImageView) views[47],
                (ShapeableImageView) views[37], (ShapeableImageView) views[56], (ShapeableImageView) views[36], (ShapeableImageView) views[57], (ShapeableImageView) views[23], (LinearLayout) views[20],
                (LinearLayout) views[38], (LinearLayout) views[51], (LottieAnimationView) views[28],
                (LottieAnimationView) views[48], (PlayerView) views[5], (SeekBar) views[41], (SeekBar) views[61],
                (MaterialTextView) views[33], (MaterialTextView) views[54], (MaterialTextView) views[24],
                (MaterialTextView) views[59], (MaterialTextView) views[11], (MaterialTextView) views[39],
                (MaterialTextView) views[60], (MaterialTextView) views[22], (MaterialTextView) views[16],
                (MaterialTextView) views[29], (MaterialTextView) views[49], (MaterialTextView) views[21],
                (MaterialTextView) views[10], (MaterialTextView) views[40], (MaterialTextView) views[62],
                (ConstraintLayout) views[2], (PostNeedToUnlockFullscreenView) views[7],
                (MaterialTextView) views[65], (MaterialTextView) views[66]);
        AspectRatioFrameLayout boundView3 = (AspectRatioFrameLayout) views[3];
        TeviButton boundView6 = (TeviButton) views[6];
        TeviButton boundView32 = (TeviButton) views[32];
        TeviButton boundView53 = (TeviButton) views[53];
        TeviButton boundView30 = (TeviButton) views[30];
        TeviButton boundView50 = (TeviButton) views[50];
        TeviButton boundView12 = (TeviButton) views[12];
        ChannelNameCommonView boundView58 = (ChannelNameCommonView) views[58];
        ChannelNameCommonView boundView19 = (ChannelNameCommonView) views[19];
        ConstraintLayout boundView43 = (ConstraintLayout) views[43];
        ConstraintLayout boundView13 = (ConstraintLayout) views[13];
        ConstraintLayout boundView18 = (ConstraintLayout) views[18];
        ConstraintLayout boundView42 = (ConstraintLayout) views[42];
        MaterialCardView boundView8 = (MaterialCardView) views[8];
        FrameLayout boundView17 = (FrameLayout) views[17];
        ConstraintLayout boundView26 = (ConstraintLayout) views[26];
        ConstraintLayout boundView46 = (ConstraintLayout) views[46];
        AppCompatImageView boundView1 = (AppCompatImageView) views[1];
        ShapeableImageView boundView45 = (ShapeableImageView) views[45];
        ShapeableImageView boundView14 = (ShapeableImageView) views[14];
        ShapeableImageView boundView9 = (ShapeableImageView) views[9];
        ShapeableImageView boundView34 = (ShapeableImageView) views[34];
        ShapeableImageView boundView55 = (ShapeableImageView) views[55];
        ShapeableImageView boundView31 = (ShapeableImageView) views[31];
        ShapeableImageView boundView52 = (ShapeableImageView) views[52];
        ShapeableImageView boundView4 = (ShapeableImageView) views[4];
        ShapeableImageView boundView63 = (ShapeableImageView) views[63];
        ShapeableImageView boundView44 = (ShapeableImageView) views[44];
        ShapeableImageView boundView35 = (ShapeableImageView) views[35];
        ShapeableImageView boundView64 = (ShapeableImageView) views[64];
        ShapeableImageView boundView27 = (ShapeableImageView) views[27];
        ShapeableImageView boundView47 = (ShapeableImageView) views[47];
        ShapeableImageView boundView37 = (ShapeableImageView) views[37];
        ShapeableImageView boundView56 = (ShapeableImageView) views[56];
        ShapeableImageView boundView36 = (ShapeableImageView) views[36];
        ShapeableImageView boundView57 = (ShapeableImageView) views[57];
        ShapeableImageView boundView23 = (ShapeableImageView) views[23];
        LinearLayout boundView25 = (LinearLayout) views[25];
        LinearLayout boundView15 = (LinearLayout) views[15];
        // Clears the tag on ivButtonMenu, and below on the root FrameLayout, once the lookup has
        // run.
        ivButtonMenu.setTag(null);
        mboundView0 = (FrameLayout) views[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets bit 1 and requests a rebind, so the first executeBindings pass loads the menu
        // image.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the same lock, so a bit set by another thread either
        // falls into this pass or stays for the next, and is never dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 1 is the only bit tested, so only invalidateAll leads here; the image is resolved
        // against the button itself, and the last four arguments are passed as null.
        if ((dirtyFlags & 1L) != 0L) {
            AppCompatImageView menuButton = ivButtonMenu;
            ImageBinder.bindImage(menuButton, ResourceResolver.resolveResource(menuButton, 2131165505), null, null,
                    null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // No included bindings exist here, so the local flags alone decide; any non-zero value
            // means pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of ORing, which is enough because bit 1 is the only bit
            // executeBindings reads.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field id, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object viewModel) {
        // Returns true for any id and value while storing nothing, so callers see success but no
        // state changes.
        return true;
    }
}
