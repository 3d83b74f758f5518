package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout item_remove_participant, which binds no variable or expression. */
public final class ItemRemoveParticipantBinding extends PlainLayoutBinding {
    public ItemRemoveParticipantBinding(View view) {
        super(view);
    }
}
