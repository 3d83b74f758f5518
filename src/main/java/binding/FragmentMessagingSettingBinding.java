/*
 * Binds the messaging settings layout with no observed data: the constructor passes the root to
 * the base and fills each field with one findViewById lookup on that root.
 */
package binding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.PlainLayoutBinding;
import com.drasavio.android.R;
import com.drasavio.commoncomponents.toolbar.TeviToolbarBack;

/**
 * Binding of layout fragment_messaging_setting, which binds no variable or expression: who may
 * message the user's channel (everyone or its subscribers), the share-link message and the save button.
 */
public final class FragmentMessagingSettingBinding extends PlainLayoutBinding {
    public final TeviToolbarBack toolbar;
    public final SwitchCompat switchMessaging;
    public final TextView tvSwitchLabel;
    public final TextView tvShareMessage;
    public final View rowEveryone;
    public final View rowSubscribers;
    /**
     * Two CompoundButtons for the two audience choices, kept apart from their rows, rowEveryone
     * and rowSubscribers.
     */
    public final CompoundButton optionEveryone;
    public final CompoundButton optionSubscribers;
    public final View btnSave;

    /**
     * Each lookup searches the whole tree below view, and a field is left null if no child has
     * that id, because findViewById returns null then.
     */
    public FragmentMessagingSettingBinding(View view) {
        super(view);
        this.toolbar = view.findViewById(R.id.toolbar);
        this.switchMessaging = view.findViewById(R.id.switch_messaging);
        this.tvSwitchLabel = view.findViewById(R.id.tv_switch_label);
        this.tvShareMessage = view.findViewById(R.id.tv_share_message);
        this.rowEveryone = view.findViewById(R.id.row_everyone);
        this.rowSubscribers = view.findViewById(R.id.row_subscribers);
        this.optionEveryone = view.findViewById(R.id.option_everyone);
        this.optionSubscribers = view.findViewById(R.id.option_subscribers);
        this.btnSave = view.findViewById(R.id.btn_save);
    }
}
