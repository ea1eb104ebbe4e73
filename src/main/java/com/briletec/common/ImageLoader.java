/*
 * Loads remote images into views by checking memory, then disk, then the network. displayImage
 * encodes the URL's last segment and records which URL each view now wants. It shows a cached
 * bitmap at once, or shows a placeholder and queues a pool task. getBitmap reads the disk cache
 * file and downloads into it on a miss. isImageViewReused lets the display step drop results for
 * views that have moved on to another URL.
 */
package com.briletec.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.briletec.R;
import com.briletec.util.HttpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载器
 */
public class ImageLoader {

    MemoryCache memoryCache = new MemoryCache();
    private ImageDiskCache fileCache;
    /**
     * Holds the latest URL per view; weak keys let dropped views fall out, and the synchronized
     * wrapper allows reads from pool threads.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    private ExecutorService executorService;

    final int placeholderRes = R.drawable.loading;

    boolean isImageView;

    public ImageLoader(Context context, boolean isImageView) {
        fileCache = new ImageDiskCache(context);
        // At most five loads run at once; further ones wait in the pool's queue.
        executorService = Executors.newFixedThreadPool(5);
        this.isImageView = isImageView;
    }

    // 供下载任务调用私有的图片获取方法
    static Bitmap loadBitmap(ImageLoader loader, String url) {
        // Static bridge through which a load task reaches the private getBitmap.
        return loader.getBitmap(url);
    }

    // 最顶层的图片加载方法
    public void displayImage(String url, ImageView imageView) {
        // 只对url最后一段做转码，前面的部分原样保留
        String imageName = url.substring(0, url.lastIndexOf("/") + 1);
        // For "/img/a b.png" the prefix "/img/" stays as is and "a b.png" becomes "a+b.png".
        String imageUrl = url.substring(url.lastIndexOf("/") + 1);
        try {
            imageUrl = URLEncoder.encode(imageUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url = imageName + imageUrl;
        // Recorded before the lookup so the later reuse check compares against this exact encoded
        // URL.
        imageViews.put(imageView, url);
        Bitmap bitmap = memoryCache.get(url);
        if (bitmap != null) {
            if (isImageView)
                imageView.setImageBitmap(bitmap);
            else
                imageView.setBackgroundDrawable(new BitmapDrawable(bitmap));
        } else {
            queuePhoto(url, imageView);
            if (isImageView)
                imageView.setImageResource(placeholderRes);
            else
                imageView.setBackgroundResource(placeholderRes);
        }
    }

    // 添加到下载处理队列
    private void queuePhoto(String url, ImageView imageView) {
        PhotoToLoad p = new PhotoToLoad(this, url, imageView);
        executorService.submit(new PhotoLoadTask(this, p));
    }

    // 先从文件缓存获取图片，没有则下载
    private Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            File f = fileCache.getCacheFile(url);
            bitmap = decodeFile(f);
            if (bitmap != null)
                return bitmap;
            System.out.println("ImageLoader-->download");
            // On a miss the image is downloaded to its cache path and decoded again; any failure
            // leaves null.
            HttpUtils.download(url, f);
            bitmap = decodeFile(f);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

    // 从文件解码图片
    public Bitmap decodeFile(File f) {
        Bitmap bitmap = null;
        try {
            // A missing file is logged and gives null, and decodeStream also returns null for data
            // it cannot decode.
            FileInputStream input = new FileInputStream(f);
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    // 判断图像是否复用的
    boolean isImageViewReused(PhotoToLoad photoToLoad) {
        String tag = imageViews.get(photoToLoad.imageView);
        // True when the view has no URL recorded or now wants a different one.
        return tag == null || !tag.equals(photoToLoad.url);
    }

}
