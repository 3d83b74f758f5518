/*
 * Holds the buy button and image of a confetti shop item layout, with a GameConfettiBuyItemModel
 * field that the concrete binding fills through its own setItem.
 */
package app.ui.binding;

import android.view.View;
import androidx.databinding.n_2;
import com.drasavio.socket.model.GameConfettiBuyItemModel;
import com.drasavio.commoncomponents.button.TeviButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding base that ConfettiBuyItemBinding extends: the views of its layout, one field each.
 */
public abstract class BaseConfettiBinding extends n_2 {
    public final TeviButton btnBuy;
    public final ShapeableImageView view2;
    public GameConfettiBuyItemModel item;

    /**
     * Abstract, so each subclass decides how the item is stored and shown; the constructor never
     * sets item, so it stays null until this is called.
     */
    public abstract void setItem(GameConfettiBuyItemModel item);

    protected BaseConfettiBinding(Object bindingComponent, View root, TeviButton btnBuy, ShapeableImageView view2) {
        super(0, root, bindingComponent);
        this.btnBuy = btnBuy;
        this.view2 = view2;
    }
}
