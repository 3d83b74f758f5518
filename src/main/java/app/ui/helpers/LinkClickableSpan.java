/*
 * A clickable span with two modes set by its constructors. Mode 0 wraps a URLSpan: a click opens
 * its URL with the link text as an extra, and the link is drawn underlined in a colour resource.
 * Mode 1 runs a Function0 on click and draws the text in the colour, with an underline decided by
 * a Boolean.
 */
package app.ui.helpers;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

public final class LinkClickableSpan extends ClickableSpan {
    public final int colorRes;
    public final int mode;
    /**
     * Holds the URLSpan in mode 0 and the Function0 in mode 1; text likewise holds the link String
     * or the underline Boolean.
     */
    public final Object span;
    public final Object text;
    public final TextView view;

    /**
     * The int parameter named text is the colour resource, and s is the link text.
     */
    public LinkClickableSpan(URLSpan span, TextView view, String s, int text) {
        this.mode = 0;
        this.span = span;
        this.view = view;
        this.text = s;
        this.colorRes = text;
    }

    @Override
    public final void onClick(View widget) {
        switch (this.mode) {
            case 0:
                String text = (String) this.text;
                URLSpan span = (URLSpan) this.span;
                View view = this.view;
                // Prefer handling the link inside this app, fall back to any app
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                    // Limiting the intent to this package makes startActivity throw if none of the
                    // app's own activities accepts the URL, which sends control to the retry
                    // below.
                    intent.setPackage(view.getContext().getPackageName());
                    intent.putExtra("link_text", text);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(span.getURL()));
                        intent.putExtra("link_text", text);
                        view.getContext().startActivity(intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // The first error is printed only after the retry, whether or not the retry
                    // worked.
                    e.printStackTrace();
                }
                return;
            default:
                break;
        }
        // Mode 1 breaks out of the switch to reach here; a null action makes the click do nothing.
        Function0 function = (Function0) this.span;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (this.mode) {
            case 0:
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(this.view.getContext(), this.colorRes));
                ds.setUnderlineText(true);
                return;
            default:
                super.updateDrawState(ds);
                // Context.getColor needs API 23, unlike the ContextCompat call in mode 0.
                ds.setColor(this.view.getContext().getColor(this.colorRes));
                boolean booleanOrFalse = AppUtils.toBooleanOrFalse((Boolean) this.text);
                ds.setUnderlineText(booleanOrFalse);
                return;
        }
    }

    public LinkClickableSpan(Function0 action, TextView view, int color, Boolean underlineText) {
        this.mode = 1;
        this.span = action;
        this.view = view;
        this.colorRes = color;
        this.text = underlineText;
    }
}
