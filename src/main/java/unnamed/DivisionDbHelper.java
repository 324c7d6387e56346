/*
 * Process-wide SQLiteOpenHelper for one division table, keyed by code, whose parent column holds
 * another row's code. getInstance creates it lazily under the class lock, using AppContext's
 * context, so every caller shares one helper.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of administrative divisions (name, code and parent code of each Division);
 * the app closes it when it shuts down.
 */
public class DivisionDbHelper extends SQLiteOpenHelper {

    private static DivisionDbHelper instance;

    private DivisionDbHelper() {
        super(AppContext.getContext(), "division.db", null, 1);
    }

    public static synchronized DivisionDbHelper getInstance() {
        if (instance == null) {
            instance = new DivisionDbHelper();
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when division.db does not exist yet; the version passed to super is 1.
        db.execSQL("CREATE TABLE division (code TEXT PRIMARY KEY, name TEXT, parent TEXT)");
    }

    /**
     * Nothing is migrated here, so raising the version passed to super leaves the existing table
     * as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
