/*
 * Offset listener for an app bar on a detail screen. It cross-fades the collapsed title and
 * subtitle against the expanded content by how far the bar has moved. At either end of the scroll,
 * it also makes the fragment's bottom sheet draggable again.
 */
package app.space.detail;

import app.ui.binding.EventDetailBinding;

public final class AppBarOffsetListener implements com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener {
    public final EventDetailBinding binding;
    public final PreviewEditDialog fragment;

    public AppBarOffsetListener(EventDetailBinding binding, PreviewEditDialog fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(com.google.android.material.appbar.AppBarLayout appbarlayout, int verticalOffset) {
        int i = PreviewEditDialog.DEFAULT_STATE;
        // Cross-fade the collapsed and expanded header parts by how far the app bar has scrolled
        float abs = appbarlayout.getY() / ((float) this.binding.appBar.getTotalScrollRange());
        float abs2 = Math.abs(abs);
        this.binding.collapsedTitle.setAlpha(abs2);
        this.binding.collapsedSubtitle.setAlpha(abs2);
        float abs3 = 1.0f - Math.abs(abs);
        this.binding.expandedContent.setAlpha(abs3);
        // Dragging is switched on only when the ratio is 0 (fully expanded) or 1 (fully
        // collapsed). Between those points the sheet's drag setting is left as it was.
        if (Math.abs(abs) <= 0.0f || Math.abs(abs) >= 1.0f) {
            com.google.android.material.bottomsheet.BottomSheetBehavior bottomSheetBehavior = this.fragment.bottomSheetBehavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setDraggable(true);
            }
        }
    }
}
