/*
 * Adds no members to BaseViewModel; InfoMessageDialogFragment uses it as its view model.
 */
package app.base.dialog;

import app.base.BaseViewModel;

public final class DefaultEventViewModel extends BaseViewModel {
}
