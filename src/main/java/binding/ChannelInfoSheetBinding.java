package binding;

import android.view.View;

import app.ui.binding.PlainLayoutBinding;

/** Binding of layout bottomsheet_dialog_fragment_channel_info, which binds no variable or expression. */
public final class ChannelInfoSheetBinding extends PlainLayoutBinding {
    public ChannelInfoSheetBinding(View view) {
        super(view);
    }
}
