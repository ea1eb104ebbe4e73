/*
 * Run on a pool thread for one request, and hands the display step to the main thread.
 */
package com.briletec.common;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Loads one image on a pool thread, caches it in memory and shows it on the main thread, unless
 * its view has been given another URL meanwhile.
 */
class PhotoLoadTask implements Runnable {
    final ImageLoader loader;
    final PhotoToLoad photoToLoad;

    PhotoLoadTask(ImageLoader loader, PhotoToLoad photoToLoad) {
        this.loader = loader;
        this.photoToLoad = photoToLoad;
    }

    @Override
    public void run() {
        // Skips the download when the view has already been given another URL.
        if (loader.isImageViewReused(photoToLoad))
            return;
        Bitmap bitmap = ImageLoader.loadBitmap(loader, photoToLoad.url);
        // A loaded bitmap is cached even if the view moves on, so a later request finds it.
        if (bitmap != null)
            loader.memoryCache.put(photoToLoad.url, bitmap);
        // Checked again because the view may have been rebound during the download.
        if (loader.isImageViewReused(photoToLoad))
            return;
        // Views may only be touched on the main thread, so the display step is posted there.
        new Handler(Looper.getMainLooper()).post(new BitmapDisplayer(loader, bitmap, photoToLoad));
    }
}
