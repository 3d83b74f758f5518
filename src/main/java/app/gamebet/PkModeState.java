package app.gamebet;

import base.BaseViewModel;

/**
 * Holds the duration picked in the PK-mode sheet until confirm reads it.
 */
public final class PkModeState extends BaseViewModel {
    public long selectedDuration;
}
