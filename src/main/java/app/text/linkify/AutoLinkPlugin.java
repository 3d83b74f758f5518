/*
 * Markwon plugin whose configure requires CorePlugin and hands it a TwoWayTextListener built with
 * this plugin and the value 18. The only constructor sets enabled to false, and because the field
 * is final it never changes.
 */
package app.text.linkify;

import androidx.appcompat.app.TwoWayTextListener;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.core.CorePlugin;

public final class AutoLinkPlugin extends AbstractMarkwonPlugin {

    public final boolean enabled;

    public AutoLinkPlugin() {
        this.enabled = false;
    }

    @Override
    public final void configure(MarkwonPlugin.Registry registry) {
        registry.require(CorePlugin.class, new TwoWayTextListener(this, 18));
    }
}
