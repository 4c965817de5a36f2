// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: the images
// picked in one go.
package cn.finalteam.rxgalleryfinal.rxbus.event;

import java.util.List;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

public class ImageMultipleResultEvent {

    private final List<MediaBean> mResult;

    public ImageMultipleResultEvent(List<MediaBean> result) {
        mResult = result;
    }

    public List<MediaBean> getResult() {
        return mResult;
    }
}
