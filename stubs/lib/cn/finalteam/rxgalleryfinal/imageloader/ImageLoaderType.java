// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: the image
// loader choice (the system picker shows the images, so it is not used).
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    FRESCO
}
