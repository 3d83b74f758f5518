/*
 * An empty final subclass of BaseViewModel that adds no state or behaviour.
 */
package app.base;

public final class PlainDialogBase extends BaseViewModel {
}
