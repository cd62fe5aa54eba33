/*
 * Forwards transactions, deletes, updates, inserts and queries to a SQLiteDatabase. While
 * com.mparticle.internal.listeners.b_2.a() returns true, each inserted row and each queried row is
 * also passed to the object from b(). Transactions follow the SQLiteDatabase order: a() begins,
 * b() marks success, c() ends.
 */
package com.mparticle.internal.a;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Thin wrapper around a SQLiteDatabase that reports inserted and queried rows to the database
 * listener while it is enabled.
 */
public class b_2 implements a_2{
    public SQLiteDatabase database;
    public b_2(SQLiteDatabase database){
        this.database = database;
    }
    @Override
    public void a(){
        database.beginTransaction();
    }

    @Override
    public int a(String table,
                      String selection,
                      String[] selectionArgs
                     ) {
        // Returns the count of deleted rows; deleted rows are not passed on.
        return database.delete(table, selection, selectionArgs);
    }

    @Override
    public long a(String table, String nullColumnHack, ContentValues values) {
        long id = database.insert(table, nullColumnHack, values);
        // insert returns -1 on failure, so only rows given a real id are passed on.
        if (com.mparticle.internal.listeners.b_2.a() && id >= 0) {
            com.mparticle.internal.listeners.b_2.b().a(Long.valueOf(id), table, values);
        }
        return id;
    }

    @Override
    public void b(){
        database.setTransactionSuccessful();
    }
    @Override
    public void c(){
        // endTransaction commits only if b() ran after a(); otherwise the changes are rolled back.
        database.endTransaction();
    }

    @Override
    public Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit){
        if (com.mparticle.internal.listeners.b_2.a()){
            // The column list is widened only in this case, so the _id value is there for the
            // per-row key built below.
            columns = addIdColumn(columns);
        }
        Cursor cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (com.mparticle.internal.listeners.b_2.a()){
            // getColumnIndex gives -1 when the result has no _id column, and then no row is passed
            // on.
            int index = cursor.getColumnIndex("_id");
            if (index >= 0 && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // The key is the table name followed by the id, e.g. table "events" and _id 42
                    // give "events42".
                    String idString = new StringBuilder(table).append(cursor.getInt(index)).toString();
                    com.mparticle.internal.listeners.b_2.b().a(idString, cursor);
                    cursor.moveToNext();
                }
            }
            // Rewind so the caller starts before the first row.
            cursor.moveToFirst();
            // Stepping back one matters: with the cursor left on the first row, a caller's first
            // moveToNext() would skip that row.
            cursor.move(-1);
        }
        return cursor;
    }

    /**
     * Same as the eight-argument query, only without a row limit.
     */
    @Override
    public Cursor a(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy){
        if (com.mparticle.internal.listeners.b_2.a()){
            columns = addIdColumn(columns);
        }
        Cursor cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        if (com.mparticle.internal.listeners.b_2.a()){
            int index = cursor.getColumnIndex("_id");
            if (index >= 0 && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String idString = new StringBuilder(table).append(cursor.getInt(index)).toString();
                    com.mparticle.internal.listeners.b_2.b().a(idString, cursor);
                    cursor.moveToNext();
                }
            }
            // Rewind so the caller starts before the first row.
            cursor.moveToFirst();
            cursor.move(-1);
        }
        return cursor;
    }

    /**
     * Returns columns with _id appended when it is absent. A null list is returned unchanged,
     * since null already selects every column. Example: {"name"} becomes {"name", "_id"}, while
     * {"_id", "name"} comes back as is.
     */
    private String[] addIdColumn(String[] columns) {
        if (columns == null) return columns;
        boolean addId = true;
        for (String column : columns) {
            if (column.equals("_id")) {
                addId = false;
            }
        }
        if (addId) {
            ArrayList<String> idColumns = new ArrayList<>(Arrays.asList(columns));
            idColumns.add("_id");
            // The array is sized length + 1, which is exactly the list size after the add.
            columns = idColumns.toArray(new String[columns.length + 1]);
        }
        return columns;
    }

    @Override
    public int a(String table,
                      ContentValues values,
                      String selection,
                      String[] selectionArgs
                      ) {
        // Returns the number of rows changed; updated rows are not passed on.
        return database.update(table, values, selection, selectionArgs);
    }
}
