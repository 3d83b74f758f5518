/*
 * Five order states, each declared with a name string resource, an icon value and a lowercase id
 * string.
 */
package app.model3;

import com.drasavio.android.R;

public enum OrderStatus {

    WAITING(R.string.waiting, 2131099819, "waiting"),
    PENDING(R.string.waiting_confirmation, R.drawable.ic_refresh, "pending"),
    ON_HOLD(R.string.on_hold, 2131099817, "on_hold"),
    FAILED(R.string.fialed, R.drawable.ic_pdf, "failed"),
    COMPLETED(R.string.completed, R.drawable.ic_downloads, "completed");

    OrderStatus(int nameRes, int iconRes, String id) {

    }
}
