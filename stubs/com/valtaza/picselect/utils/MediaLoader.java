// Stand-in for the maker's picture picker: lists the device's pictures through MediaStore.
package com.valtaza.picselect.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    /** The type that loadMedia answers: images. */
    private static final int TYPE_IMAGE = 1;

    /**
     * The device's images, newest first, each with its file path (or its content URI where the
     * store gives no path). Needs read access to the images; other types give an empty list.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (type != TYPE_IMAGE) {
            return list;
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path == null) {
                    path = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            cursor.getLong(idColumn)).toString();
                }
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(path);
                list.add(entity);
            }
        }
        return list;
    }
}
