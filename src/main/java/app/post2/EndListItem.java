/*
 * Stateless ListItem subclass exposed as one shared static instance.
 */
package app.post2;

public final class EndListItem extends ListItem {

    public static final EndListItem instance = new EndListItem();
}
