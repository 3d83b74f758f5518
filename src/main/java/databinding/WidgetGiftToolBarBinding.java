/*
 * Binds the gift strip by inflating its layout or wrapping an existing view; bind insists only on
 * content_layout, while goal_progress is looked up later in the constructor and may be absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.drasavio.android.R;

/**
 * View binding of widget_gift_tool_bar, the strip of GiftToolBarView.
 */
public final class WidgetGiftToolBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    /** The gift goal's progress (GiftToolbarAnimCoroutine). */
    public final android.widget.ProgressBar goalProgress;

    private WidgetGiftToolBarBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        // Unlike contentLayout, this lookup is not checked: findViewById also searches the root
        // itself, and a layout without goal_progress leaves the field null.
        this.goalProgress = rootView.findViewById(R.id.goal_progress);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetGiftToolBarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the binding wraps the strip's own root; a true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.widget_gift_tool_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetGiftToolBarBinding bind(@NonNull View rootView) {
        int id = 0;
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            return new WidgetGiftToolBarBinding((ConstraintLayout) rootView, contentLayout);
        }
        // Reached only when content_layout is missing; id still holds R.id.content_layout, so the
        // message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
