/*
 * A clickable text span that runs an optional callback when tapped. It draws its text without
 * underline, in a color resolved from a resource through the given text view's context. Both
 * behaviors are the same for every kind value.
 */
package text.clickable;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

public final class ClickableLinkSpan extends ClickableSpan {
    public final int kind;
    public final Function0 action;
    public final AppCompatTextView textView;
    public final int colorRes;
    public final boolean underlined;

    /**
     * underlined is always set to false, so updateDrawState turns underlining off. kind is stored
     * and only selects a switch branch later.
     */
    public ClickableLinkSpan(Function0 action, AppCompatTextView textView, int colorRes, int kind) {
        super();
        switch (kind) {
            case 0:
                this.kind = kind;
                this.action = action;
                this.textView = textView;
                this.colorRes = colorRes;
                this.underlined = false;
                break;
            default:
                this.kind = kind;
                this.action = action;
                this.textView = textView;
                this.colorRes = colorRes;
                this.underlined = false;
                break;
        }
    }

    @Override
    public final void onClick(View view) {
        // A null action makes the click a no-op instead of throwing.
        switch (kind) {
            case 0: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            default: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        switch (kind) {
            case 0:
                // The base call sets the link color and turns the underline on first. The lines
                // after it override both, so the colorRes color wins. colorRes must be a color
                // resource id, or getColor throws Resources.NotFoundException.
                super.updateDrawState(paint);
                paint.setColor(this.textView.getContext().getColor(this.colorRes));
                paint.setUnderlineText(this.underlined);
                break;
            default:
                super.updateDrawState(paint);
                paint.setColor(this.textView.getContext().getColor(this.colorRes));
                paint.setUnderlineText(this.underlined);
                break;
        }
    }
}
