/*
 * SQLite helper for chilun.db at schema version 1. When the file is first created, it builds the
 * UserInfo table, keyed by uid. The table has required type, username and gender columns and
 * nullable location, avatar and signature columns.
 */
package bootstrap.chilunyc.com.model

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class ProductionSQLiteOpenHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            """CREATE TABLE UserInfo (
  uid INTEGER NOT NULL PRIMARY KEY,
  type INTEGER NOT NULL,
  username TEXT NOT NULL,
  gender INTEGER NOT NULL,
  country TEXT NULL,
  province TEXT NULL,
  city TEXT NULL,
  avatar_url TEXT NULL,
  signature TEXT NULL
)"""
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // TODO: add code to upgrade schema, table and fields
    }

    /**
     * On existing installs, raising DATABASE_VERSION makes Android call onUpgrade instead of
     * onCreate.
     */
    companion object {
        private val DATABASE_NAME = "chilun.db"
        private val DATABASE_VERSION = 1
    }
}
