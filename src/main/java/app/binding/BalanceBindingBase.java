/*
 * Holds the views of a data-binding layout: five image views and a balance view handed in through
 * the constructor, plus six toolbar buttons it looks up by id under the root view itself. The
 * static inflate method builds an instance from toolbar_home through DataBindingUtil, and the
 * constructor passes 0 local observable fields to its superclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drasavio.android.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;

public abstract class BalanceBindingBase extends androidx.databinding.n_2 {

    /**
     * Set to 0 in the static block, the same count the constructor passes as the first super
     * argument.
     */
    public static final int LOCAL_FIELD_COUNT;

    public final ShapeableImageView avatarImage;

    public final TvsBalanceView balanceView;

    public final ShapeableImageView badgeImage;

    public final ShapeableImageView coverImage;

    public final ShapeableImageView logoImage;

    public final ShapeableImageView thumbImage;

    // The toolbar's buttons that TeviToolbarHome answers, looked up by id in toolbar_home.
    public final ShapeableImageView premium;
    public final ShapeableImageView addStar;
    public final ShapeableImageView vip;
    public final ShapeableImageView notification;
    public final ShapeableImageView search;
    public final ShapeableImageView menu;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Image arguments are stored in call order as avatar, logo, cover, thumb and badge, which
     * differs from the field order above, so callers must keep that argument order.
     */
    public BalanceBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, TvsBalanceView tvsBalanceView) {
        super(0, view, obj);
        this.avatarImage = shapeableImageView;
        this.logoImage = shapeableImageView2;
        this.coverImage = shapeableImageView3;
        this.thumbImage = shapeableImageView4;
        this.badgeImage = shapeableImageView5;
        this.balanceView = tvsBalanceView;
        // findViewById returns null when no descendant has the id, so any of these six buttons can
        // be null if the inflated layout lacks it.
        this.premium = view.findViewById(R.id.premium);
        this.addStar = view.findViewById(R.id.add_star);
        this.vip = view.findViewById(R.id.vip);
        this.notification = view.findViewById(R.id.notification);
        this.search = view.findViewById(R.id.search);
        this.menu = view.findViewById(R.id.menu);
    }

    /** toolbar_home inflated through the data-binding mapper (a BalanceAvatarBinding). */
    public static BalanceBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.toolbar_home, parent, attachToParent);
    }
}
