package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;


import com.drasavio.android.R;

/**
 * The answer-result part of game_confetti_dialog_game_play_view (its animation_down_layout): the
 * right and wrong answer images. Built by GameConfettiBinding3 over that part's view.
 */
public final class AnimationDownLayoutBinding extends PlainLayoutBinding {
    /**
     * Maps the two image ids to slots 1 and 2 of the bindings array. The public constructor sizes
     * that array at 3 so that both indexes fit.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.success_image_view, 1);
        sViewsWithIds.put(R.id.error_image_view, 2);
    }
    public final ImageView successImageView;
    public final ImageView errorImageView;

    public AnimationDownLayoutBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private AnimationDownLayoutBinding(View view, Object[] bindings) {
        super(0, view, null);
        // These casts throw ClassCastException if either id resolves to a view that is not an
        // ImageView.
        this.successImageView = (ImageView) bindings[1];
        this.errorImageView = (ImageView) bindings[2];
        // Setting the flags to -1L sets every bit, so all bindings count as pending before
        // invalidateAll runs.
        this.mDirtyFlags = -1L;
        setRootTag(view);
        invalidateAll();
    }
}
