/*
 * Reports and clears Glide's disk cache: getCacheSize walks the default internal cache folder and
 * formats its byte total in the largest unit that keeps the value at or above one.
 */
package com.bc.lib.utils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import java.io.File;
import java.util.Locale;

public class GlideUtils {

    /**
     * Glide 磁盘缓存大小. An empty cache gives "0.0Byte".
     */
    public static String getCacheSize(Context context) {
        double size = getFolderSize(new File(context.getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR));
        double kb = size / 1024;
        // Example: 500 bytes gives kb 0.49, so "500.0Byte"; 2,621,440 bytes gives kb 2560 and mb
        // 2.5, so "2.50MB".
        if (kb < 1) {
            return size + "Byte";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }

    /**
     * 清除磁盘缓存. Glide refuses to do this on the main thread, so it runs on its own thread.
     */
    public static void clearImageDiskCache(final Context context) {
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
    }

    private static long getFolderSize(File file) {
        // listFiles returns null for a plain file or a missing path, so that case adds the file's
        // length, which is 0 when it does not exist.
        File[] files = file.listFiles();
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File f : files) {
            size += getFolderSize(f);
        }
        return size;
    }
}
