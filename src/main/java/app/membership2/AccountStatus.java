/*
 * Three account states: alive, deleted and suspended.
 */
package app.membership2;

public enum AccountStatus {
    ALIVE,
    DELETED,
    SUSPENDED;
}
