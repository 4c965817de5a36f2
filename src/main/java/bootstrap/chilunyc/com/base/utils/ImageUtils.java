/*
 * Static helpers that turn views and bitmaps into JPEG files or byte arrays, downscale image files
 * for upload, correct their EXIF rotation and shrink thumbnails to size budgets for sharing. In
 * compressImage, a bounds-only decode gives the size and calculateInSampleSize picks a
 * power-of-two subsample. A second decode then loads the reduced bitmap, transformRotation
 * uprights it, and the result is written to a cache file. setContext must be called first, because
 * compressImage returns null while the stored context is null. Several helpers recycle the bitmap
 * they are given, so callers must not use it afterwards.
 */
package bootstrap.chilunyc.com.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public final class ImageUtils {
    private static final String CIRCLE_AVATAR_SUFFIX_FORMATTER = "@%dh_%dw_1e_1c_100-1ci.png";
    public static final boolean DEBUG = false;
    private static final String DEBUG_IMAGE_SERVER_AFTER_HOST = "debug.image.example";
    private static final String DEBUG_IMAGE_SERVER_BEFORE_HOST = "debug-bucket.oss.example";
    private static final int DEFAULT_QUALITY = 80;
    private static final int HTTP_PORT = 80;
    public static final int IMAGE_UPLOAD_MAX_HEIGHT = 150;
    public static final int IMAGE_UPLOAD_MAX_WIDTH = 150;
    private static final String NORMAL_AVATAR_SUFFIX = "@100h_100w_1e_1c_100-1ci.png";
    private static final String OFFLINE_AVATAR_SUFFIX = "@80h_80w_1e_1c_100-1ci_-90d_-25b.png";
    private static final String ONLINE_AVATAR_SUFFIX = "@80h_80w_1e_1c_100-1ci.png";
    public static final int QUALITY = 85;
    private static final String RELEASE_IMAGE_SERVER_AFTER_HOST = "image.example";
    private static final String RELEASE_IMAGE_SERVER_BEFORE_HOST = "image-bucket.oss.example";
    private static final String STATIC_API_IMAGE_HOST = "static-api.cdn.example";
    /**
     * Byte limit for Weibo thumbnails, 2 × 1024 × 1024 = 2 MB, compared with the encoded JPEG
     * length.
     */
    public static final int WEIBO_THUMB_MAX_SIZE = 2097152;
    private static final String WX_CIRCLE_AVATAR_SUFFIX = "@100h_100w_1e_1c.png";
    /**
     * Byte limit for WeChat thumbnails, 32 × 1024 = 32 KB, also compared with the encoded JPEG
     * length.
     */
    public static final int WX_THUMB_MAX_SIZE = 32768;
    /**
     * Set through setContext. Within this class only compressImage reads it, and only as a null
     * gate.
     */
    private static Context mContext = null;
    private static final EventBus mBus = EventBus.getDefault();

    /**
     * Immutable holder for one debug message string.
     */
    public static class ImageUtilDebugEvent {
        final String msg;

        public String getMsg() {
            return this.msg;
        }

        public ImageUtilDebugEvent(String msg) {
            this.msg = msg;
        }
    }

    private ImageUtils() {
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * Renders the view at its measured size into a new ARGB_8888 bitmap and saves it as a JPEG
     * through saveBitmap. The view must already be measured, because a zero size makes
     * createBitmap throw before the try block is reached.
     */
    public static File saveView2File(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        } finally {
            view.setDrawingCacheEnabled(false);
        }
        if (bitmap != null) {
            return saveBitmap(bitmap);
        }
        return null;
    }

    /**
     * Writes the bitmap at QUALITY 85 to a new cache temp file prefixed walker_. Any IOException
     * is printed and returned as null, and the bitmap is not recycled.
     */
    public static File saveBitmap(Bitmap b) {
        try {
            File file = CacheManager.createTempFileInCache("walker_", ".jpg");
            FileOutputStream fout = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, QUALITY, fout);
            fout.flush();
            fout.close();
            return file;
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
    }

    /**
     * Doubles the sample size while both halved dimensions still exceed the request, so it returns
     * a power of two and the subsampled image stays above the request on each side. For example,
     * 4000×3000 with a 150×150 request halves to 2000×1500 and tries 1, 2, 4, 8, 16. It stops
     * because 1500/16 = 93 is not above 150, so it returns 16. An image already within the request
     * gets 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static File compressImage(File sourceFile) throws Exception {
        return compressImage(sourceFile, IMAGE_UPLOAD_MAX_HEIGHT, IMAGE_UPLOAD_MAX_WIDTH);
    }

    /**
     * Returns null for a missing file, an unset context, a failed decode, an out-of-memory decode,
     * a null cache file or a FileNotFoundException. For example, with the 150×150 limit a
     * 4000×3000 image has ratio 1.33, above maxRatio 1. The target becomes 150 wide and
     * (int)(150/4000×3000) = 112 high, which gives sample size 16. The decoded bitmap is therefore
     * about 250×187, because subsampling only reaches powers of two and no exact resize follows.
     */
    public static File compressImage(File sourceFile, int maxHeight, int maxWidth) throws Exception {
        if (sourceFile == null || !sourceFile.exists() || mContext == null) {
            return null;
        }
        Timber.d("compressImage : " + sourceFile.getAbsolutePath() +
                "  size: " + sourceFile.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without allocating pixels, so the
        // bitmap returned here is null.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
        float actualHeight = (float) options.outHeight;
        float actualWidth = (float) options.outWidth;
        float maxRatio = ((float) maxWidth) / ((float) maxHeight);
        float imgRatio;
        // Only oversized images get a target, and smaller ones keep their own size and end with
        // sample size 1. The branch fits whichever side overshoots more relative to the limit's
        // aspect ratio and scales the other side to keep proportions.
        if (actualHeight > ((float) maxHeight) || actualWidth > ((float) maxWidth)) {
            imgRatio = actualWidth / actualHeight;
            if (imgRatio < maxRatio) {
                actualWidth = (float) ((int) ((((float) maxHeight) / actualHeight) * actualWidth));
                actualHeight = (float) maxHeight;
            } else if (imgRatio > maxRatio) {
                actualHeight = (float) ((int) ((((float) maxWidth) / actualWidth) * actualHeight));
                actualWidth = (float) maxWidth;
            } else {
                actualHeight = (float) maxHeight;
                actualWidth = (float) maxWidth;
            }
        }
        // The target is used only to choose the subsample factor.
        options.inSampleSize = calculateInSampleSize(options, (int) actualWidth, (int) actualHeight);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        try {
            scaledBitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath(), options);
            if (scaledBitmap == null) {
                return null;
            }
            Timber.d("bmp size: " + scaledBitmap.getByteCount());
        } catch (OutOfMemoryError e) {
            ThrowableExtension.printStackTrace(e);
            return null;
        }
        // This call may replace and recycle the decoded bitmap, so from here on only the returned
        // reference is used.
        scaledBitmap = transformRotation(sourceFile.getAbsolutePath(), scaledBitmap);
        Timber.d("scaledBitmap size: " + scaledBitmap.getByteCount());
        Timber.d("scaledBitmap.getWidth():  " + scaledBitmap.getWidth());
        Timber.d("scaledBitmap.getHeight():  " + scaledBitmap.getHeight());
        try {
            File tmpFile = CacheManager.createTempFileInCache("compressImageFile", ".jpg");
            // When no cache file is available, the bitmap is still recycled before null is
            // returned.
            if (tmpFile == null) {
                if (scaledBitmap == null || scaledBitmap.isRecycled()) {
                    return tmpFile;
                }
                scaledBitmap.recycle();
                Timber.d("scaledBitmap recycled");
                return tmpFile;
            }
            FileOutputStream outputStream = new FileOutputStream(tmpFile);
            // Encodes at full quality 100, so the size reduction comes from the subsampled
            // dimensions rather than from JPEG quality.
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            if (scaledBitmap != null && !scaledBitmap.isRecycled()) {
                scaledBitmap.recycle();
                Timber.d("scaledBitmap recycled");
            }
            Timber.d("tmpFile : " + tmpFile.getAbsolutePath() +
                    "  size: " + tmpFile.length());
            return tmpFile;
        } catch (FileNotFoundException e2) {
            ThrowableExtension.printStackTrace(e2);
            return null;
        }
    }

    /**
     * Reads the EXIF Orientation tag, with 1 (normal) as the default when it is absent, and maps
     * it to degrees. A file that cannot be read gives 0.
     */
    public static int getRotationForImage(String filePath) {
        try {
            return (int) exifOrientationToDegrees(new ExifInterface(filePath)
                    .getAttributeInt("Orientation", 1));
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
            return 0;
        }
    }

    /**
     * Rotates by the EXIF angle. The source is recycled only when createBitmap made a new bitmap,
     * since it can return the same instance.
     */
    private static Bitmap transformRotation(String path, Bitmap srcBitmap) {
        int exif = getRotationForImage(path);
        Timber.d("Exif: " + exif);
        if (exif == 0) {
            return srcBitmap;
        }
        Matrix matrix = new Matrix();
        matrix.preRotate((float) exif);
        Bitmap adjustedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0,
                srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
        if (adjustedBitmap == srcBitmap) {
            return adjustedBitmap;
        }
        srcBitmap.recycle();
        return adjustedBitmap;
    }

    /**
     * Only 6, 3 and 8 map to 90, 180 and 270 degrees. Every other value, including the mirrored
     * orientations, gives 0 and so no rotation.
     */
    private static float exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90.0f;
        }
        if (exifOrientation == 3) {
            return 180.0f;
        }
        return exifOrientation == 8 ? 270.0f : 0.0f;
    }

    /**
     * Encodes at DEFAULT_QUALITY 80 and recycles the input, so the caller's bitmap is unusable
     * afterwards.
     */
    public static byte[] getCompressedImageData(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, DEFAULT_QUALITY, baos);
        if (!bmp.isRecycled()) {
            bmp.recycle();
        }
        return baos.toByteArray();
    }

    /**
     * Two-pass decode: the bounds pass sizes the image, then the real decode uses the power-of-two
     * sample from calculateInSampleSize. Returns null when the file cannot be decoded.
     */
    public static Bitmap decodeBitmapFromFile(@NonNull String filePath, @NonNull int reqWidth,
            @NonNull int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns null for a null or GONE view. An INVISIBLE view is first measured unconstrained and
     * laid out at its natural size, and the second view, if given, is laid out to that same size.
     * The drawing cache is copied before it is disabled, because disabling it releases the cache.
     */
    @Nullable
    public static Bitmap getViewBitmap(@Nullable View v, View anotherViewWhichNeedResize) {
        Bitmap bmp = null;
        if (!(v == null || v.getVisibility() == View.GONE)) {
            v.setDrawingCacheEnabled(true);
            if (v.getVisibility() == View.INVISIBLE) {
                v.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        android.view.View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                if (anotherViewWhichNeedResize != null) {
                    anotherViewWhichNeedResize.measure(android.view.View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED), android.view.View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    anotherViewWhichNeedResize.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                    anotherViewWhichNeedResize.requestLayout();
                }
            }
            v.buildDrawingCache(true);
            bmp = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);
        }
        return bmp;
    }

    /**
     * Same as getCompressedImageData but with a quality chosen by the caller, and it also recycles
     * src.
     */
    public static byte[] bitmapToByteArray(@NonNull Bitmap src, @NonNull int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        if (!src.isRecycled()) {
            src.recycle();
        }
        return baos.toByteArray();
    }

    /**
     * maxSizeOfThumbData is a pixel budget, and the integer divisor grows until height × width
     * fits it. For example, 1000×800 with 32768 tries divisors 1 to 5: 250×200 = 50000 is too many
     * and 200×160 = 32000 fits. If the JPEG is still over WX_THUMB_MAX_SIZE bytes, it retries from
     * the original with half the budget. originBitmap itself is never recycled.
     */
    public static byte[] getThumbDataForWeChatShare(@NonNull Bitmap originBitmap,
            @NonNull int maxSizeOfThumbData) {
        byte[] thumbData = null;
        int scale = 1;
        int thumbHeight = originBitmap.getHeight() / scale;
        int thumbWidth = originBitmap.getWidth() / scale;
        while (thumbHeight * thumbWidth > maxSizeOfThumbData) {
            scale++;
            thumbHeight = originBitmap.getHeight() / scale;
            thumbWidth = originBitmap.getWidth() / scale;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(originBitmap, thumbWidth, thumbHeight, true);
        // createScaledBitmap can return the input itself when no scaling is needed, and copying it
        // keeps the recycle below from destroying the caller's bitmap.
        if (thumbBmp == originBitmap) {
            thumbBmp = originBitmap.copy(originBitmap.getConfig(), false);
        }
        thumbData = bitmapToByteArray(thumbBmp, DEFAULT_QUALITY);
        if (!thumbBmp.isRecycled()) {
            thumbBmp.recycle();
        }
        if (thumbData.length > WX_THUMB_MAX_SIZE) {
            return getThumbDataForWeChatShare(originBitmap, maxSizeOfThumbData / 2);
        }
        return thumbData;
    }

    /**
     * Uses the same search as the WeChat variant, but retries whenever the encoded bytes exceed
     * WEIBO_THUMB_MAX_SIZE (2 MB).
     */
    public static byte[] getThumbDataForWeiboShare(@NonNull Bitmap originBitmap,
            @NonNull int maxSizeOfThumbData) {
        byte[] thumbData = null;
        int scale = 1;
        int thumbHeight = originBitmap.getHeight() / scale;
        int thumbWidth = originBitmap.getWidth() / scale;
        while (thumbHeight * thumbWidth > maxSizeOfThumbData) {
            scale++;
            thumbHeight = originBitmap.getHeight() / scale;
            thumbWidth = originBitmap.getWidth() / scale;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(originBitmap, thumbWidth, thumbHeight, true);
        if (thumbBmp == originBitmap) {
            thumbBmp = originBitmap.copy(originBitmap.getConfig(), false);
        }
        thumbData = bitmapToByteArray(thumbBmp, DEFAULT_QUALITY);
        if (!thumbBmp.isRecycled()) {
            thumbBmp.recycle();
        }
        if (thumbData.length > WEIBO_THUMB_MAX_SIZE) {
            return getThumbDataForWeiboShare(originBitmap, maxSizeOfThumbData / 2);
        }
        return thumbData;
    }
}
