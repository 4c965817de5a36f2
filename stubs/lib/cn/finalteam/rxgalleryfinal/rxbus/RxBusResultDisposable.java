// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal), which no registry serves: receives
// the gallery's result.
package cn.finalteam.rxgalleryfinal.rxbus;

public abstract class RxBusResultDisposable<T> {

    public abstract void onEvent(T t);
}
