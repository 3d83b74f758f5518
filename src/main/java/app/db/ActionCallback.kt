package app.db

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram

/**
 * The query that SqliteCursorFactory hands to a SupportSQLiteQuery: each binding goes to the
 * framework query it wraps.
 */
class ActionCallback(private val query: SQLiteProgram) : SupportSQLiteProgram {
    override fun bindNull(index: Int) = query.bindNull(index)
    override fun bindLong(index: Int, value: Long) = query.bindLong(index, value)
    override fun bindDouble(index: Int, value: Double) = query.bindDouble(index, value)
    override fun bindString(index: Int, value: String) = query.bindString(index, value)
    override fun bindBlob(index: Int, value: ByteArray) = query.bindBlob(index, value)
    override fun clearBindings() = query.clearBindings()
    override fun close() = query.close()
}
