/*
 * Builds the premium popup's binding from a fresh inflation or from an existing view, after
 * checking that four required children exist; inflate delegates to bind, and bind alone calls the
 * private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drasavio.android.R;

/**
 * View binding of layout_info, the premium promo popup of FirstPremiumPopup.
 */
public final class LayoutInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout containerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView iconView;

    /** The same view as titleText, under the name the countdown handler uses. */
    @NonNull
    public final AppCompatTextView closeCountdownText;

    private LayoutInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        // containerView and rootView are the same object, so changes made through one show through
        // the other.
        this.containerView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.closeCountdownText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand keeps the inflated root as the binding's root;
        // with attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.layout_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInfoBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when the block is left by break it names the
        // first view that was missing.
        int id = 0;
        missingId: {
            id = R.id.content_layout;
            // findChildViewById searches the views under the root, and the lookups run in a fixed
            // order, so a layout lacking both title_text and icon_view reports title_text.
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.icon_view;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new LayoutInfoBinding((ConstraintLayout) rootView, contentLayout, titleText, subtitleText, iconView);
        }
        // Reached only through a break; for a layout without subtitle_text, id is
        // R.id.subtitle_text and the message ends with that view's full resource name, one ending
        // in id/subtitle_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
