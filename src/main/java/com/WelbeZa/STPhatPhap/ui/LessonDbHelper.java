package com.WelbeZa.STPhatPhap.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Plain SQLite helper over an existing file. It creates no tables, so the named database must
 * already contain them.
 */
public class LessonDbHelper extends SQLiteOpenHelper {
  public LessonDbHelper(Context context , String name , SQLiteDatabase.CursorFactory factory , int version) {
    super(context , name , factory , version);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
  }

  /**
   * Runs the statement exactly as given, on the writable database.
   */
  public void executeUpdate(String sql) {
    getWritableDatabase().execSQL(sql);
  }

  public Cursor rawQuery2(String sql) {
    return getReadableDatabase().rawQuery(sql, null);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db , int oldVersion , int newVersion) {
  }
}
