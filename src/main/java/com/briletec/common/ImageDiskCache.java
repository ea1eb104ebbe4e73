/*
 * Picks a directory for cached images and creates it. The directory is a fixed folder on external
 * storage when that storage is mounted, otherwise the app's internal cache. Each URL maps to a
 * file there named after the URL's hash code.
 */
package com.briletec.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class ImageDiskCache {
    private File cacheDir;

    public ImageDiskCache(Context context) {
        if (Environment.getExternalStorageState().equals("mounted")) {
            cacheDir = new File(Environment.getExternalStorageDirectory(), "lunchorder/cache/images");
        } else {
            cacheDir = context.getCacheDir();
        }
        if (!cacheDir.exists())
            cacheDir.mkdirs();
    }

    public File getCacheFile(String url) {
        // The decimal hash code becomes the file name and may be negative; the file is not created
        // here.
        String filename = String.valueOf(url.hashCode());
        File f = new File(cacheDir, filename);
        return f;
    }

}
