package app.ui.binding;

import android.view.View;

/** Binding of layout item_space_detail_game, which binds no variable or expression. */
public final class CardItemBinding2 extends PlainLayoutBinding {
    public CardItemBinding2(View view) {
        super(view);
    }
}
