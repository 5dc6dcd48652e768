package app.util;

import android.database.Cursor;

import java.util.List;

/**
 * Small text and cursor helpers shared by the lists.
 */
public class KeyBuilder {

    /**
     * A builder that starts with the given text.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Adds the string in the given column of the current row, then moves the cursor to the next
     * row.
     */
    public static void addColumnAndMoveNext(Cursor cursor, int column, List<String> items) {
        items.add(cursor.getString(column));
        cursor.moveToNext();
    }
}
