/*
 * View model that holds the chosen duration as a plain mutable long.
 */
package app.gamebet;

import app.base.BaseViewModel;

public final class PkModeState extends BaseViewModel {
    public long selectedDuration;
}
