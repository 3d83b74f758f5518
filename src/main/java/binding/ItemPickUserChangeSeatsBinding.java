package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_pick_user_change_seats, which binds no variable or expression. */
public final class ItemPickUserChangeSeatsBinding extends PlainLayoutBinding {
    public ItemPickUserChangeSeatsBinding(View view) {
        super(view);
    }
}
