/*
 * Keeps equalizer presets in one SQLite table and turns rows into Preset objects and back.
 * SQLiteOpenHelper creates the database lazily on the first getReadableDatabase or
 * getWritableDatabase call, and that is when the nine built-in rows are inserted. Every write
 * builds its columns through toValues, so inserts and updates always use the same column names.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import util.Preset;

/**
 * The equalizer presets, kept in SQLite: the built-in ones first, then the user's in the order
 * they were saved. Names are unique: saving a name that exists throws SQLiteConstraintException
 * ("UNIQUE constraint failed ..."), and replacePreset overwrites a preset by name.
 */
public class PresetRepository extends SQLiteOpenHelper {
    private static final String DB_NAME = "presets.db";
    private static final String TABLE = "preset";
    /**
     * BUILT_IN_NAMES and BUILT_IN_BANDS pair up by index: row i holds the five levels of name i
     * (Classical is {5, 3, -2, 4, 4}). Both arrays must keep the same length and order, or
     * onCreate reads past the end of BUILT_IN_BANDS.
     */
    private static final String[] BUILT_IN_NAMES = {"Normal", "Classical", "Dance", "Folk", "Heavy Metal",
            "Hip Hop", "Jazz", "Pop", "Rock"};
    private static final int[][] BUILT_IN_BANDS = {
            {0, 0, 0, 0, 0}, {5, 3, -2, 4, 4}, {6, 0, 2, 4, 1}, {3, 0, 0, 2, -1}, {4, 1, 9, 3, 0},
            {5, 3, 0, 1, 3}, {4, 2, -2, 2, 5}, {-1, 2, 5, 1, -2}, {5, 3, -1, 3, 5}};

    public PresetRepository(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE NOT NULL name is what makes insertOrThrow reject a duplicate and lets
        // replacePreset's name lookup match at most one row. The AUTOINCREMENT id records
        // insertion order, which getAllPresets sorts by.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE,"
                + " band1 INTEGER, band2 INTEGER, band3 INTEGER, band4 INTEGER, band5 INTEGER)");
        for (int i = 0; i < BUILT_IN_NAMES.length; i++) {
            Preset preset = new Preset();
            preset.setName(BUILT_IN_NAMES[i]);
            preset.setBand1(BUILT_IN_BANDS[i][0]);
            preset.setBand2(BUILT_IN_BANDS[i][1]);
            preset.setBand3(BUILT_IN_BANDS[i][2]);
            preset.setBand4(BUILT_IN_BANDS[i][3]);
            preset.setBand5(BUILT_IN_BANDS[i][4]);
            // insertOrThrow here means a failing built-in insert throws out of onCreate instead of
            // being skipped.
            db.insertOrThrow(TABLE, null, toValues(preset));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Preset> getAllPresets() {
        List<Preset> presets = new ArrayList<>();
        // Ordering by id returns rows in insertion order. Try-with-resources closes the cursor
        // even when a column lookup throws. Columns are looked up by name, so the bands do not
        // depend on the table's column order.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                Preset preset = new Preset();
                preset.setName(c.getString(c.getColumnIndexOrThrow("name")));
                preset.setBand1(c.getInt(c.getColumnIndexOrThrow("band1")));
                preset.setBand2(c.getInt(c.getColumnIndexOrThrow("band2")));
                preset.setBand3(c.getInt(c.getColumnIndexOrThrow("band3")));
                preset.setBand4(c.getInt(c.getColumnIndexOrThrow("band4")));
                preset.setBand5(c.getInt(c.getColumnIndexOrThrow("band5")));
                presets.add(preset);
            }
        }
        // An empty table gives an empty list, never null.
        return presets;
    }

    /** Throws SQLiteConstraintException when a preset of that name exists. */
    public void savePreset(Preset preset) {
        getWritableDatabase().insertOrThrow(TABLE, null, toValues(preset));
    }

    public void replacePreset(Preset preset, String name) {
        // Finds the row by the old name and overwrites every column from preset, including name,
        // so this can also rename a preset. When no row has that name, no row changes and the
        // returned count is ignored. A new name already used by another row fails on the UNIQUE
        // constraint.
        getWritableDatabase().update(TABLE, toValues(preset), "name = ?", new String[]{name});
    }

    /**
     * The id column is left out, so SQLite assigns it on insert and keeps it on update.
     */
    private static ContentValues toValues(Preset preset) {
        ContentValues values = new ContentValues();
        values.put("name", preset.getName());
        values.put("band1", preset.getBand1());
        values.put("band2", preset.getBand2());
        values.put("band3", preset.getBand3());
        values.put("band4", preset.getBand4());
        values.put("band5", preset.getBand5());
        return values;
    }
}
