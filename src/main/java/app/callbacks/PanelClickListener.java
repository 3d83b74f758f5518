/*
 * Handles clicks on an image-card panel in one of two ways chosen by kind. Kind 0 forwards the
 * click to the panel's left image. Any other kind removes the last cached mini-app model, then
 * hides the container if the cache map is empty, or shows it and refreshes its title.
 */
package app.callbacks;

import kotlin.collections.MapsKt;
import android.os.Bundle;
import android.view.View;

import com.drasavio.android.model.MiniAppContentCachedModel;

import java.util.Collection;
import java.util.Map;

import miniapp.MiniAppHelper;

import kotlin.collections.CollectionsKt;

import app.ui.binding.ImageCardBinding;

public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageCardBinding panel;

    public PanelClickListener(ImageCardBinding panel, int kind) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.panel.leftImage.performClick();
                break;
            default:
                Map linkedHashMap = MiniAppHelper.INSTANCE.getCachedModels();
                // MapsKt.toMap copies the map and keeps its iteration order, so lastOrNull picks
                // the entry that iterates last, read from a copy that the removal below cannot
                // change.
                Collection<MiniAppContentCachedModel> models = MapsKt.toMap(linkedHashMap).values();
                MiniAppContentCachedModel miniAppContentCachedModel =
                        (MiniAppContentCachedModel) CollectionsKt.lastOrNull((Iterable) models);
                // An empty cache, or a last model without an argument Bundle, removes nothing;
                // only the visibility update follows.
                if (miniAppContentCachedModel != null) {
                    Bundle argument = miniAppContentCachedModel.getArgument();
                    if (argument != null) {
                        MiniAppHelper.INSTANCE.removeCachedModel(argument);
                    }
                }
                panel.container.setVisibility(MapsKt.toMap(linkedHashMap).isEmpty() ? View.GONE : View.VISIBLE);
                // Reads back the visibility just set, so the title refresh runs only when the map
                // was non-empty.
                if (panel.container.getVisibility() == View.VISIBLE) {
                    ViewHelpers.updateMiniAppTitle(panel);
                }
                break;
        }
    }
}
