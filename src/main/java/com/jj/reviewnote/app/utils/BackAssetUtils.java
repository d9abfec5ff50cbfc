/*
 * Walks an asset path recursively, creating a folder for each asset folder and streaming each
 * asset file to the matching path under external storage. getInstance builds a fresh helper on
 * every call holding the application context, so an Activity passed in is not kept.
 */
package com.jj.reviewnote.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a folder of the app's assets to external storage.
 */
public class BackAssetUtils {

    private final Context context;

    private BackAssetUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BackAssetUtils getInstance(Context context) {
        return new BackAssetUtils(context);
    }

    /**
     * @param assetDir folder in assets
     * @param sdPath   folder under the external storage root, e.g. "/review/media"
     */
    public void copyAssetsToSD(String assetDir, String sdPath) {
        copy(assetDir, new File(Environment.getExternalStorageDirectory(), sdPath));
    }

    private void copy(String assetPath, File target) {
        try {
            String[] names = context.getAssets().list(assetPath);
            // AssetManager.list gives the children of a folder and nothing for a file, so a
            // non-empty result marks a folder; an empty asset folder falls through and its open
            // fails, which is only logged.
            if (names != null && names.length > 0) {
                target.mkdirs();
                for (String name : names) {
                    copy(assetPath + "/" + name, new File(target, name));
                }
                return;
            }
            // An existing file is left alone, so repeated runs do not overwrite copies already on
            // storage.
            if (target.exists()) return;
            try (InputStream in = context.getAssets().open(assetPath);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Each recursive call catches its own error, so one failed file does not stop its
            // siblings from being copied.
            MyLog.log(ValueOfTag.Tag_Select_File, "copyAssetsToSD " + assetPath + " " + e.getMessage(), 3);
        }
    }
}
