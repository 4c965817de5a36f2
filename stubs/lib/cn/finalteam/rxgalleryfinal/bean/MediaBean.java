// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: one picked
// image, as a file path.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private final String mOriginalPath;

    public MediaBean(String originalPath) {
        mOriginalPath = originalPath;
    }

    public String getOriginalPath() {
        return mOriginalPath;
    }
}
