/*
 * Holds one permission's name and an int grant flag. PermissionObserver treats any nonzero flag as
 * granted. equals requires both fields to match and the exact same class. toString prints both
 * fields for logging.
 */
package app.permission;

public final class Permission {
    public final String name;
    public final int granted;

    public Permission(String str, int granted) {
        this.name = str;
        this.granted = granted;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class comparison is used, so only another Permission with the same name and
        // flag is equal.
        if (obj == null || Permission.class != obj.getClass()) {
            return false;
        }
        Permission permission = (Permission) obj;
        return this.granted == permission.granted && this.name.equals(permission.name);
    }

    @Override
    public final String toString() {
        return "Permission{name='" + this.name + "', granted=" + this.granted + '}';
    }
}
