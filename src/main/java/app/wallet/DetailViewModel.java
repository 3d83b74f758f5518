/*
 * A view model that keeps the PurchaseManager given to its constructor and creates one empty
 * MutableLiveData for observers of this screen.
 */
package app.wallet;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.remote.calls.PurchaseManager;

public final class DetailViewModel extends BaseViewModel {
    public final MutableLiveData liveData;
    public final PurchaseManager repository;

    public DetailViewModel(PurchaseManager purchaseManager) {
        this.repository = purchaseManager;
        this.liveData = new MutableLiveData();
    }
}
