/*
 * Declares six post visibility constants; the explicit constructor adds nothing.
 */
package app.audience;

public enum PostVisibility {
    ALL_VIEWER,
    SUBSCRIBER_ONLY,
    PAID,
    MEMBER,
    PAID_AND_MEMBER,
    NONE;

    PostVisibility() { }
}
