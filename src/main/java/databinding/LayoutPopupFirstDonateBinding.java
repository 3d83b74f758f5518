/*
 * Creates the first-donate popup binding either by inflating its layout or by binding an existing
 * view; inflate hands off to bind, which confirms four required children exist before calling the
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
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout_popup_first_donate, the first-donate promo popup of FirstDonatePopup.
 */
public final class LayoutPopupFirstDonateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialButton openButton;

    @NonNull
    public final AppCompatImageView backButton;

    /** The same view as title, under the name the countdown handler uses. */
    @NonNull
    public final AppCompatTextView closeCountdownText;

    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Called only from bind after all four lookups succeeded, so none of these arguments is null
     * here.
     */
    private LayoutPopupFirstDonateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView title, @NonNull MaterialButton openButton, @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView messageText) {
        this.rootView = rootView;
        this.title = title;
        this.openButton = openButton;
        this.backButton = backButton;
        this.closeCountdownText = title;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupFirstDonateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so inflate returns the popup's own root; attachToParent
        // true with a null parent throws when addView is called.
        View root = inflater.inflate(R.layout.layout_popup_first_donate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupFirstDonateBinding bind(@NonNull View rootView) {
        // Each step writes the id it is about to look up into id before the search, which is what
        // lets the failure path name the missing view.
        int id = 0;
        missingId: {
            // The field named title comes from popup_title; the lookups follow the order
            // popup_title, open_button, back_button, message_text, and the first null ends the
            // search.
            id = R.id.popup_title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.open_button;
            MaterialButton openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }
            id = R.id.back_button;
            AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.message_text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException
            // instead of the missing-view error.
            return new LayoutPopupFirstDonateBinding((ConstraintLayout) rootView, title, openButton, backButton, messageText);
        }
        // Example: if open_button is absent, the break leaves id as R.id.open_button and the
        // NullPointerException message carries the full resource name of open_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
