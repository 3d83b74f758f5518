/*
 * One-argument callback for SystemNotificationDialogFragment whose argument type depends on the
 * construction type: a Boolean for type 0 and a nullable TransactionHistoryModel for the others.
 * For a model it hides the loading indicator, sets the model's star flag and shows a
 * TransactionDetailFragment2 in the child fragment manager, with the flag and the model in its
 * arguments.
 */
package inbox;

import android.os.Bundle;

import android.view.View;
import com.drasavio.android.model.TransactionHistoryModel;
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment;

import app.ui.binding.RefreshListBinding5;
import app.wallet.TransactionDetailFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// type 0 toggles the layout while loading, type 1 opens a starred transaction, any other type an unstarred one
public final class StarToggleAction implements Function1<Object, Unit> {
    public final int type;
    public final SystemNotificationDialogFragment mainescreen;

    public StarToggleAction(SystemNotificationDialogFragment mainescreen, int type) {
        this.type = type;
        this.mainescreen = mainescreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object p1) {
        SystemNotificationDialogFragment systemNotificationDialogFragment = this.mainescreen;
        switch (this.type) {
            case 0: {
                // Unboxing throws if p1 is null or not a Boolean; true hides rootLayout with GONE
                // so it takes no space, and false shows it.
                boolean isLoading = ((Boolean) p1).booleanValue();
                RefreshListBinding5 binding = (RefreshListBinding5) systemNotificationDialogFragment.getBinding();
                int visibility = isLoading ? View.GONE : View.VISIBLE;
                binding.rootLayout.setVisibility(visibility);
                return Unit.INSTANCE;
            }
            case 1: {
                TransactionHistoryModel model = (TransactionHistoryModel) p1;
                systemNotificationDialogFragment.hideLoading();
                // A null model still hides loading but opens nothing.
                if (model != null) {
                    // The flag is set before the model goes into the bundle, so the detail screen
                    // gets the updated value, and the caller's instance is changed as well.
                    model.setStar(true);
                }
                if (model != null) {
                    TransactionDetailFragment2 detailFragment = new TransactionDetailFragment2();
                    Bundle bundle = new Bundle();
                    // KEY_FROM_STAR matches the flag just set: true here and false in the other
                    // branch.
                    bundle.putBoolean("KEY_FROM_STAR", true);
                    bundle.putParcelable("KEY_TRANSACTION_HISTORY", model);
                    detailFragment.setArguments(bundle);
                    detailFragment.showDialog(systemNotificationDialogFragment.getChildFragmentManager());
                }
                return Unit.INSTANCE;
            }
            // Every type other than 0 and 1 unstars, for example type 2.
            default: {
                TransactionHistoryModel model = (TransactionHistoryModel) p1;
                systemNotificationDialogFragment.hideLoading();
                if (model != null) {
                    model.setStar(false);
                }
                if (model != null) {
                    TransactionDetailFragment2 detailFragment = new TransactionDetailFragment2();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("KEY_FROM_STAR", false);
                    bundle.putParcelable("KEY_TRANSACTION_HISTORY", model);
                    detailFragment.setArguments(bundle);
                    detailFragment.showDialog(systemNotificationDialogFragment.getChildFragmentManager());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
