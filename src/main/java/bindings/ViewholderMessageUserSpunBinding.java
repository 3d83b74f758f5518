/*
 * Holds the user-spun chat row's channel name, avatar and label alongside the shared background
 * view. The holder fills these views, and a pass of the base class only clears the dirty flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of the live chat row viewholder_message_user_spun; every view is found by its tag. */
public final class ViewholderMessageUserSpunBinding extends ViewholderMessageBinding {
    public static final SparseIntArray VIEW_IDS = null;
    public final ChannelNameCommonView channelName;
    public final ShapeableImageView avatar;
    public final AppCompatTextView label;

    public ViewholderMessageUserSpunBinding(Object bindingComponent, View root, ChannelNameCommonView channelName, ShapeableImageView avatar, AppCompatTextView label, View backgroundView) {
        // The trailing background argument goes to the base constructor, which keeps it in
        // backgroundView.
        super(bindingComponent, root, backgroundView);
        this.channelName = channelName;
        this.avatar = avatar;
        this.label = label;
    }
}
