package app.db

import androidx.sqlite.db.SupportSQLiteQuery

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

class SqliteCursorFactory(val callback: SupportSQLiteQuery) : Function4<SQLiteDatabase, SQLiteCursorDriver, String, SQLiteQuery, SQLiteCursor> {
	override fun invoke(
		action: SQLiteDatabase,
		driver: SQLiteCursorDriver,
		editTable: String,
		query: SQLiteQuery
	) :SQLiteCursor {
		// The query is wrapped in an ActionCallback so the stored SupportSQLiteQuery can bind its
		// arguments before the cursor is built.
		val callback = ActionCallback(query)
		this.callback.bindTo(callback)
		return SQLiteCursor(driver, editTable, query)
	}
}
