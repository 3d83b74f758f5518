/*
 * Inflates gift_tool_bar_view and, unlike the level bindings, resolves all of its child views in
 * the private constructor by looking each named id up under the root. Callers go through inflate,
 * which decides whether the new view is added to the parent and then hands the inflated
 * LinearLayout to the constructor.
 */
package wj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.gamify.GamifyLevelView;
import com.drasavio.commoncomponents.gift.CustomProgressBar;

/**
 * The views of gift_tool_bar_view that GiftToolBarView sets: the first-purchase offer, the level badge, the level and
 * point texts, the level-up icon, the progress bar and the unlock-all text.
 */
public final class GiftToolBarViewBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Typed as a plain View, so this works whatever kind of view the layout uses for the
     * first-purchase block.
     */
    public final View layoutFirstPurchase;
    public final GamifyLevelView levelView;
    public final TextView tvLevel0;
    public final TextView tvNextLevel;
    public final TextView tvCurrentProgress;
    public final TextView tvCurrentProgressSub;
    public final TextView tvPoint;
    public final ImageView imgLevelUp;
    public final TextView tvLevelUpDes;
    public final CustomProgressBar progressBar;
    public final TextView tvUnlockAll;

    /**
     * Every lookup searches under the given root only, so each field is null when the layout has
     * no view with that id; inflate is the only caller.
     */
    private GiftToolBarViewBinding(LinearLayout root) {
        this.root = root;
        this.layoutFirstPurchase = root.findViewById(R.id.layout_first_purchase);
        this.levelView = root.findViewById(R.id.level_view);
        this.tvLevel0 = root.findViewById(R.id.tv_level0);
        this.tvNextLevel = root.findViewById(R.id.tv_next_level);
        this.tvCurrentProgress = root.findViewById(R.id.tv_current_progress);
        this.tvCurrentProgressSub = root.findViewById(R.id.tv_current_progress_sub);
        this.tvPoint = root.findViewById(R.id.tv_point);
        this.imgLevelUp = root.findViewById(R.id.img_level_up);
        this.tvLevelUpDes = root.findViewById(R.id.tv_level_up_des);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.tvUnlockAll = root.findViewById(R.id.tv_unlock_all);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated unattached so that the root itself is returned; when attachToParent
     * is true the parent must not be null, since addView is called on it.
     */
    public static GiftToolBarViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gift_tool_bar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the root element of gift_tool_bar_view to be a LinearLayout; any other
        // root type throws ClassCastException.
        return new GiftToolBarViewBinding((LinearLayout) root);
    }
}
