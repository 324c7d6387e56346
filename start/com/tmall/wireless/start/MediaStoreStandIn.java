/*
 * A content provider whose every query, whatever its uri, projection, selection or order, gives a
 * one-column cursor of the absolute paths of all entries in start/media, folders included, sorted
 * by name; getType, insert, delete and update do nothing.
 */
package com.tmall.wireless.start;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.util.Arrays;

/**
 * Stand-in for the device's media store in the start run: lists the image files of start/media
 * (one row each, with its path) to whoever asks for images.
 */
public class MediaStoreStandIn extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor c = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
        // Resolved against the process's working directory; listFiles gives null when the folder
        // is missing, which yields an empty cursor.
        File[] files = new File("start/media").listFiles();
        if (files != null) {
            // Sorting by path gives the same row order on every run.
            Arrays.sort(files);
            for (File f : files) {
                c.addRow(new Object[] {f.getAbsolutePath()});
            }
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
