/*
 * Default link adder that makes one platform Linkify pass for web, email and phone links and
 * returns whether any link was added; CompatLinkifier overrides it.
 */
package app.text.linkify;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

public class Linkifier {

    public boolean linkify(SpannableStringBuilder ssb) {
        return Linkify.addLinks(ssb, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
    }
}
