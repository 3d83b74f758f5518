/*
 * Binds the channel page's layout: the public constructor has mapBindings collect the root plus
 * twelve id-mapped views into a thirteen-slot array, and the private constructor casts each slot
 * into its typed field. It binds no variables, so its only dirty state is the flag set during
 * construction.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


import app.ui.binding.PlainLayoutBinding;

import com.drasavio.android.R;
import com.google.android.material.appbar.AppBarLayout;

/** Binding of layout fragment_my_channel, which binds no variable or expression. */
public final class FragmentMyChannelBinding extends PlainLayoutBinding {
    /**
     * Slot numbers must match the casts below. For example, R.id.iv_profile goes to slot 6 and is
     * cast to ImageView, so moving a view in the map without moving its cast makes construction
     * throw ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.scan_layout, 2);
        sViewsWithIds.put(R.id.txt_inbox, 3);
        sViewsWithIds.put(R.id.btn_notification, 4);
        sViewsWithIds.put(R.id.share_btn, 5);
        sViewsWithIds.put(R.id.iv_profile, 6);
        sViewsWithIds.put(R.id.verified_icon, 7);
        sViewsWithIds.put(R.id.btn_edit_channel, 8);
        sViewsWithIds.put(R.id.btn_my_follow, 9);
        sViewsWithIds.put(R.id.btn_my_activity, 10);
        sViewsWithIds.put(R.id.btn_interest, 11);
        sViewsWithIds.put(R.id.btn_tv, 12);
    }
    public final AppBarLayout appBarLayout;
    public final LinearLayout scanLayout;
    public final TextView txtInbox;
    public final ImageView btnNotification;
    public final ImageView shareBtn;
    public final ImageView ivProfile;
    public final ImageView verifiedIcon;
    public final TextView btnEditChannel;
    public final TextView btnMyFollow;
    public final TextView btnMyActivity;
    public final TextView btnInterest;
    public final TextView btnTv;

    public FragmentMyChannelBinding(View view) {
        // Thirteen slots: the root at 0 and the twelve views the channel page reads by id.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private FragmentMyChannelBinding(View view, Object[] bindings) {
        // Zero local fields, since this layout observes no data.
        super(0, view, null);
        // Slot 0 is the root; slots 1 to 12 are read in the same order as the map entries.
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.scanLayout = (LinearLayout) bindings[2];
        this.txtInbox = (TextView) bindings[3];
        this.btnNotification = (ImageView) bindings[4];
        this.shareBtn = (ImageView) bindings[5];
        this.ivProfile = (ImageView) bindings[6];
        this.verifiedIcon = (ImageView) bindings[7];
        this.btnEditChannel = (TextView) bindings[8];
        this.btnMyFollow = (TextView) bindings[9];
        this.btnMyActivity = (TextView) bindings[10];
        this.btnInterest = (TextView) bindings[11];
        this.btnTv = (TextView) bindings[12];
        // Marks everything pending before invalidateAll runs; mDirtyFlags is inherited, since this
        // class declares no such field.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
