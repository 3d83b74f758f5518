/*
 * Immutable pair of a section and a field that can serve as a value key. Equality compares both
 * members by reference, and the hash combines both, so equal pairs hash alike.
 */
package app.cache.mapping;

public final class SectionCustomEventFieldMapping {
    public final EventErrorCallback section;
    public final BaseLiveFragment field;

    public SectionCustomEventFieldMapping(EventErrorCallback section, BaseLiveFragment field) {
        this.section = section;
        this.field = field;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj instanceof SectionCustomEventFieldMapping) {
            SectionCustomEventFieldMapping other = (SectionCustomEventFieldMapping) obj;
            // Compared with != rather than equals, so two mappings match only when they hold the
            // very same section and field instances.
            if (this.section != other.section) {
                return false;
            }
            return this.field == other.field;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EventErrorCallback section = this.section;
        int hashCode = section == null ? 0 : section.hashCode();
        // A null section counts as 0, but the field must be non-null. For example, a section hash
        // of 2 and a field hash of 5 give 5 + 62 = 67.
        return this.field.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "SectionCustomEventFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
