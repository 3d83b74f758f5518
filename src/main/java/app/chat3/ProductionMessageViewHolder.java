/*
 * Binds a message row about a production: after the base binding, it formats two string resources
 * around the production name from MessageMetadata, hands both to ViewHelpers.applyStyledText for
 * the subtitle, and sets the title to the bare name. With no metadata, null is used as the format
 * argument and as the title text.
 */
package app.chat3;

import android.content.Context;
import android.view.ViewGroup;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

import app.callbacks.ViewHelpers;
import app.ui.binding.DmMyMsgBinding;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function1;

public final class ProductionMessageViewHolder extends MessageViewHolder {

    public ProductionMessageViewHolder(
            ViewGroup parent,
            int layoutRes,
            Function4 onImageClick,
            Function4 onReactionClick,
            ActionCallback onManageMenuClick,
            Function4 onLinkClick,
            Function1 onPollClick,
            int defaultsMask)
            {
        super(parent, layoutRes, onImageClick, onReactionClick, onManageMenuClick, onLinkClick, onPollClick, defaultsMask);
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        DmMyMsgBinding binding = (DmMyMsgBinding) this.binding;
        Context context = itemView.getContext();
        MessageMetadata metadata = message.getMetadata();
        // Both strings take the same production name as their only format argument; they differ
        // only in resource id.
        String string = context.getString(2132019153, (Object) (metadata != null ? metadata.getProductionName() : null));
        Context context2 = itemView.getContext();
        MessageMetadata metadata2 = message.getMetadata();
        String string2 = context2.getString(2132019134, (Object) (metadata2 != null ? metadata2.getProductionName() : null));
        // The styling arguments are a typeface span over a font loaded with
        // ResourcesCompat.getFont, plus one more resource id; how the two strings combine is
        // decided inside applyStyledText.
        ViewHelpers.applyStyledText(binding.subtitleText, string, string2, new TeviTypefaceSpan(ResourcesCompat.getFont(itemView.getContext(), 2131296263)), 2131100238);
        MessageMetadata metadata3 = message.getMetadata();
        String productionName = metadata3 != null ? metadata3.getProductionName() : null;
        // The title gets the name alone, with no formatting.
        binding.titleText.setText(productionName);
    }
}
