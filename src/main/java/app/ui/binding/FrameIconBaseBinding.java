/*
 * Abstract holder that stores a frame, an icon, a nested StatCardsBinding and a divider in final
 * fields. It binds nothing itself.
 */
package app.ui.binding;

import android.view.View;

public abstract class FrameIconBaseBinding extends androidx.databinding.n_2 {

    public final android.widget.FrameLayout frameLayout;
    public final com.drasavio.ds.components.DsIcon TBtnPresentationLogo;
    public final StatCardsBinding indicator;
    public final android.view.View divider;

    public FrameIconBaseBinding(Object bindingComponent, View root, android.widget.FrameLayout frameLayout, com.drasavio.ds.components.DsIcon icon, StatCardsBinding indicator, android.view.View divider) {
        // Passes 1 to n_2, where ChannelNameBaseBinding passes 0.
        super(1, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.TBtnPresentationLogo = icon;
        this.indicator = indicator;
        this.divider = divider;
    }
}
