/*
 * Builds a table once, at class load, giving case numbers 1 to 3 for the first three Status
 * ordinals.
 */
package consent.migration;

import status.Status;

// Maps Status ordinals to switch case indices.
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$status$Status;

    static {
        // Ordinals past 2 stay 0 and match no case; Status needs at least three constants or class
        // initialisation throws.
        int[] mapping = new int[Status.values().length];
        mapping[2] = 1;
        mapping[0] = 2;
        mapping[1] = 3;
        $SwitchMap$status$Status = mapping;
    }
}
