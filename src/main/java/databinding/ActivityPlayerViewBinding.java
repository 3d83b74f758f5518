/*
 * Holds a typed reference to each id-bearing view of the player layout, found in one pass over the
 * inflated tree, plus the post view model the screen sets. The public constructor maps the tree
 * into an array and the private one casts each slot into its field, then tags the root.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import app.feed6.PostViewModel;
import app.ui.binding.PlainLayoutBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavio.android.R;

/**
 * Binding of layout activity_player_view (the post video player, PlayerViewActivity); its one
 * variable, the post view model, binds no expression.
 */
public final class ActivityPlayerViewBinding extends PlainLayoutBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots run from 1 because
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // fr_root gets slot 1 and its own field, apart from the root in slot 0.
        sViewsWithIds.put(R.id.fr_root, 1);
        sViewsWithIds.put(R.id.video_area, 2);
        sViewsWithIds.put(R.id.aspect_ratio, 3);
        sViewsWithIds.put(R.id.player_view, 4);
        sViewsWithIds.put(R.id.cst_error, 5);
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.img_bookmark, 7);
        sViewsWithIds.put(R.id.img_gift, 8);
        sViewsWithIds.put(R.id.btn_more, 9);
        sViewsWithIds.put(R.id.btn_menu, 10);
        sViewsWithIds.put(R.id.ll_loading_create_post, 11);
        sViewsWithIds.put(R.id.progress_post, 12);
        sViewsWithIds.put(R.id.img_check, 13);
        sViewsWithIds.put(R.id.tv_posting_status, 14);
        sViewsWithIds.put(R.id.cst_inform_post, 15);
        sViewsWithIds.put(R.id.btn_channel, 16);
        sViewsWithIds.put(R.id.img_avatar, 17);
        sViewsWithIds.put(R.id.tv_name, 18);
        sViewsWithIds.put(R.id.img_verified, 19);
        sViewsWithIds.put(R.id.tv_created_at, 20);
        sViewsWithIds.put(R.id.tv_edited, 21);
        sViewsWithIds.put(R.id.img_audience, 22);
        sViewsWithIds.put(R.id.btn_post_detail, 23);
        sViewsWithIds.put(R.id.tv_content, 24);
        sViewsWithIds.put(R.id.btn_react, 25);
        sViewsWithIds.put(R.id.img_react, 26);
        sViewsWithIds.put(R.id.lottie_reacted, 27);
        sViewsWithIds.put(R.id.btn_like, 28);
        sViewsWithIds.put(R.id.tv_reaction_count, 29);
        sViewsWithIds.put(R.id.img_comment, 30);
        sViewsWithIds.put(R.id.tv_comment_count, 31);
        sViewsWithIds.put(R.id.btn_options, 32);
        sViewsWithIds.put(R.id.seek_bar_video, 33);
        // The highest slot is 34, so the array size given to mapBindings, 35, is that index plus
        // one; a new view needs the next slot and a count one larger.
        sViewsWithIds.put(R.id.tv_duration, 34);
    }
    public final FrameLayout frRoot;
    public final FrameLayout videoArea;
    public final AspectRatioFrameLayout aspectRatio;
    public final PlayerView playerView;
    public final LinearLayout cstError;
    public final ImageView btnBack;
    public final ImageView imgBookmark;
    public final ImageView imgGift;
    public final ImageView btnMore;
    public final ImageView btnMenu;
    public final LinearLayout llLoadingCreatePost;
    public final ProgressBar progressPost;
    public final ImageView imgCheck;
    public final TextView tvPostingStatus;
    public final LinearLayout cstInformPost;
    public final LinearLayout btnChannel;
    public final ImageView imgAvatar;
    public final TextView tvName;
    public final ImageView imgVerified;
    public final TextView tvCreatedAt;
    public final TextView tvEdited;
    public final ImageView imgAudience;
    public final FrameLayout btnPostDetail;
    public final TextView tvContent;
    public final FrameLayout btnReact;
    public final ImageView imgReact;
    public final LottieAnimationView lottieReacted;
    public final LinearLayout btnLike;
    public final TextView tvReactionCount;
    public final ImageView imgComment;
    public final TextView tvCommentCount;
    public final ImageView btnOptions;
    public final SeekBar seekBarVideo;
    public final TextView tvDuration;
    /**
     * Set through setPostViewModel; no expression reads it, so setting it changes nothing on
     * screen.
     */
    public PostViewModel mPostViewModel;

    /**
     * mapBindings walks the view tree once; views whose ids are not in sViewsWithIds get no slot.
     */
    public ActivityPlayerViewBinding(View view) {
        // The root at 0, then one slot for each view with an id.
        this(view, mapBindings(null, view, 35, null, sViewsWithIds));
    }

    private ActivityPlayerViewBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Each cast must match the view class at that slot in the layout; a mismatch throws
        // ClassCastException when the binding is created.
        this.frRoot = (FrameLayout) bindings[1];
        this.videoArea = (FrameLayout) bindings[2];
        this.aspectRatio = (AspectRatioFrameLayout) bindings[3];
        this.playerView = (PlayerView) bindings[4];
        this.cstError = (LinearLayout) bindings[5];
        this.btnBack = (ImageView) bindings[6];
        this.imgBookmark = (ImageView) bindings[7];
        this.imgGift = (ImageView) bindings[8];
        this.btnMore = (ImageView) bindings[9];
        this.btnMenu = (ImageView) bindings[10];
        this.llLoadingCreatePost = (LinearLayout) bindings[11];
        this.progressPost = (ProgressBar) bindings[12];
        this.imgCheck = (ImageView) bindings[13];
        this.tvPostingStatus = (TextView) bindings[14];
        this.cstInformPost = (LinearLayout) bindings[15];
        this.btnChannel = (LinearLayout) bindings[16];
        this.imgAvatar = (ImageView) bindings[17];
        this.tvName = (TextView) bindings[18];
        this.imgVerified = (ImageView) bindings[19];
        this.tvCreatedAt = (TextView) bindings[20];
        this.tvEdited = (TextView) bindings[21];
        this.imgAudience = (ImageView) bindings[22];
        this.btnPostDetail = (FrameLayout) bindings[23];
        this.tvContent = (TextView) bindings[24];
        this.btnReact = (FrameLayout) bindings[25];
        this.imgReact = (ImageView) bindings[26];
        this.lottieReacted = (LottieAnimationView) bindings[27];
        this.btnLike = (LinearLayout) bindings[28];
        this.tvReactionCount = (TextView) bindings[29];
        this.imgComment = (ImageView) bindings[30];
        this.tvCommentCount = (TextView) bindings[31];
        this.btnOptions = (ImageView) bindings[32];
        this.seekBarVideo = (SeekBar) bindings[33];
        this.tvDuration = (TextView) bindings[34];
        // -1L has all 64 bits set, marking every flag dirty before invalidateAll runs.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag records this binding on the root view.
        setRootTag(view);
        // Requests a bind pass; with no expressions it updates no view.
        invalidateAll();
    }

    /**
     * Only stores the model; nothing requests a rebind, as no view depends on it.
     */
    public void setPostViewModel(PostViewModel postViewModel) {
        this.mPostViewModel = postViewModel;
    }
}
