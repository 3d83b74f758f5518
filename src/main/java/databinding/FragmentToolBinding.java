/*
 * Binds the creator tools layout through a slot array: a static table maps each view id to a slot
 * number, the public constructor passes the view, a slot count of fourteen and that table to
 * mapBindings, and the private constructor reads slots one to thirteen into typed final fields.
 * Afterwards it clears the tag on the view in slot zero, marks the root with setRootTag and calls
 * invalidateAll, in that order.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;


import app.ui.binding.PlainLayoutBinding;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/** Binding of layout fragment_tool, which binds no variable: the creator tools' toolbar, banner and rows. */
public final class FragmentToolBinding extends PlainLayoutBinding {
    /**
     * Slot numbers start at 1 because slot 0 is read as the root in the constructor; adding a view
     * needs an entry here, a larger count in the public constructor and a matching read below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.banner_subscramble, 2);
        sViewsWithIds.put(R.id.tool_file_publish, 3);
        sViewsWithIds.put(R.id.item_ads_request, 4);
        sViewsWithIds.put(R.id.tool_clip_publishing, 5);
        sViewsWithIds.put(R.id.tool_u2_c2, 6);
        sViewsWithIds.put(R.id.tool_cancel_sub, 7);
        sViewsWithIds.put(R.id.tool_free_stripe, 8);
        sViewsWithIds.put(R.id.item_income, 9);
        sViewsWithIds.put(R.id.item_file, 10);
        sViewsWithIds.put(R.id.item_game, 11);
        sViewsWithIds.put(R.id.divider_game, 12);
        sViewsWithIds.put(R.id.item_gift_code, 13);
    }
    public final TeviToolbarBack toolbar;
    public final View bannerSubscramble;
    public final View toolFilePublish;
    public final View itemAdsRequest;
    public final View toolClipPublishing;
    public final View toolU2C2;
    public final View toolCancelSub;
    public final View toolFreeStripe;
    public final View itemIncome;
    public final View itemFile;
    public final View itemGame;
    public final View dividerGame;
    public final View itemGiftCode;

    public FragmentToolBinding(View view) {
        // Fourteen slots: the root at 0 and the views by id.
        this(view, mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private FragmentToolBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Slot 1 is cast to TeviToolbarBack, so the view under R.id.toolbar must be of that class
        // or construction throws ClassCastException; the other slots only need to be Views.
        this.toolbar = (TeviToolbarBack) bindings[1];
        this.bannerSubscramble = (View) bindings[2];
        this.toolFilePublish = (View) bindings[3];
        this.itemAdsRequest = (View) bindings[4];
        this.toolClipPublishing = (View) bindings[5];
        this.toolU2C2 = (View) bindings[6];
        this.toolCancelSub = (View) bindings[7];
        this.toolFreeStripe = (View) bindings[8];
        this.itemIncome = (View) bindings[9];
        this.itemFile = (View) bindings[10];
        this.itemGame = (View) bindings[11];
        this.dividerGame = (View) bindings[12];
        this.itemGiftCode = (View) bindings[13];
        // -1L has all 64 bits set, so every dirty flag starts raised.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
