package app.permissions;

import java.util.List;

/** Process-wide list of permission names, filled once by ObjectHolder.getInstance(). */
public final class PermissionRegistry {
    public static PermissionRegistry instance;
    public List permissions;
}
