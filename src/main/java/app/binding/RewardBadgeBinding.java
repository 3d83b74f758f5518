/*
 * Typed handles for the view_container_gift_pk_right layout. The constructor stores the
 * RewardLayout and the ConstraintLayout root, and inflate() asks DataBindingUtil for that layout
 * and returns the result as this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;

import com.drasavio.commoncomponents.receiveCoin.RewardLayout;

public abstract class RewardBadgeBinding extends n_2 {
    public static final int noId = 0;

    public final RewardLayout rewardLayout;
    public final ConstraintLayout rootLayout;

    public RewardBadgeBinding(Object obj, View view, RewardLayout rewardLayout, ConstraintLayout constraintLayout) {
        super(0, view, obj);
        this.rewardLayout = rewardLayout;
        this.rootLayout = constraintLayout;
    }

    public static RewardBadgeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged, so with true the inflated view is
        // added to root.
        return DataBindingUtil.inflate(inflater, com.drasavio.android.R.layout.view_container_gift_pk_right, root, attachToRoot);
    }
}
