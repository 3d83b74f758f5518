package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/** Binding of the live chat row viewholder_message_kick_out_minimum_donation; every view is found by its tag. */
public final class ViewholderMessageKickOutMinimumDonationBinding extends ViewholderMessageBinding {
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatTextView title;

    public ViewholderMessageKickOutMinimumDonationBinding(Object bindingComponent, View root, AppCompatTextView title, View backgroundView) {
        super(bindingComponent, root, backgroundView);
        this.title = title;
    }
}
