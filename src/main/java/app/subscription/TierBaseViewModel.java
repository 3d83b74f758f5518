/*
 * An empty BaseViewModel subclass that adds no state or behavior.
 */
package app.subscription;

import app.base.BaseViewModel;

public final class TierBaseViewModel extends BaseViewModel {
}
