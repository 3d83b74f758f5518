package app.core2;

import android.database.sqlite.SQLiteConstraintException;

/**
 * A pair of values under a kind number; the kind tells what the pair is. Kind 21 is a Room upsert
 * adapter: primary is the insertion adapter, secondary the update adapter that is used when the
 * insert hits an existing row.
 */
public final class TaggedHolder {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(int kind, Object primary) {
        this(kind, primary, null);
    }

    /**
     * An upsert falls back to the update only when the insert failed on a unique or primary key
     * (SQLite codes 2067 and 1555); any other constraint failure is thrown again.
     */
    public static void rethrowUnlessConstraintViolation(SQLiteConstraintException e) {
        String message = e.getMessage();
        if (message == null) {
            throw e;
        }
        if (!message.toLowerCase(java.util.Locale.ROOT).contains("unique") && !message.contains("2067") && !message.contains("1555")) {
            throw e;
        }
    }
}
