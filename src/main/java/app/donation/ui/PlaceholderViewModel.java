/*
 * BaseViewModel subclass that adds no state or behavior.
 */
package app.donation.ui;

import app.base.BaseViewModel;

public final class PlaceholderViewModel extends BaseViewModel {
}
