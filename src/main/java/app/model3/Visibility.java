/*
 * Three visibility levels, each holding a lowercase label string.
 */
package app.model3;

public enum Visibility {
    PUBLIC(0, "public"),
    UNLISTED(1, "unlisted"),
    PRIVATE(2, "private");

    Visibility(int id, String label) {
        this.label = label;
    }

    public final String label;
}
