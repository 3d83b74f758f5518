/*
 * Five battery states; their ordinal values follow this declaration order.
 */
package system.info;

public enum BatteryStatus {
    UNKNOWN,
    CHARGING,
    DISCHARGING,
    NOT_CHARGING,
    FULL
}
