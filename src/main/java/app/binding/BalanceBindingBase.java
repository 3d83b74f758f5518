package app.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import com.drasavio.commoncomponents.blanceView.TvsBalanceView;

/**
 * Holds a balance view and five image views. LOCAL_FIELD_COUNT and the first super argument are
 * both 0.
 */
public abstract class BalanceBindingBase extends androidx.databinding.n_2 {

    public static final int LOCAL_FIELD_COUNT;

    public final ShapeableImageView avatarImage;

    public final TvsBalanceView balanceView;

    public final ShapeableImageView badgeImage;

    public final ShapeableImageView coverImage;

    public final ShapeableImageView logoImage;

    public final ShapeableImageView thumbImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The parameter order is avatar, logo, cover, thumb, badge, then balance view, which differs
     * from the field order. Callers must pass them in this order.
     */
    public BalanceBindingBase(Object obj, View view, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, ShapeableImageView shapeableImageView3, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5, TvsBalanceView tvsBalanceView) {
        super(0, view, obj);
        this.avatarImage = shapeableImageView;
        this.logoImage = shapeableImageView2;
        this.coverImage = shapeableImageView3;
        this.thumbImage = shapeableImageView4;
        this.badgeImage = shapeableImageView5;
        this.balanceView = tvsBalanceView;
    }
}
