/*
 * View model that keeps the JoinTask it was built with; ConfirmLoginClickListener passes this view
 * model to ConfirmLoginTask.
 */
package app.qr;

import app.base.BaseViewModel;
import app.remote.calls.JoinTask;

public final class PollViewModel extends BaseViewModel {

    public final JoinTask store;

    public PollViewModel(JoinTask store) {
        this.store = store;
    }

}
