package app.wallet;

import androidx.lifecycle.X_2;

import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;

/**
 * Holds the repository and a live data container that starts empty.
 */
public final class DetailViewModel extends BaseViewModel {
    public final X_2 liveData;
    public final PurchaseManager repository;

    public DetailViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        this.liveData = new X_2();
    }
}
