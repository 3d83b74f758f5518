/*
 * Makes a stretch of text clickable: a click runs the given action if there is one, and the span
 * is drawn in one fixed color with no underline.
 */
package app.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.channelinfo.ChannelInfoAction;

import com.drasavio.android.R;

import kotlin.jvm.functions.Function0;

public final class LinkClickableSpan extends ClickableSpan {
    public final int linkColor;
    public final Function0 clickAction;
    public final AppCompatTextView textView;

    public LinkClickableSpan(@Nullable ChannelInfoAction clickAction, @NonNull AppCompatTextView textView) {
        this.clickAction = clickAction;
        this.textView = textView;
        // This is a color resource id, not a color value; it is resolved through the text view's
        // context each time the span is drawn.
        this.linkColor = R.color.colorSupportBlack;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (clickAction != null) {
            clickAction.invoke();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The super call first applies the default link color and underline, and the two lines
        // after it override both.
        super.updateDrawState(ds);
        ds.setColor(textView.getContext().getColor(linkColor));
        ds.setUnderlineText(false);
    }
}
