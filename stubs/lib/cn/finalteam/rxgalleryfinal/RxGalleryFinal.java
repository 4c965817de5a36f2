// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: opens the
// system image picker through GalleryPickActivity, which hands the picked images (at most
// maxSize) to the subscriber.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

public class RxGalleryFinal {

    static RxBusResultDisposable<ImageMultipleResultEvent> sSubscriber;
    static boolean sMultiple;
    static int sMaxSize = 1;

    private final Context mContext;
    private RxBusResultDisposable<ImageMultipleResultEvent> mSubscriber;
    private boolean mMultiple;
    private int mMaxSize = 1;

    private RxGalleryFinal(Context context) {
        mContext = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal image() {
        return this;
    }

    public RxGalleryFinal multiple() {
        mMultiple = true;
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        mMaxSize = maxSize;
        return this;
    }

    /**
     * The loader type is ignored: the library uses it to draw its gallery's thumbnails, and here
     * the system picker draws them.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<ImageMultipleResultEvent> subscriber) {
        mSubscriber = subscriber;
        return this;
    }

    public void openGallery() {
        sSubscriber = mSubscriber;
        sMultiple = mMultiple;
        sMaxSize = mMaxSize;
        mContext.startActivity(new Intent(mContext, GalleryPickActivity.class));
    }
}
