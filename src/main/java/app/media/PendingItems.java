/*
 * Keeps one shared, static, untyped list that any caller can read or change.
 */
package app.media;

import java.util.ArrayList;

public abstract class PendingItems {
    public static final ArrayList items = new ArrayList<>();
}
