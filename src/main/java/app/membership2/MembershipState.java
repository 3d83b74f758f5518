/*
 * A two-valued membership state: JOINED or NOT_JOINED.
 */
package app.membership2;

public enum MembershipState {
    JOINED,
    NOT_JOINED;
}
