/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package app.dialog4;

import app.base.BaseViewModel;

public final class BannerViewModel extends BaseViewModel {
}
