/*
 * Puts a loaded bitmap into the view it was requested for, unless the loader has since recorded a
 * different URL for that view.
 */
package com.briletec.common;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

class BitmapDisplayer implements Runnable {
    final ImageLoader loader;

    Bitmap bitmap;
    PhotoToLoad photoToLoad;

    public BitmapDisplayer(ImageLoader loader, Bitmap b, PhotoToLoad p) {
        this.loader = loader;
        bitmap = b;
        photoToLoad = p;
    }

    public void run() {
        // A recycled row now waiting for another URL keeps whatever that newer request sets.
        if (loader.isImageViewReused(photoToLoad))
            return;
        if (bitmap != null) {
            // A null bitmap falls back to the loader's placeholder; in both cases isImageView
            // chooses image content or background.
            if (loader.isImageView)
                photoToLoad.imageView.setImageBitmap(bitmap);
            else
                photoToLoad.imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        } else {
            if (loader.isImageView)
                photoToLoad.imageView.setImageResource(loader.placeholderRes);
            else
                photoToLoad.imageView.setBackgroundResource(loader.placeholderRes);
        }
    }

}
