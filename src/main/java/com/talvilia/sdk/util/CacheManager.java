/*
 * Caching helper with three stores: a static PrefsStore named ACache for single strings, a
 * "scenelist" SharedPreferences file of Java-serialized, Base64-encoded lists, and a DiskCache
 * that tallies files in a cache directory. Managers sit in a static map keyed by directory path
 * plus process id, so within a process the same directory returns the same manager. getInstance
 * sets the shared PrefsStore and must run before getString or putString, which read it. The list
 * methods take their own Context and use no instance state.
 */
package com.talvilia.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 缓存管理工具
 */
public class CacheManager {


    /**
     * Static and replaced on each getInstance call, so every manager uses the store set last.
     */
    private static PrefsStore prefs;

    private DiskCache diskCache;
    /**
     * The key is the absolute cache path plus the process suffix, e.g. ".../cache/ACache_1234" for
     * pid 1234.
     */
    private static Map<String, CacheManager> instances = new HashMap<String, CacheManager>();

    /**
     * 创建一个缓存的管理工具
     * @param cacheDir
     * @param fixedSize
     * @param maxEntries
     */
    private CacheManager(File cacheDir, long fixedSize, int maxEntries) {
        // The exists check comes first because mkdirs returns false for a directory that is
        // already there. mkdirs also creates any missing parents.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in "
                    + cacheDir.getAbsolutePath());
        }
        diskCache = new DiskCache(cacheDir, fixedSize, maxEntries);
    }
    public static CacheManager getInstance( Context ctx){
        // Uses the application context so the store does not keep the caller's Activity alive.
        prefs = new PrefsStore(ctx.getApplicationContext(),"ACache");
        return getNamedInstance(ctx,"ACache");

    }
    /**
     * 获取一个缓存管理工具
     * @param ctx
     * @param cacheName
     * @return
     */
    public static CacheManager getNamedInstance(Context ctx, String cacheName) {
        // Passes DiskCache a size of 50,000,000 bytes and an entry count of Integer.MAX_VALUE.
        return getFileInstance(new File(ctx.getCacheDir(), cacheName), 50 * 1000 * 1000,
                Integer.MAX_VALUE);
    }

    /**
     * 创建一个对应文件目录的缓存管理工具
     * @param cacheDir
     * @param fixedSize
     * @param maxEntries
     * @return
     */
    public static CacheManager getFileInstance(File cacheDir, long fixedSize, int maxEntries){
        // A repeat call with the same directory finds the stored manager. It does not build a
        // second DiskCache or start another scan thread.
        CacheManager manager = instances.get(cacheDir.getAbsoluteFile() + processSuffix());
        if(manager == null){
            manager = new CacheManager(cacheDir, fixedSize, maxEntries);
            instances.put(cacheDir.getAbsolutePath() + processSuffix(), manager);
        }

        return manager;
    }

    /**
     * 获取进程后缀
     * @return
     */
    private static String processSuffix() {
        final int myPid = android.os.Process.myPid();
        // For pid 1234 this gives "_1234".
        return "_" + myPid;
    }

    /**
     * 序列化为字符串
     * @param object
     * @return
     * @throws IOException
     */
    private String serialize(List object) throws IOException {
        //生成输出的字节流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将字节流转换为 写入对象的流
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        // Every element must be Serializable. Otherwise writeObject throws
        // NotSerializableException, an IOException that the caller catches.
        oos.writeObject(object);
        // 将字节流转换为String
        String string = new String(Base64.encode(baos.toByteArray(),Base64.DEFAULT));
        oos.close();
        return string;
    }

    /**
     * 反序列化为对象
     * @param objectString
     * @return
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private List deserialize(String objectString) throws IOException, ClassNotFoundException {
        List object = null;
        // An empty or null string, which is what getList receives for a missing key, gives null
        // without opening any stream.
        if (TextUtils.isEmpty(objectString)) {
            return object;
        }
        byte[] mobileBytes = Base64.decode(objectString.getBytes(),Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        // Any list type comes back as a raw List, so callers must cast its elements themselves.
        object  = (List)ois.readObject();
        ois.close();
        return object;
    }

    /**
     * 获取缓存字符串
     * @param key
     * @return
     */
    public String getString(String key) {
        // A missing key returns "". If getInstance has not yet set prefs, this throws
        // NullPointerException.
        return prefs.getString(key);

    }

    public void putString(String key, String value){
        prefs.putString(key,value);
    }
    /**
     * 缓存对象列表
     * @param key
     * @param object
     */
    public void putList(Context ctx,String key, List object){
        SharedPreferences sp = ctx.getSharedPreferences("scenelist", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sp.edit();
        try {
            // If serialization fails, the catch runs before putString, so the old value under key
            // stays.
            editor.putString(key, serialize(object));
            // commit writes synchronously and blocks the calling thread until the file is saved.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取对象列表
     * @param key
     * @return
     */
    public List getList(Context ctx,String key ){
        SharedPreferences sp = ctx.getSharedPreferences("scenelist", Context.MODE_MULTI_PROCESS);
        String objectString = sp.getString(key,"");
        List object =  null;
        try {
            // Corrupt data, I/O errors and unknown classes each print a stack trace and return
            // null, the same result as a missing key.
            object = deserialize(objectString);
        }catch (StreamCorruptedException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }catch (ClassNotFoundException e){
            e.printStackTrace();
        }
        return  object;
    }
    public void clear2(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("scenelist", Context.MODE_MULTI_PROCESS);
        // Removes every key in scenelist, meaning all lists stored by putList, not just one.
        sp.edit().clear().commit();
    }


    /**
     * Disk Cache 在后台统计缓存目录中的文件数量和大小
     */
    public class DiskCache {
        protected File cacheDir;
        private final long maxSize;
        private final int maxCount;
        /**
         * Maps each file found to its last-modified time. It is synchronized because the scan
         * thread fills it while other threads may read it.
         */
        private final Map<File, Long> fileTimes = Collections.synchronizedMap(new HashMap<>());
        private final AtomicLong totalSize;
        private final AtomicInteger fileCount;

        /**
         * The totals start at zero and are filled only when the scan thread ends, so a read right
         * after construction may see 0.
         */
        private DiskCache(File cacheDir, long maxSize, int maxCount) {
            this.cacheDir = cacheDir;
            this.maxSize = maxSize;
            this.maxCount = maxCount;
            totalSize = new AtomicLong();
            fileCount = new AtomicInteger();
            loadExistingFiles();
        }
        private long fileSize(File file){
            return file.length();
        }
        private void loadExistingFiles(){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // listFiles returns null when the directory is missing or unreadable, and the
                    // totals then stay at zero.
                    File[] files = cacheDir.listFiles();
                    if(files!=null){
                        int count = 0;
                        int size = 0;
                        for(File file:files){
                            int fileSize = (int)fileSize(file);
                            size +=fileSize;
                            // Every entry listed is counted, subdirectories included.
                            count +=1;
                            fileTimes.put(file,file.lastModified());
                        }
                        // The totals are set once, after the loop, not as each file is read.
                        totalSize.set(size);
                        fileCount.set(count);
                    }

                }
            }).start();
        }

    }

}
