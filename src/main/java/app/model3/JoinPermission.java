/*
 * Two join permissions, FOLLOWER and ANYONE, with no attached data.
 */
package app.model3;

public enum JoinPermission {
    FOLLOWER,
    ANYONE;

    JoinPermission() {
    }
}
