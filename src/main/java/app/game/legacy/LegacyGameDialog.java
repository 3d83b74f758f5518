/*
 * Declares a BaseViewModel subclass that adds no members of its own.
 */
package app.game.legacy;

import app.base.BaseViewModel;

public final class LegacyGameDialog extends BaseViewModel {
}
