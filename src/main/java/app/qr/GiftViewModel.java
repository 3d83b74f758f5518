/*
 * View model that adds no state or behaviour to BaseViewModel.
 */
package app.qr;

import app.base.BaseViewModel;

public final class GiftViewModel extends BaseViewModel {

    public GiftViewModel() {}
}
