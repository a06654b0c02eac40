/*
 * Opens the MonoDroidDb SQLite database at schema version 85 and creates its single tokens table
 * from TokenDao.CREATION_SQL. Any version change drops that table and builds it again, so stored
 * tokens do not survive an upgrade.
 */
package io.tianyi.common.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 85;
    private static final String DATABASE_NAME = "MonoDroidDb";

    // Table Names
    private static final String TABLE_TOKEN = "tokens";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TokenDao.CREATION_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The name dropped here must match the table that TokenDao.CREATION_SQL creates; otherwise
        // onCreate fails on the table that is still there.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOKEN);
        this.onCreate(db);
    }

}
