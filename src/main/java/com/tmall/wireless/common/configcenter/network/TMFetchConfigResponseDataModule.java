/*
 * Config module made of a name and its catalog list, stored as one database row. toContentValues
 * writes the name plus the catalogs serialized as a JSON array under content, and the Cursor
 * constructor reads both back with fastjson.
 */
package com.tmall.wireless.common.configcenter.network;

import android.content.ContentValues;
import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.tmall.wireless.netbus.base.ITMBaseOutDo;

import java.util.ArrayList;
import java.util.List;

import pnf.this_.object.does.not.Exist;

public class TMFetchConfigResponseDataModule implements ITMBaseOutDo {
    public List<TMFetchConfigResponseDataModuleCatalog> catalogList;
    public String name;
    public String reaction;

    public TMFetchConfigResponseDataModule() {
        this.catalogList = new ArrayList<>();
        this.name = null;
        this.reaction = null;
    }

    public TMFetchConfigResponseDataModule(Cursor cursor) {
        this.catalogList = new ArrayList<>();
        this.name = null;
        this.reaction = null;
        // A null cursor or any parse failure leaves the empty list and the null name; reaction is
        // not read back from the row.
        if (cursor != null) {
            try {
                // Reads only the current row, so the caller must first move the cursor to a valid
                // position.
                this.catalogList = JSON.parseArray(cursor.getString(cursor.getColumnIndex("content")), TMFetchConfigResponseDataModuleCatalog.class);
                this.name = cursor.getString(cursor.getColumnIndex("name"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ContentValues toContentValues() {
        Exist.b(Exist.a() ? 1 : 0);
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", this.name);
        contentValues.put("content", JSON.toJSONString(this.catalogList));
        return contentValues;
    }
}
