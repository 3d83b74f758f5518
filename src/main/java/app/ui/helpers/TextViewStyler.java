/*
 * A Markwon plugin that sets how rendered Markdown links resolve and look in one text view. It
 * installs a LinkResolverAdapter, and links are always underlined and coloured with a resource
 * resolved from the text view's context.
 */
package app.ui.helpers;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.core.MarkwonTheme;
import linking.LinkResolverAdapter;

public final class TextViewStyler extends AbstractMarkwonPlugin {
    public final int colorRes;
    public final TextView textView;

    public TextViewStyler(AppCompatTextView textView, int i) {
        this.textView = textView;
        this.colorRes = i;
    }

    @Override
    public final void configureConfiguration(MarkwonConfiguration.Builder configBuilder) {
        configBuilder.linkResolver(new LinkResolverAdapter(9));
    }

    @Override
    public final void configureTheme(MarkwonTheme.Builder themeBuilder) {
        // The colour is resolved each time the theme is built, so colorRes must be a colour
        // resource.
        themeBuilder.linkColor(ContextCompat.getColor(this.textView.getContext(), this.colorRes));
        themeBuilder.isLinkUnderlined(true);
    }
}
