package com.sellevel.anim.utils.image_sticker_utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sellevel.anim.utils.image_sticker_utils.beans.Projeto;

/**
 * Keeps the editor's projects: title, image file, save resolution and frame time.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "projetos.db";
    private static final String TABLE = "projetos";
    private static DatabaseHandler instance;

    public static synchronized DatabaseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHandler(context.getApplicationContext());
        }
        return instance;
    }

    private DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, titulo TEXT,"
                + " caminho TEXT, resolucao INTEGER, tempo INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private ContentValues values(Projeto projeto) {
        ContentValues values = new ContentValues();
        values.put("titulo", projeto.getTitulo());
        values.put("caminho", projeto.getCaminhoImagem());
        values.put("resolucao", projeto.getResolucaoSave());
        values.put("tempo", projeto.getTempoSave());
        return values;
    }

    public long addProjeto(Projeto projeto) {
        return getWritableDatabase().insert(TABLE, null, values(projeto));
    }

    public void updateProjeto(Projeto projeto) {
        getWritableDatabase().update(TABLE, values(projeto), "id = ?", new String[]{String.valueOf(projeto.getId())});
    }

    public void deleteProjeto(long id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(id)});
    }

    public Projeto getProjeto(long id) {
        return first(getReadableDatabase().query(TABLE, null, "id = ?", new String[]{String.valueOf(id)}, null, null, null));
    }

    /** The project added last, or null when there is none. */
    public Projeto getUltimoProjeto() {
        return first(getReadableDatabase().query(TABLE, null, null, null, null, null, "id DESC", "1"));
    }

    private Projeto first(Cursor cursor) {
        try {
            if (!cursor.moveToFirst()) return null;
            return new Projeto(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("titulo")),
                    cursor.getString(cursor.getColumnIndexOrThrow("caminho")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("resolucao")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("tempo")));
        } finally {
            cursor.close();
        }
    }
}
