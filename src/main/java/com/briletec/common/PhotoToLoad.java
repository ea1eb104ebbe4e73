/*
 * Pairs a target view with the encoded URL it should show, as passed between the loading and
 * display steps.
 */
package com.briletec.common;

import android.widget.ImageView;

class PhotoToLoad {
    public String url;
    public ImageView imageView;

    final ImageLoader loader;

    public PhotoToLoad(ImageLoader loader, String u, ImageView i) {
        this.loader = loader;
        url = u;
        imageView = i;
    }
}
