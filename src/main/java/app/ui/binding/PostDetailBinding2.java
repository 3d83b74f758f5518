/*
 * Binds a post detail layout whose views have no data variables. The public constructor resolves
 * 30 slots with mapBindings() from the root and the key table. It passes 28 of them to the
 * superclass, keeps slot 0 as rootLayout, and clears the tags on slots 0, 1 and 2. executeBindings
 * uses a single dirty bit to set a resolved drawable value on closeIcon and on viewCountText.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the object's lock.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;


import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.drasavio.android.utils.postview.PostNeedToUnlockFullscreenView;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;

import resources.ResourceResolver;
import adapters.ImageBinder;

public final class PostDetailBinding2 extends PostDetailBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Kept from slot 0, which is not among the views passed to the superclass.
     */
    public final FrameLayout rootLayout;

    /**
     * -1 sets every bit, so the first executeBindings() applies the drawables even before invalidateAll() runs.
     */
    public long dirtyFlags = -1;


    static {
        // Keys fill slots 3 to 29 only. Slots 0, 1 and 2 have no key here, and the constructor
        // clears their tags after mapping.
        viewIdMap.put(2131366249, 3);
        viewIdMap.put(2131366279, 4);
        viewIdMap.put(2131366267, 5);

        viewIdMap.put(2131363161, 6);
        viewIdMap.put(2131363353, 7);
        viewIdMap.put(2131366097, 8);
        viewIdMap.put(2131365343, 9);
        viewIdMap.put(2131362348, 10);
        viewIdMap.put(2131362724, 11);
        viewIdMap.put(2131362499, 12);
        viewIdMap.put(2131364222, 13);
        viewIdMap.put(2131366038, 14);
        viewIdMap.put(2131365457, 15);
        viewIdMap.put(2131363740, 16);
        viewIdMap.put(2131365337, 17);
        viewIdMap.put(2131364073, 18);
        viewIdMap.put(2131363168, 19);
        viewIdMap.put(2131363640, 20);
        viewIdMap.put(2131364320, 21);
        viewIdMap.put(2131365846, 22);
        viewIdMap.put(2131362289, 23);
        viewIdMap.put(2131363391, 24);
        viewIdMap.put(2131362287, 25);
        viewIdMap.put(2131365318, 26);
        viewIdMap.put(2131363364, 27);
        viewIdMap.put(2131363679, 28);
        viewIdMap.put(2131363673, 29);
    }

    @Override
    protected final boolean onFieldChange(int index, Object obj, int field) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object observable) {
        return true;
    }

    public PostDetailBinding2(View root) {
        // The size must be at least one more than the largest slot in viewIdMap. Here that slot is
        // 29, so 30 is the minimum; anything smaller leaves mapBindings() no room for that view.
        this(root, mapBindings(null, root, 30, null, viewIdMap));
    }

    private PostDetailBinding2(View root, Object[] bindings) {
        super(null, root,
                (TeviButton) bindings[25],
                (TeviButton) bindings[23],
                (TeviButton) bindings[10],
                (ChannelNameCommonView) bindings[12],
                (ConstraintLayout) bindings[11],
                (MaterialCardView) bindings[6],
                (ConstraintLayout) bindings[19],
                (AppCompatImageView) bindings[2],
                (ShapeableImageView) bindings[7],
                (ShapeableImageView) bindings[27],
                (ShapeableImageView) bindings[24],
                (ShapeableImageView) bindings[20],
                (ShapeableImageView) bindings[29],
                (ShapeableImageView) bindings[28],
                (ShapeableImageView) bindings[16],
                (LinearLayout) bindings[13],
                (LottieAnimationView) bindings[21],
                (MaterialTextView) bindings[26],
                (MaterialTextView) bindings[17],
                (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[15],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[22],
                (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[8],
                (FrameLayout) bindings[3],
                (PostNeedToUnlockFullscreenView) bindings[5],
                (ViewPager2) bindings[4]);
        ((AppCompatImageView) bindings[2]).setTag(null);
        // rootLayout is assigned after super() because Java requires the superclass constructor to
        // run first. The field is final, so this is its only assignment.
        rootLayout = ((FrameLayout) bindings[0]);
        rootLayout.setTag(null);
        ((MaterialTextView) bindings[1]).setTag(null);
        setRootTag(root);
        // invalidateAll() sets dirtyFlags to 1 and requests a rebind, so the drawables are applied
        // on the next binding pass without any caller action.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only bit 1 exists, and it gates the drawable setup in executeBindings().
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected final void executeBindings() {
        // Flags are copied and cleared inside one lock, then read outside it. An invalidateAll()
        // that lands after the copy sets bit 1 again and triggers another pass.
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // ResourceResolver resolves a value for this view from a fixed resource number.
            // ImageBinder then applies it, with the other four arguments null.
            Float gender = ResourceResolver.getDrawable(this.closeIcon, 2131165505);
            ImageBinder.setDrawables(this.closeIcon, gender, null, null, null, null);


            // The second view goes through getTintedDrawable instead of getDrawable.
            Float locationText = ResourceResolver.getTintedDrawable(this.viewCountText, 2131165609);
            ImageBinder.setDrawables(this.viewCountText, locationText, null, null, null, null);
        }
    }
}
