/*
 * Immutable section-and-field pair with reference equality on both members and a hash built from
 * both. It mirrors the custom-event variant but holds an EarningsFragment field.
 */
package app.cache.mapping;

public final class SectionFieldMapping {
    public final EventErrorCallback section;
    public final EarningsFragment field;

    public SectionFieldMapping(EventErrorCallback section, EarningsFragment field) {
        this.section = section;
        this.field = field;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj instanceof SectionFieldMapping) {
            SectionFieldMapping other = (SectionFieldMapping) obj;
            // Reference comparison, so only identical section and field instances make two
            // mappings equal.
            if (this.section != other.section) {
                return false;
            }
            return this.field == other.field;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.section.hashCode() * 31;
        EarningsFragment earningsFragment = this.field;
        // Here the field may be null and counts as 0, while the section must be non-null. For
        // example, a section hash of 3 with no field gives 93.
        return hashCode + (earningsFragment == null ? 0 : earningsFragment.hashCode());
    }

    @Override
    public final String toString() {
        return "SectionFieldMapping(section=" + this.section + ", field=" + this.field + ")";
    }
}
