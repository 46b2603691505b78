/*
 * Opens adview.db at version 1. Only when the file is first created does it build the adview
 * table, generating the fifty column names in a loop so they line up with AdConfig's column0 to
 * column49.
 */
package shared.app.callbacks.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The stored ad settings: table adview, TEXT columns column0 to column49.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        super(context, "adview.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder columns = new StringBuilder("column0 TEXT");
        // Starts at 1 because column0 is already in the builder; i < 50 stops at column49, which
        // makes 50 columns in all.
        for (int i = 1; i < 50; i++) {
            columns.append(", column").append(i).append(" TEXT");
        }
        db.execSQL("create table adview (" + columns + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
