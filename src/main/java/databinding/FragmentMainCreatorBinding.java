/*
 * Gathers the creator main screen's twelve views from a thirteen-slot array. The public
 * constructor gets the array from mapBindings using the id table, and the private constructor
 * casts slots 1 to 12 into final fields. It then clears the tag of slot 0, sets the root tag and
 * calls invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.ui.binding.PlainLayoutBinding;

import com.drasavio.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of layout fragment_main_creator, which binds no variable: the creator's main screen with its top buttons,
 * live card, posting banner, nav host and bottom bar.
 */
public final class FragmentMainCreatorBinding extends PlainLayoutBinding {
    /**
     * Each id's number is the slot the private constructor reads for that view; changing one
     * without the other makes a cast meet the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_move_channel, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.cst_current_live, 3);
        sViewsWithIds.put(R.id.img_live, 4);
        sViewsWithIds.put(R.id.txt_scheduled, 5);
        sViewsWithIds.put(R.id.ll_loading_create_post, 6);
        sViewsWithIds.put(R.id.progress_post, 7);
        sViewsWithIds.put(R.id.img_check, 8);
        sViewsWithIds.put(R.id.txt_posting_state, 9);
        sViewsWithIds.put(R.id.tv_view_post, 10);
        sViewsWithIds.put(R.id.nav_host_fragment, 11);
        sViewsWithIds.put(R.id.bottom_navigation_view, 12);
    }
    public final View btnMoveChannel;
    public final View btnSearch;
    public final View cstCurrentLive;
    public final ImageView imgLive;
    public final TextView txtScheduled;
    public final View llLoadingCreatePost;
    public final View progressPost;
    public final View imgCheck;
    public final TextView txtPostingState;
    public final View tvViewPost;
    public final View navHostFragment;
    public final BottomNavigationView bottomNavigationView;

    public FragmentMainCreatorBinding(View view) {
        // Thirteen slots: the root at 0 and the views by id.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    /**
     * Slot 0 holds a view that is kept in no field; only its tag is cleared below.
     */
    private FragmentMainCreatorBinding(View view, Object[] bindings) {
        super(0, view, null);
        this.btnMoveChannel = (View) bindings[1];
        this.btnSearch = (View) bindings[2];
        this.cstCurrentLive = (View) bindings[3];
        // Slots 4, 5, 9 and 12 are cast to narrower types, so a view of another class in one of
        // them throws ClassCastException here.
        this.imgLive = (ImageView) bindings[4];
        this.txtScheduled = (TextView) bindings[5];
        this.llLoadingCreatePost = (View) bindings[6];
        this.progressPost = (View) bindings[7];
        this.imgCheck = (View) bindings[8];
        this.txtPostingState = (TextView) bindings[9];
        this.tvViewPost = (View) bindings[10];
        this.navHostFragment = (View) bindings[11];
        this.bottomNavigationView = (BottomNavigationView) bindings[12];
        // -1L sets all 64 bits, so every flag starts dirty before invalidateAll runs.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
