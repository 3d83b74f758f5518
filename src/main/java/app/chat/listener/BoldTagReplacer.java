/*
 * Acts as a Kotlin regex replacement callback: each match it receives is replaced by the fixed
 * text, and when the matched span held a bold tag, the highlight inside that text is wrapped in
 * bold again. Modes 0 and 2 bold the bare highlight, while mode 1 and every other value bold the
 * highlight with its leading "$".
 */
package app.chat.listener;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import strings.StringUtils;

/**
 * Returns the replacement text; when the match already carried bold markup,
 * the highlighted value (plain for even modes, prefixed with "$" for odd modes) is wrapped in bold tags.
 */
public final class BoldTagReplacer implements Function1 {
    /**
     * Only 0, 1 and 2 are named cases; any other value takes the default branch, which behaves the
     * same as mode 1.
     */
    public final int mode;
    public final String highlight;
    public final String text;

    public BoldTagReplacer(String text, String highlight, int mode) {
        this.mode = mode;
        this.text = text;
        this.highlight = highlight;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        // The callback runs once per regex match, and only the matched text is read from it.
        MatchResult it = (MatchResult) obj;
        switch (mode) {
            case 0:
                {
                    // The tag test ignores case, so "<B>" also counts; without any tag the
                    // replacement text comes back unchanged.
                    if (!StringsKt.contains(it.getValue(), "<b>", true)) {
                        return this.text;
                    }
                    StringBuilder sb = new StringBuilder("<b>");
                    String highlight = this.highlight;
                    // The replace is case-sensitive and hits every occurrence, e.g. text "Hi Ana,
                    // Ana!" with highlight "Ana" gives "Hi <b>Ana</b>, <b>Ana</b>!".
                    return StringsKt.replace(this.text, highlight, StringUtils.appendAndBuild(sb, highlight, "</b>"), false);
                }
            case 1:
                {
                    if (!StringsKt.contains(it.getValue(), "<b>", true)) {
                        return this.text;
                    }
                    String highlight2 = this.highlight;
                    // The search is for "$" plus the highlight, e.g. "$12.50" becomes
                    // "<b>$12.50</b>"; if the text never shows the amount after a "$", nothing is
                    // bolded.
                    return StringsKt.replace(this.text, "$" + highlight2, androidx.camera.core.CodeMessageFormatter.concat3("<b>$", highlight2, "</b>"), false);
                }
            case 2:
                    if (!StringsKt.contains(it.getValue(), "<b>", true)) {
                        return this.text;
                    }
                    StringBuilder sb6 = new StringBuilder("<b>");
                    String highlight3 = this.highlight;
                    return StringsKt.replace(this.text, highlight3, StringUtils.appendAndBuild(sb6, highlight3, "</b>"), false);
                default:
                    if (!StringsKt.contains(it.getValue(), "<b>", true)) {
                        return this.text;
                    }
                    String highlight4 = this.highlight;
                    return StringsKt.replace(this.text, "$" + highlight4, androidx.camera.core.CodeMessageFormatter.concat3("<b>$", highlight4, "</b>"), false);
        }
    }
}
