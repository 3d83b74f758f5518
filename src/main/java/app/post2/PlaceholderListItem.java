/*
 * Stateless ListItem subclass reached through its one shared static instance.
 */
package app.post2;

public final class PlaceholderListItem extends ListItem {

    public static final PlaceholderListItem instance = new PlaceholderListItem();
}
