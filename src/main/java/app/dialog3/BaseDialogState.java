/*
 * Empty final subclass of BaseViewModel that adds no state or behaviour of its own.
 */
package app.dialog3;

import app.base.BaseViewModel;

public final class BaseDialogState extends BaseViewModel {
}
