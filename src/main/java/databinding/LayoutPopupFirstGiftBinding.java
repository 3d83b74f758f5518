/*
 * Produces the first-gift popup binding by inflating its layout or wrapping an existing view; bind
 * looks up eight required children in a fixed order, stops at the first absent one with an error
 * naming it, and otherwise passes them all to the private constructor. The root itself must be a
 * ConstraintLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drasavio.android.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_popup_first_gift, the first-gift promo popup of FirstGiftPopup.
 */
public final class LayoutPopupFirstGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatImageView backButton;

    /** The same view as subtitle, under the name the countdown handler uses. */
    @NonNull
    public final AppCompatTextView closeCountdownText;

    @NonNull
    public final AppCompatTextView descText;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final View spacerView;

    @NonNull
    public final MaterialButton actionButton;

    /**
     * Called only from bind once all eight lookups have succeeded; container is the root itself,
     * so both fields point at one view.
     */
    private LayoutPopupFirstGiftBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView descText, @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText, @NonNull LinearLayout extraLayout, @NonNull View spacerView, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        // Assigning rootView here means container needs no id of its own and is never searched
        // for.
        this.container = rootView;
        this.subtitle = subtitle;
        this.backButton = backButton;
        this.closeCountdownText = subtitle;
        this.descText = descText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraLayout = extraLayout;
        this.spacerView = spacerView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupFirstGiftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's root rather than the parent, so the binding
        // wraps the popup; it is added to the parent only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_popup_first_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupFirstGiftBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so after a break it still holds the id that was
        // not found.
        int id = 0;
        missingId: {
            // The field named subtitle comes from popup_subtitle, not from an id named subtitle;
            // the search covers only the views under the root.
            id = R.id.popup_subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.desc_text;
            AppCompatTextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.primary_text;
            AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }
            id = R.id.secondary_text;
            AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }
            id = R.id.extra_layout;
            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }
            id = R.id.spacer_view;
            // spacerView is typed as plain View, so any view class under spacer_view passes, while
            // the other lookups expect specific classes and throw ClassCastException on a
            // mismatch.
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            // The argument order here must match the constructor's parameter order; several are
            // AppCompatTextView, so swapping two compiles but binds the wrong views.
            return new LayoutPopupFirstGiftBinding((ConstraintLayout) rootView, subtitle, backButton, descText, primaryText, secondaryText, extraLayout, spacerView, actionButton);
        }
        // Example: if extra_layout is the first missing view, id is R.id.extra_layout and the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
