/*
 * Option picked from an inbox row's popup and passed to the adapter's onOptionSelected.
 */
package inbox;

public enum MarkAction {
    UNREAD,
    DELETE
}
