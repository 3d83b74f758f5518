/*
 * List item carrying one text string fixed at construction.
 */
package app.post2;

public final class TextListItem extends ListItem {

    public final String text;

    public TextListItem(String text) {
        super();
        this.text = text;
    }
}
