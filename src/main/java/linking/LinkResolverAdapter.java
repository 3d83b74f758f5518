package linking;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.noties.markwon.LinkResolver;

/**
 * The link resolver of markdown text that `TextViewStyler` styles (kind 9, the only one built): a tapped link opens
 * in the app that handles its address.
 */
public final class LinkResolverAdapter implements LinkResolver {
    public final int kind;

    public LinkResolverAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void resolve(View view, String link) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
