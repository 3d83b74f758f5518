/*
 * Responds to an SQLite corruption report by closing the reported database and deleting its files.
 * Deletion sits in a finally block, so it runs even when closing throws.
 */
package app.db

import app.sqlite.SqliteCallback

import android.database.DatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.util.Log
import android.util.Pair

import java.io.IOException

class CorruptionHandler(val databaseFileDeleter: SqliteCallback, val connectionHolder: AdmTask) : DatabaseErrorHandler {
	override fun onCorruption(sqLiteDatabase: SQLiteDatabase) {
		var dbObj = connectionHolder.database
		// The holder is rewrapped when empty or wrapping another handle, so close acts on the
		// reported one.
		if (dbObj == null || dbObj.database != sqLiteDatabase) {
			dbObj = SqliteDatabase(sqLiteDatabase)
			connectionHolder.database = dbObj
		}

		Log.e("SupportSQLite", "Corruption reported by sqlite on database: " + dbObj.database.path)
		val db = dbObj.database
		if (!db.isOpen) {
			val path = db.path
			path?.let { SqliteCallback.deleteDatabaseFile(it) }
		} else {
			var attachedDbs: List<Pair<String, String>>? = null

			try {
				try {
					attachedDbs = db.attachedDbs
				} catch (_: SQLiteException) {
				}

				try {
					dbObj.close()
				} catch (_: IOException) {
				}
			} finally {
				// A null list means attachedDbs failed, so only the main path is deleted.
				if (attachedDbs != null) {
					for (p in attachedDbs) {
						SqliteCallback.deleteDatabaseFile(p.second)
					}
				} else {
					val hiPath = db.path
					if (hiPath != null) {
						SqliteCallback.deleteDatabaseFile(hiPath)
					}
				}
			}
		}
	}
}
