/*
 * Adds web, email and phone links to a SpannableStringBuilder. From API 28 it calls the platform
 * Linkify directly. On older devices linkifyCompat rebuilds the link set: it clears old URLSpans,
 * lets the platform add phone links and collects further entries through p0.b_2.a. It then drops
 * overlapping entries and creates spans for the entries that have none.
 */
package app.text.linkify;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CompatLinkifier extends Linkifier {

    @Override
    public final boolean linkify(SpannableStringBuilder ssb) {
        return Build.VERSION.SDK_INT >= 28
                ? Linkify.addLinks(ssb, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS)

                : linkifyCompat(ssb);
    }

    private static boolean linkifyCompat(SpannableStringBuilder ssb) {
        // Clearing the existing URLSpans means the gathering step further down only picks up the
        // phone links added here.
        URLSpan[] existingSpans = ssb.getSpans(
                0, ssb.length(), URLSpan.class);
        for (int i = existingSpans.length - 1; i >= 0; i--) {
            ssb.removeSpan(existingSpans[i]);
        }

        Linkify.addLinks(ssb, Linkify.PHONE_NUMBERS);

        ArrayList<p0.a_2> links = new ArrayList<>();

        p0.b_2.a(links, ssb, q0.c_2.a,
                new String[]{"http://", "https://", "rtsp://"}, Linkify.sUrlMatchFilter);

        p0.b_2.a(links, ssb, q0.c_2.b,
                new String[]{"mailto:"},
                null);

        // Each span present at this point becomes an entry holding that span, with c and d set to
        // its start and end offsets.
        URLSpan[] urlSpans = ssb.getSpans(0, ssb.length(), URLSpan.class);
        for (URLSpan span : urlSpans) {
            p0.a_2 info = new p0.a_2();
            info.a = span;
            info.c = ssb.getSpanStart(span);
            info.d = ssb.getSpanEnd(span);
            links.add(info);
        }

        Collections.sort(links, p0.b_2.a);

        int linksCount = links.size();
        int i = 0;
        // After a removal i stays where it is, so the entry that shifted into place is compared
        // next. For example, [0,10) and [5,20) overlap, and the first is shorter (10 vs 15), so it
        // is removed and [5,20) is then checked against the following entry.
        while (i < linksCount - 1) {
            p0.a_2 first = (p0.a_2) links.get(i);
            p0.a_2 second = (p0.a_2) links.get(i + 1);
            int remove = -1;

            // overlapping links: drop the contained or the shorter one, keep both when equally long
            if (first.c <= second.c && first.d > second.c) {
                if (second.d <= first.d) {
                    remove = i + 1;
                } else if (first.d - first.c > second.d - second.c) {
                    remove = i + 1;
                } else if (first.d - first.c < second.d - second.c) {
                    remove = i;
                }
            }

            // Equal lengths such as [0,10) and [5,15) leave remove at -1, so both entries stay and
            // i advances.
            if (remove != -1) {
                URLSpan span = ((p0.a_2) links.get(remove)).a;
                if (span != null) {
                    ssb.removeSpan(span);
                }
                links.remove(remove);
                linksCount--;
            } else {
                i += 1;
            }
        }

        // With no entries left the method returns false and sets no span.
        if (links.size() == 0) {
            return false;
        }

        Iterator linkIter = links.iterator();
        while (linkIter.hasNext()) {
            p0.a_2 link = (p0.a_2) linkIter.next();
            // Entries taken from existing spans already hold one; every other entry gets a new
            // URLSpan built from b, using flag 33, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            if (link.a == null) {
                ssb.setSpan(
                        new URLSpan(link.b), link.c, link.d, 33);
            }
        }

        return true;
    }
}
