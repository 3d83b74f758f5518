/*
 * Click listener bound to one follow-request row. Kind 0 passes the row's model to the adapter's
 * primary-click callback, and any other kind passes it to the secondary-click callback.
 */
package V8;

import android.view.View;

import com.drasavio.android.model.RequestFollowModel;

public final class FollowClickListener implements View.OnClickListener {
    public final FollowListAdapter adapter;
    public final RequestFollowModel model;

    public final int kind;

    public FollowClickListener(FollowListAdapter followListAdapter, RequestFollowModel requestFollowModel, int i) {
        this.kind = i;
        this.adapter = followListAdapter;
        this.model = requestFollowModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The callback is read from the adapter at click time, so a callback replaced
                // after binding is still the one called.
                this.adapter.getOnPrimaryClick().invoke(this.model);
                return;
            default:
                this.adapter.getOnSecondaryClick().invoke(this.model);
                return;
        }
    }
}
