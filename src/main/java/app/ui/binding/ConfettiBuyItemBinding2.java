/*
 * Holds a buy button and an item image for one confetti item, plus a mutable item model that
 * subclasses fill through the abstract setItem.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.n_2;
import com.drasavio.commoncomponents.button.TeviButton;
import com.drasavio.socket.model.GameConfettiBuyItemModel;

public abstract class ConfettiBuyItemBinding2 extends n_2 {
    public final TeviButton buyButton;
    public final ShapeableImageView itemImage;
    /**
     * Starts as null and is not final; this class never assigns it and leaves setItem to
     * subclasses.
     */
    public GameConfettiBuyItemModel item;

    public abstract void setItem(final GameConfettiBuyItemModel item);

    public ConfettiBuyItemBinding2(final Object bindingComponent, final View root,
            final TeviButton buyButton, final ShapeableImageView itemImage) {
        super(0, root, bindingComponent);
        this.buyButton = buyButton;
        this.itemImage = itemImage;
    }
}
