/*
 * Gives Fresco's bitmap memory cache its limits. The byte size depends on the app's memory class
 * and the entry count on the API level. The lowMemory flag halves each fixed size chosen for
 * smaller heaps or old API levels.
 */
package bootstrap.chilunyc.com.base.utils;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class LolipopBitmapMemoryCacheSupplier implements Supplier<MemoryCacheParams> {
    private ActivityManager activityManager;
    private boolean lowMemory = false;

    public LolipopBitmapMemoryCacheSupplier(final ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    public LolipopBitmapMemoryCacheSupplier(final ActivityManager activityManager, final boolean lowMemory) {
        this.activityManager = activityManager;
        this.lowMemory = lowMemory;
    }

    @Override
    public MemoryCacheParams get() {
        if (Build.VERSION.SDK_INT >= 21) {
            // The arguments are total cache bytes, the maximum entry count (56 from API 21 up, 256
            // before), and then unlimited eviction-queue size, eviction-queue entries and
            // per-entry size.
            return new MemoryCacheParams(getMaxCacheSize(), 56, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        return new MemoryCacheParams(getMaxCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /**
     * memoryClass is in megabytes, so it is scaled by 1048576 to bytes. Heaps under 32 MB get 4 MB
     * (2 with lowMemory), and heaps under 64 MB get 6 MB (3). Larger heaps get 8 MB (4) on API 9
     * and below, and otherwise a quarter of the heap, so a 192 MB class gives 48 MB.
     */
    private int getMaxCacheSize() {
        int i = 4;
        int maxMemory = Math.min(this.activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        if (maxMemory < 33554432) {
            if (this.lowMemory) {
                i = 2;
            } else {
                i = 4;
            }
            return i * 1048576;
        } else if (maxMemory < 67108864) {
            if (this.lowMemory) {
                i = 3;
            } else {
                i = 6;
            }
            return i * 1048576;
        } else if (Build.VERSION.SDK_INT <= 9) {
            if (!this.lowMemory) {
                i = 8;
            }
            return i * 1048576;
        } else {
            return maxMemory / 4;
        }
    }
}
