/*
 * Stand-in for OrmaDatabase, the class that the Orma library generates from the app's tables
 * (Orma is served by no registry here): only the calls the app makes, over android.database.sqlite.
 */
package com.dorbera.dorbera.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class OrmaDatabase {

    private final SQLiteDatabase db;

    public OrmaDatabase(Context context) {
        db = context.openOrCreateDatabase("orma.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS ShopInfoTbl (device_id TEXT, ssid TEXT, tel TEXT, mail TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS MessageTbl (id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, date TEXT, body TEXT)");
    }

    public Selector<ShopInfoTbl> selectFromShopInfoTbl() {
        return select("SELECT device_id, ssid, tel, mail FROM ShopInfoTbl", c -> {
            ShopInfoTbl row = new ShopInfoTbl();
            row.device_id = c.getString(0);
            row.ssid = c.getString(1);
            row.tel = c.getString(2);
            row.mail = c.getString(3);
            return row;
        });
    }

    public Selector<MessageTbl> selectFromMessageTbl() {
        // This stub sorts by id, newest first, while Orma's selectFromMessageTbl adds no order
        // unless orderBy is called.
        return select("SELECT id, title, date, body FROM MessageTbl ORDER BY id DESC", c -> {
            MessageTbl row = new MessageTbl();
            row.id = c.getLong(0);
            row.title = c.getString(1);
            row.date = c.getString(2);
            row.body = c.getString(3);
            return row;
        });
    }

    public long insertIntoShopInfoTbl(ShopInfoTbl row) {
        ContentValues values = new ContentValues();
        values.put("device_id", row.device_id);
        values.put("ssid", row.ssid);
        values.put("tel", row.tel);
        values.put("mail", row.mail);
        return db.insertOrThrow("ShopInfoTbl", null, values);
    }

    public long insertIntoMessageTbl(MessageTbl row) {
        ContentValues values = new ContentValues();
        values.put("title", row.title);
        values.put("date", row.date);
        values.put("body", row.body);
        return db.insertOrThrow("MessageTbl", null, values);
    }

    public MessageTblDeleter deleteFromMessageTbl() {
        return new MessageTblDeleter();
    }

    /**
     * This stub reads every row into memory when the selector is made, unlike Orma, whose Selector
     * runs its query only when count or get is called.
     */
    private <T> Selector<T> select(String sql, Function<Cursor, T> read) {
        List<T> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                rows.add(read.apply(c));
            }
        }
        return new Selector<>(rows);
    }

    public static class Selector<T> {
        private final List<T> rows;

        Selector(List<T> rows) {
            this.rows = rows;
        }

        public int count() {
            return rows.size();
        }

        public T get(int position) {
            return rows.get(position);
        }
    }

    public class MessageTblDeleter {
        private long id;

        public MessageTblDeleter idEq(long id) {
            this.id = id;
            return this;
        }

        public int execute() {
            return db.delete("MessageTbl", "id = ?", new String[] {String.valueOf(id)});
        }
    }
}
