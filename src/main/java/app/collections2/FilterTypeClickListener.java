/*
 * Click handler for a popup with four filter options. kind picks which text view becomes selected;
 * the other three are cleared, the matching media type is set on the fragment's view model and the
 * popup is dismissed. Kinds 0, 1 and 2 map to the primary, secondary and tertiary texts with null,
 * IMAGE and TEXT_ONLY. Any other value maps to the footer text with VIDEO.
 */
package app.collections2;

import android.view.View;

import app.ui.binding.QuadTextBinding;
import popup.ChatPopup;
public final class FilterTypeClickListener implements View.OnClickListener {

    /**
     * Values above 2 all behave as the VIDEO option.
     */
    public final int kind;
    public final QuadTextBinding binding;
    public final CollectionsPopupFragment fragment;
    public final ChatPopup selector;

    @Override
    public final void onClick(View view) {
        ChatPopup selector = this.selector;
        CollectionsPopupFragment fragment = this.fragment;
        QuadTextBinding binding = this.binding;
        switch (kind) {
            case 0:
                // Selected is set only when not already set, so a repeat click leaves it
                // unchanged; the other three are cleared unconditionally, leaving exactly one
                // selected.
                if (!binding.primaryText.isSelected()) {
                    binding.primaryText.setSelected(true);
                }
                binding.tertiaryText.setSelected(false);
                binding.footerText.setSelected(false);
                binding.secondaryText.setSelected(false);
                // Null marks the option with no media type filter.
                fragment.getViewModel().setMediaType(null);
                // Each branch closes the popup only after the view model has been updated.
                selector.dismiss();
                return;
            case 1:
                if (!binding.secondaryText.isSelected()) {
                    binding.secondaryText.setSelected(true);
                }
                binding.primaryText.setSelected(false);
                binding.tertiaryText.setSelected(false);
                binding.footerText.setSelected(false);
                // Example: with kind 1, tapping marks the secondary text, clears the other three
                // and filters to IMAGE.
                fragment.getViewModel().setMediaType("IMAGE");
                selector.dismiss();
                return;
            case 2:
                if (!binding.tertiaryText.isSelected()) {
                    binding.tertiaryText.setSelected(true);
                }
                binding.primaryText.setSelected(false);
                binding.secondaryText.setSelected(false);
                binding.footerText.setSelected(false);
                // With kind 2 the tertiary text is marked and the filter becomes TEXT_ONLY.
                fragment.getViewModel().setMediaType("TEXT_ONLY");
                selector.dismiss();
                return;
            default:
                if (!binding.footerText.isSelected()) {
                    binding.footerText.setSelected(true);
                }
                binding.primaryText.setSelected(false);
                binding.tertiaryText.setSelected(false);
                binding.secondaryText.setSelected(false);
                // Every kind other than 0, 1 and 2 marks the footer text and filters to VIDEO.
                fragment.getViewModel().setMediaType("VIDEO");
                selector.dismiss();
                return;
        }
    }

    public FilterTypeClickListener(QuadTextBinding quadTextBinding, CollectionsPopupFragment collectionsPopupFragment, ChatPopup chatPopup, int n) {
        this.kind = n;
        this.binding = quadTextBinding;
        this.fragment = collectionsPopupFragment;
        this.selector = chatPopup;
    }
}
