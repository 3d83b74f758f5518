/*
 * An abstract base for database lifecycle callbacks that holds a schema version and an integer
 * state. Subclasses supply the create, upgrade, downgrade, configure, open, migration, validation,
 * reset and copy hooks. State bits are added with addFlags and tested with hasFlags, while the
 * isState checks compare the whole value. The companion offers file deletion that skips in-memory
 * and blank paths, plus four-character decoding, which toString uses when version is 1.
 */
package app.sqlite

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.RoomOpenHelper.ValidationResult as SchemaValidationResult
import androidx.sqlite.db.SupportSQLiteDatabase as SqliteDatabase
import java.io.File

abstract class SqliteCallback {

    val version: Int

    /**
     * Flags are combined with OR. After addFlags(1) and then addFlags(2), state is 3, so
     * isStateSynced is true and isStateCreated is false.
     */
    var state: Int = 0

    fun addFlags(flags: Int) {
        this.state = state or flags
    }

    /**
     * Every requested bit must be set, so hasFlags(0) is always true.
     */
    fun hasFlags(flags: Int): Boolean {
        return (state and flags) == flags
    }

    fun isStateClosed(): Boolean {
        return state == 4
    }

    fun isStateCreated(): Boolean {
        return state == 1
    }

    fun isStateMigrating(): Boolean {
        return state == 6
    }

    fun isStateSynced(): Boolean {
        return state == 3
    }

    fun isStateOpen(): Boolean {
        return state == 2
    }

    companion object {

        /**
         * 删除数据库文件（内存数据库或空路径除外）
         */
        fun deleteDatabaseFile(path: String) {

            // Any path containing ":memory:" anywhere is skipped before it is trimmed.
            if (path.contains(":memory:")) {
                return
            }

            // Trimming drops characters up to and including space, so an all-whitespace path is
            // skipped. The untrimmed path is still the one deleted.
            val trimmed = path.trim { it <= ' ' }
            if (trimmed.isEmpty()) {
                return
            }
            Log.w(
                "SupportSQLite",
                "deleting the database file: $path"
            )
            try {
                // deleteDatabase also removes the journal, WAL and shared-memory files next to the
                // database. Failures are logged and swallowed.
                SQLiteDatabase.deleteDatabase(File(path))
            } catch (e: Exception) {
                /* print warning and ignore exception */
                Log.w(
                    "SupportSQLite",
                    "delete failed: ",
                    e
                )
            }
        }

        /**
         * Takes the high byte first, so 0x41424344 gives "ABCD".
         */
        fun fourCcToString(src: Int): String {

            val sb = StringBuilder()

            sb.append((src shr 24 and 0xFF).toChar())
            sb.append((src shr 16 and 0xFF).toChar())
            sb.append((src shr 8 and 0xFF).toChar())
            sb.append((src and 0xFF).toChar())

            return sb.toString()
        }

        /**
         * Empties the builder in place, and null is ignored. clearBuilder does the same.
         */
        fun resetBuilder(sb: StringBuilder?) {
            // 清空StringBuilder
            sb?.delete(0, sb.length)
        }

        fun clearBuilder(sb: StringBuilder?) {
            // 清空StringBuilder
            sb?.delete(0, sb.length)
        }
    }

    abstract fun onCreate(db: SqliteDatabase)

    abstract fun onUpgrade(
        db: SqliteDatabase, oldVersion: Int,
        newVersion: Int
    )

    abstract fun onDowngrade(
        db: SqliteDatabase, oldVersion: Int,
        newVersion: Int
    )

    abstract fun onConfigure(db: SqliteDatabase)

    abstract fun onOpen(db: SqliteDatabase)

    abstract fun onPreMigrate(db: SqliteDatabase)

    abstract fun onPostMigrate(db: SqliteDatabase)

    abstract fun onDestructiveMigration()

    abstract fun onValidateSchema(db: SqliteDatabase): SchemaValidationResult

    abstract fun reset()

    abstract fun copy(): SqliteCallback

    /**
     * State stays 0 here, so no isState check is true until flags are added.
     */
    constructor(version: Int) {
        this.version = version
    }

    constructor(state: Int, version: Int) {
        this.version = version
        this.state = state
    }

    /**
     * State 12 matches no isState check, but hasFlags(4) and hasFlags(8) are both true.
     */
    constructor() {
        version = 4
        this.state = 12
    }

    override fun toString(): String {
        // Only version 1 renders state as four characters. The no-arg constructor sets version 4,
        // so those instances use the default toString.
        return when (version) {
            1 -> {
                SqliteCallback.fourCcToString(state)
            }
            else -> {
                super.toString()
            }
        }
    }
}
