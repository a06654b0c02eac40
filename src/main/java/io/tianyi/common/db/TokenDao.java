package io.tianyi.common.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Reads and clears the stored token through DbHelper. Each call builds its own helper and database
 * handle and closes it before returning, so no connection is kept between calls.
 */
public class TokenDao {

    public static final String TAG = "TokenDAO";
    public static final String CREATION_SQL = "CREATE TABLE tokens (id INTEGER PRIMARY KEY AUTOINCREMENT,token TEXT)";

    private final Context mContext;

    // Table Names
    private static final String TABLE_NAME = "tokens";

    // Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";

    public TokenDao(Context context) {
        mContext = context;
    }

    public String Get() {
        DbHelper dbHelper = new DbHelper(mContext);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Selects all rows and all columns with no filter and no ORDER BY.
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);

        String token = null;

        // An empty table skips this block, so Get returns null. With several rows only the first
        // row returned is read.
        if (cursor.moveToFirst()) {
            token = cursor.getString(cursor.getColumnIndex(KEY_TOKEN));
        }
        cursor.close();
        db.close();

        return token;
    }

    public void Delete() {
        DbHelper dbHelper = new DbHelper(mContext);
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The null where-clause removes every row. This leaves the table empty, so later Get calls
        // return null.
        db.delete(TABLE_NAME, null, null);
        db.close();
    }

}
