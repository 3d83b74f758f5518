/*
 * Empty final subclass of BaseViewModel that adds no state or behaviour of its own.
 */
package app.pk;

import app.base.BaseViewModel;

public final class BaseGameState extends BaseViewModel {
}
