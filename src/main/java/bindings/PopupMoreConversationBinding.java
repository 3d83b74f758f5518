package bindings;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;

/** Binding of layout popup_more_conversation, which binds no variable or expression: the DM list's more-menu rows. */
public final class PopupMoreConversationBinding extends PlainLayoutBinding {
    public final View infoByUs;
    public final View inform;

    public PopupMoreConversationBinding(View view) {
        super(view);
        this.infoByUs = view.findViewById(R.id.info_by_us);
        this.inform = view.findViewById(R.id.inform);
    }
}
