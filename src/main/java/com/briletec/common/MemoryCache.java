/*
 * Keeps decoded bitmaps by URL and evicts the least recently used once their byte total passes the
 * limit.
 */
package com.briletec.common;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Bitmaps by URL, the least recently used dropped once their bytes pass a quarter of the heap.
 */
public class MemoryCache {
    /**
     * With access order, iteration starts at the least recently used entry, and get moves an entry
     * to the end.
     */
    private final Map<String, Bitmap> cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(16, 0.75f, true));
    /**
     * The running byte total of the cached bitmaps, kept by put.
     */
    private long size = 0;
    private final long limit = Runtime.getRuntime().maxMemory() / 4;

    public Bitmap get(String url) {
        return cache.get(url);
    }

    public synchronized void put(String url, Bitmap bitmap) {
        // Replacing a URL subtracts the old bitmap's bytes, so the total is not counted twice.
        Bitmap old = cache.put(url, bitmap);
        if (old != null)
            size -= old.getByteCount();
        size += bitmap.getByteCount();
        // Iterating a synchronized map needs its lock.
        synchronized (cache) {
            Iterator<Map.Entry<String, Bitmap>> it = cache.entrySet().iterator();
            // The entry just put is last, so it goes only if every older entry has gone and it
            // still exceeds the limit alone.
            while (size > limit && it.hasNext()) {
                size -= it.next().getValue().getByteCount();
                it.remove();
            }
        }
    }
}
