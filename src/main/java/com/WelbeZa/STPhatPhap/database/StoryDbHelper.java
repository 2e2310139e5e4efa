/*
 * Copies a prebuilt SQLCipher database out of the app's assets into the app's database directory
 * and reads every row of its Content table as Articles. createDatabase must run before getStories
 * so that the copied tables are in place. getInstance keeps one shared helper, and the constructor
 * loads SQLCipher's native libraries before anything is opened.
 */
package com.WelbeZa.STPhatPhap.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;

import com.WelbeZa.STPhatPhap.model.Article;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class StoryDbHelper extends SQLiteOpenHelper {
    /**
     * Serves both as the asset name and as the file name under the app's database directory, so
     * checkDatabaseExists and the copy look at the same file.
     */
    private static String databaseName = "TruyenCoWelbeZa.jpg";
    private static String databasePath;
    @SuppressLint("StaticFieldLeak")
    private static StoryDbHelper instance;
    private final Context context;

    @SuppressLint("SdCardPath")
    public StoryDbHelper(Context context) {
        super(context, databaseName, null, 1);
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        SQLiteDatabase.loadLibs(context);
        this.context = context;
    }

    public static synchronized StoryDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new StoryDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private void copyDatabaseFromAssets() throws IOException {
        byte[] buff = new byte[1024];
        int len;
        String outFileName = databasePath + databaseName;
        File folder = new File(databasePath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        InputStream myInput = this.context.getAssets().open(databaseName);
        OutputStream myOutput = new FileOutputStream(outFileName);
        while ((len = myInput.read(buff)) > 0) {
            myOutput.write(buff, 0, len);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();

    }

    public ArrayList<Article> getStories(int id) {
        ArrayList<Article> articles = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase("YOUR_DB_PASSWORD");
        String SQL = "SELECT * FROM Content";
        Cursor cursor = db.rawQuery(SQL, null);
        cursor.moveToFirst();
        do {
            Article article = new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2), "", "");
            articles.add(article);
        } while (cursor.moveToNext());
        cursor.close();
        return articles;
    }
    public void createDatabase() throws IOException {
        if (!checkDatabaseExists()) {
            // Opening first creates the database file and its folder, and the copy then overwrites
            // that file. close drops the handle on the empty file so that a later open reads the
            // copied data.
            this.getReadableDatabase("YOUR_DB_PASSWORD");
            copyDatabaseFromAssets();
            close();
        }
    }

    public boolean checkDatabaseExists() {
        File dbFile = context.getDatabasePath(databaseName);
        return dbFile.exists();
    }


}
