package com.WelbeZa.STPhatPhap.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Plain SQLite helper over a screen's like file. It creates no tables itself: each screen creates
 * the Datalove table it uses.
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

  public Cursor rawQuery(String sql) {
    return getReadableDatabase().rawQuery(sql, null);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db , int oldVersion , int newVersion) {
  }
}
