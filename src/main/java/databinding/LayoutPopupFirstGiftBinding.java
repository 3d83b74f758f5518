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

    private LayoutPopupFirstGiftBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageView backButton) {
        this.rootView = rootView;
        this.container = rootView;
        this.subtitle = subtitle;
        this.backButton = backButton;
        this.closeCountdownText = subtitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPopupFirstGiftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_popup_first_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPopupFirstGiftBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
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
            return new LayoutPopupFirstGiftBinding((ConstraintLayout) rootView, subtitle, backButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
