/*
 * An immutable snapshot of battery and power state: whether the battery is full or charging, its
 * level, power-save mode and external power. The no-argument constructor yields false, -1, false,
 * false, so -1 is the level when none was given. copy builds a new instance that mixes fields of
 * an existing one with supplied values, and equals, hashCode and toString all cover the same four
 * fields.
 */
package system.info;

import resources.ResourceUtils;

public final class SystemInfo {
    public final boolean batteryFullOrCharging;
    public final int batteryLevel;
    public final boolean powerSaveMode;
    public final boolean onExternalPowerSource;

    public SystemInfo() {
        this(false, -1, false, false);
    }

    public SystemInfo(boolean batteryFullOrCharging, int batteryLevel, boolean powerSaveMode, boolean onExternalPowerSource) {
        this.batteryFullOrCharging = batteryFullOrCharging;
        this.batteryLevel = batteryLevel;
        this.powerSaveMode = powerSaveMode;
        this.onExternalPowerSource = onExternalPowerSource;
    }

    /**
     * Each set bit in $mask keeps that field from systemInfo instead of the argument: 1 full or
     * charging, 2 level, 4 power save, 8 external power. E.g. mask 13 (1+4+8) copies three fields
     * and takes only the supplied batteryLevel; mask 0 uses every argument.
     */
    public static SystemInfo copy(SystemInfo systemInfo, boolean batteryFullOrCharging, int batteryLevel, boolean powerSaveMode, boolean onExternalPowerSource, int $mask) {
        boolean boolTemp_batteryFullOrCharging;
        int boolTemp_batteryLevel;
        boolean boolTemp_powerSaveMode;
        boolean boolTemp_onExternalPowerSource;
        if (($mask & 1) != 0) {
            boolTemp_batteryFullOrCharging = systemInfo.batteryFullOrCharging;
        } else {
            boolTemp_batteryFullOrCharging = batteryFullOrCharging;
        }
        if (($mask & 2) != 0) {
            boolTemp_batteryLevel = systemInfo.batteryLevel;
        } else {
            boolTemp_batteryLevel = batteryLevel;
        }
        if (($mask & 4) != 0) {
            boolTemp_powerSaveMode = systemInfo.powerSaveMode;
        } else {
            boolTemp_powerSaveMode = powerSaveMode;
        }
        if (($mask & 8) != 0) {
            boolTemp_onExternalPowerSource = systemInfo.onExternalPowerSource;
        } else {
            boolTemp_onExternalPowerSource = onExternalPowerSource;
        }
        // Throws NullPointerException for a null systemInfo even when mask is 0 and no field was
        // read from it.
        systemInfo.getClass();

        return new SystemInfo(boolTemp_batteryFullOrCharging, boolTemp_batteryLevel, boolTemp_powerSaveMode, boolTemp_onExternalPowerSource);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass can break symmetry.
        if (!(object instanceof SystemInfo)) {
            return false;
        }

        if (this.batteryFullOrCharging != ((SystemInfo) object).batteryFullOrCharging) {
            return false;
        }
        if (this.batteryLevel != ((SystemInfo) object).batteryLevel) {
            return false;
        }
        if (this.powerSaveMode != ((SystemInfo) object).powerSaveMode) {
            return false;
        }
        if (this.onExternalPowerSource != ((SystemInfo) object).onExternalPowerSource) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int boolTemp_batteryFullOrCharging;
        boolTemp_batteryFullOrCharging = this.batteryFullOrCharging ? 1 : 0;
        // The first two fields go through ResourceUtils.combineHash, with the boolean counted as 1
        // or 0 and multiplied by 31 first.
        int temp_batteryLevel = ResourceUtils.combineHash(boolTemp_batteryFullOrCharging * 31, 31, this.batteryLevel);
        boolTemp_batteryFullOrCharging = this.powerSaveMode ? 1 : 0;
        int temp_powerSaveMode = boolTemp_batteryFullOrCharging;
        // The last two fields fold in as (h + p) * 31 + e, with booleans as 1 or 0; e.g. h = 100,
        // powerSaveMode true and onExternalPowerSource false give (100 + 1) * 31 + 0 = 3131.
        int temp_onExternalPowerSource = ((((temp_batteryLevel + temp_powerSaveMode) * 31) + (this.onExternalPowerSource ? 1 : 0)));

        return temp_onExternalPowerSource;
    }

    @Override
    public final String toString() {
        return "SystemInfo(batteryFullOrCharging=" + this.batteryFullOrCharging + ", batteryLevel=" + this.batteryLevel + ", powerSaveMode=" + this.powerSaveMode + ", onExternalPowerSource=" + this.onExternalPowerSource + ")";
    }
}
