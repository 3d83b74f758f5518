package app.ui.helpers;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import linking.LinkResolverAdapter;
import markdown.MarkdownConfigBuilder;
import markdown.MarkdownPlugin;
import theme.MarkdownThemeBuilder;

/**
 * A markdown plugin that colours links with the given resource and always underlines them.
 */
public final class TextViewStyler extends MarkdownPlugin {
    public final int colorRes;
    public final TextView textView;

    public TextViewStyler(AppCompatTextView textView, int i) {
        this.textView = textView;
        this.colorRes = i;
    }

    @Override
    public final void configureConfiguration(MarkdownConfigBuilder configBuilder) {
        // Replaces the default link resolver for every markdown render that uses this plugin.
        configBuilder.linkResolver = new LinkResolverAdapter(9);
    }

    @Override
    public final void configureTheme(MarkdownThemeBuilder themeBuilder) {
        // The colour is resolved on every theme setup, so it follows the current context's
        // configuration.
        themeBuilder.linkColor = ContextCompat.getColor(this.textView.getContext(), this.colorRes);
        themeBuilder.linkUnderlined = true;
    }
}
