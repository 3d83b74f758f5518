/*
 * Builds the live subscription summary's views from a slot array. The public constructor asks
 * mapBindings for thirteen slots keyed by the id table, and the private constructor casts slots 5
 * to 12 into fields. It then clears the tags of the root and of slots 1 to 4, sets the root tag
 * and calls invalidateAll. Slots 1 to 4 are cleared but kept in no field.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.PlainLayoutBinding;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/**
 * Binding of layout fragment_creator_live_subscription_info for the creator's live subscription summary
 * (LiveSubscriptionInformFragment): the views it reads. Slots 1 to 4 are the layout's tagged summary texts.
 */
public final class FragmentCreatorLiveSubscriptionInfoBinding extends PlainLayoutBinding {
    /**
     * The number given to each id is the slot the private constructor casts for that view, so the
     * two must change together; 1 to 4 are missing because those slots belong to the tagged texts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.cst_header, 7);
        sViewsWithIds.put(R.id.tv_this_month, 8);
        sViewsWithIds.put(R.id.iv_setting, 9);
        sViewsWithIds.put(R.id.cst_subscribing, 10);
        sViewsWithIds.put(R.id.cst_requested, 11);
        sViewsWithIds.put(R.id.btn_setting, 12);
    }
    public final TeviToolbarBack toolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final View cstHeader;
    public final TextView tvThisMonth;
    public final ImageView ivSetting;
    public final View cstSubscribing;
    public final View cstRequested;
    public final View btnSetting;

    public FragmentCreatorLiveSubscriptionInfoBinding(View view) {
        // Thirteen slots: the root at 0, the four tagged texts and the views by id.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private FragmentCreatorLiveSubscriptionInfoBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.toolbar = (TeviToolbarBack) bindings[5];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[6];
        this.cstHeader = (View) bindings[7];
        this.tvThisMonth = (TextView) bindings[8];
        this.ivSetting = (ImageView) bindings[9];
        this.cstSubscribing = (View) bindings[10];
        this.cstRequested = (View) bindings[11];
        this.btnSetting = (View) bindings[12];
        // -1L has all 64 bits set, so every dirty flag starts marked.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // Slots 1 to 4 must each hold a view; a null slot would throw a NullPointerException on
        // setTag.
        for (int i = 1; i <= 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(view);
        invalidateAll();
    }
}
