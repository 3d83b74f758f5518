package app.post2;

/**
 * Base of the items a post screen emits to its reply list: a placeholder while a reply is sent,
 * the sent reply with its post, an error text, or the end marker that clears the placeholder.
 */
public abstract class ListItem {
}
