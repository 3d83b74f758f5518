/*
 * Picks which row style OptionPopupView's adapter uses.
 */
package popup.option;

public enum SelectionMode {
    SELECTED,
    OPTION
}
