/*
 * Binds a message about a production into a summary card: the title shows the production name, and
 * the subtitle is a formatted sentence naming the sender's "@slug" and the production. Both the
 * slug and the production phrase are located in that sentence and styled with a font span. Any
 * failure while building the spans leaves the subtitle as it was, and the title is still set.
 */
package app.chat.listener;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.TextView;

import callbacks.ActionCallback;
import kotlin.jvm.functions.Function4;

import app.base.Environment2;
import app.chat3.MessageViewHolder;
import app.ui.binding.SummaryCardBinding;

import com.drasavio.android.model.ChatMemberInformModel;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.MessageMetadata;
import com.drasavio.commoncomponents.utils.TeviTypefaceSpan;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ProductionViewHolder extends MessageViewHolder {
    public ProductionViewHolder(ViewGroup viewGroup, int layoutId, Function4 actionHandler, Function4 actionHandler2, ActionCallback actionCallback, Function4 actionHandler3, Function1 function1, int defaultsMask) {
        super(viewGroup, layoutId, actionHandler, actionHandler2, actionCallback, actionHandler3, function1, defaultsMask);
    }

    @Override
    public final void bindMessage(LocalChatMessageModel message) {
        super.bindMessage(message);
        SummaryCardBinding summaryCardBinding = (SummaryCardBinding) this.binding;
        ChatMemberInformModel sender = message.getSender();
        String slug_sender = sender != null ? sender.getSlug() : null;
        // The slug gets an "@" prefix, e.g. "ana" becomes "@ana"; a sender or slug that is missing
        // leaves just "@".
        String slug_sender_final = "@".concat(slug_sender == null ? "" : slug_sender);

        Context context = itemView.getContext();
        MessageMetadata metadata = message.getMetadata();
        // The full subtitle sentence, formatted with the "@slug" and the production name; the
        // spans below are placed inside it.
        String string = context.getString(2132019138, slug_sender_final, metadata != null ? metadata.getProductionName() : null);
        MessageMetadata metadata1 = message.getMetadata();
        // A separate phrase built around the production name; it is styled only if its exact
        // formatted text also occurs inside the subtitle sentence.
        String msg_product_txt = itemView.getContext().getString(2132019134, metadata1 != null ? metadata1.getProductionName() : null);
        // Two span objects are needed because a Spannable holds each span object only once;
        // setting the same object a second time would move it rather than add a second range.
        TeviTypefaceSpan teviTypefaceSpan = new TeviTypefaceSpan(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(), 2131296263));
        TeviTypefaceSpan teviTypefaceSpan2 = new TeviTypefaceSpan(androidx.core.content.res.ResourcesCompat.getFont(itemView.getContext(), 2131296263));
        TextView textView = summaryCardBinding.subtitleText;
        try {
            SpannableString spannableString = new SpannableString(string);
            // The first case-sensitive occurrence is used; -1 means not found, and the span is
            // then skipped.
            int slugIndex = StringsKt.indexOf(string, slug_sender_final, 0, false);
            if (slugIndex >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the styled
                // range.
                spannableString.setSpan(teviTypefaceSpan, slugIndex, slug_sender_final.length() + slugIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int productIndex = StringsKt.indexOf(string, msg_product_txt, 0, false);
            if (productIndex >= 0) {
                spannableString.setSpan(teviTypefaceSpan2, productIndex, msg_product_txt.length() + productIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        } catch (Exception e) {
            // On any exception the subtitle is not updated, so it keeps whatever text it already
            // held.
            Environment2.factory.getClass();
        }
        MessageMetadata metadata2 = message.getMetadata();
        // With no metadata, null is passed and the TextView shows empty text.
        summaryCardBinding.titleText.setText(metadata2 != null ? metadata2.getProductionName() : null);
    }
}
