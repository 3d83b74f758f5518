/*
 * No-argument callback for the collections popup. Kind 0 refreshes the header views from the view
 * model's current media type, 1 clears and reloads, and any other value runs the fragment's
 * dismiss callback and then closes the fragment. In kind 0 the media type sets both the avatar's
 * visibility and the button label, and it is read again from the view model each time.
 */
package app.collections2;

import android.content.Context;
import android.view.View;

import com.drasavio.android.R;
import com.drasavio.commoncomponents.button.TeviButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.binding.EditListBinding;

public final class SheetBindingLambda implements Function0 {

    public final int kind;
    public final CollectionsPopupFragment fragment;

    @Override
    public final Object invoke() {
        CollectionsPopupFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                EditListBinding binding = (EditListBinding) fragment.getBinding();
                // The avatar shows only when no media type is set, e.g. null gives VISIBLE and
                // VIDEO gives GONE.
                int visibility = fragment.getViewModel().mediaType == null ? View.VISIBLE : View.GONE;
                View avatarImage = binding.avatarImage;
                avatarImage.setVisibility(visibility);
                String mediaType = fragment.getViewModel().mediaType;
                Context context = fragment.requireContext();
                String label;
                // match on the hash code first, then confirm with equals
                if (mediaType != null) {
                    // Each hash branch still checks equals, so only the exact strings IMAGE, VIDEO
                    // and TEXT_ONLY get their own labels; any other value falls to the default
                    // label.
                    int hashCode = mediaType.hashCode();
                    if (hashCode != 69775675) {
                        if (hashCode != 81665115) {
                            if (hashCode == 1778435966 && mediaType.equals("TEXT_ONLY")) {
                                label = context.getString(R.string.user_labels);
                            } else {
                                label = context.getString(R.string.default_label);
                            }
                        } else if (mediaType.equals("VIDEO")) {
                            label = context.getString(R.string.img_vid_label);
                        } else {
                            label = context.getString(R.string.default_label);
                        }
                    } else if (mediaType.equals("IMAGE")) {
                        label = context.getString(R.string.img_only_label);
                    } else {
                        label = context.getString(R.string.default_label);
                    }
                } else {
                    // A null media type, meaning no filter, also uses the default label.
                    label = context.getString(R.string.default_label);
                }
                TeviButton backButton = binding.backButton;
                backButton.setText(label);
                // The icon is the same whatever the label.
                backButton.setIconResource(R.drawable.ic_action_autorenew);
                // The media type is read again here rather than reused; with a type set the avatar
                // is deselected, and with none its selection is left as it was.
                if (fragment.getViewModel().mediaType != null) {
                    avatarImage.setSelected(false);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 hands the whole clear-and-reload step to the view model.
                fragment.getViewModel().clearAndReload();
                return Unit.INSTANCE;
            default:
                // The dismiss callback runs first, then the fragment closes even if state was
                // already saved.
                fragment.getOnDismiss().invoke();
                fragment.dismissAllowingStateLoss();
                return Unit.INSTANCE;
        }
    }

    public SheetBindingLambda(CollectionsPopupFragment collectionsPopupFragment, int n) {
        this.kind = n;
        this.fragment = collectionsPopupFragment;
    }
}
