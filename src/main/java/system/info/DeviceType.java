/*
 * Five coarse device kinds, with OTHER for anything outside the first four.
 */
package system.info;

public enum DeviceType {
    MOBILE, TABLET, TV, DESKTOP, OTHER
}
