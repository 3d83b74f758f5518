/*
 * Holds the new-subscription chat row's channel name, avatar and title alongside the shared
 * background view. The holder fills them, and a pass of the base class only clears the dirty
 * flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import com.drasavio.commoncomponents.channelName.ChannelNameCommonView;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding of the live chat row viewholder_message_new_subcription; every view is found by its tag. */
public final class ViewholderMessageNewSubcriptionBinding extends ViewholderMessageBinding {
    public static final SparseIntArray viewIds = null;
    public final ChannelNameCommonView channelName;
    public final ShapeableImageView avatar;
    public final AppCompatTextView title;

    public ViewholderMessageNewSubcriptionBinding(Object bindingComponent, View root, ChannelNameCommonView channelName, ShapeableImageView avatar, AppCompatTextView title, View backgroundView) {
        // The background view comes last among the arguments but is handed to the base
        // constructor, which stores it.
        super(bindingComponent, root, backgroundView);
        this.channelName = channelName;
        this.avatar = avatar;
        this.title = title;
    }
}
