/*
 * Presenter for the submit-fix screen. It loads a location list for the view and submits a fix
 * request, with or without images. Each network call runs on the io scheduler, and its result
 * reaches the attached view on the main thread. When images are given, each path is compressed and
 * uploaded on a background thread before the request is posted. The returned URLs become the
 * request's attachments.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix

import android.text.TextUtils
import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.base.utils.ImageUtils
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixView
import bootstrap.chilunyc.com.model.auth.MmApi
import bootstrap.chilunyc.com.model.common.CommonApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

@PerActivity
class SubmitFixPresenterImpl @Inject constructor(
        val bus: EventBus,
        val commonApi: CommonApi,
        val mmApi: MmApi
) : BaseRxPresenter<SubmitFixView>(), SubmitFixPresenter {

    /**
     * Fetches with the current app token and passes the result to showSpaces. On error the stack
     * trace is only printed, and the view is not told.
     */
    override fun loadSpaces() {
        val app = App.ins()!!
        commonApi.locCities(app.tokenStr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    view?.showSpaces(data)
                }, { error ->
                    error.printStackTrace()
                })
    }

    override fun submit(type: String, title: String, content: String, imgs: List<String>, locationId: Int) {
        // An empty list skips the upload stage and posts the request directly.
        if (!imgs.isEmpty()) {
            // Images are compressed and uploaded one by one on the io thread before the job is submitted
            Observable.just(1)
                    .observeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({ _ ->
                        val list = mutableListOf<String>()
                        // Paths that are null or zero-length are skipped, so the list holds only
                        // URLs of uploaded images.
                        imgs.forEach { src ->
                            if (!TextUtils.isEmpty(src)) {
                                var pic = File(src)

                                // If compression throws, the result stays null and the original
                                // file is uploaded.
                                var compressResult: File? = null
                                try {
                                    compressResult = ImageUtils.compressImage(pic, 300, 300)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // A null or zero-length compressed file also falls back to the
                                // original picture.
                                if (compressResult != null && compressResult.length() > 0) {
                                    pic = compressResult
                                }
                                val reqImg = RequestBody.create(MediaType.parse("multipart/form-data"), pic)
                                val part = MultipartBody.Part.createFormData("image", pic.name, reqImg)
                                // execute() blocks this io thread, so images upload one at a time
                                // in list order. A failure here ends the loop and reaches the
                                // error callback at the end of this chain.
                                val imageRsp = mmApi.uploadImgSync(part).execute().body()!!
                                list.add(imageRsp.pic_url)
                            }

                        }
                        // The URLs are joined with commas. For example, uploads returning "a" and
                        // "b" give attachments "a,b".
                        commonApi.submitFix(App.token(), title, task_type = type, location_id = locationId, attachments = list.joinToString(","))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    view?.success()
                                }, { error ->
                                    error.printStackTrace()
                                    view?.fail()
                                })
                    }, { error ->
                        error.printStackTrace()
                        // This error callback runs on the io thread, so fail() is scheduled on the
                        // main thread explicitly.
                        AndroidSchedulers.mainThread().scheduleDirect { view?.fail() }
                    })


        } else {
            // Without images, the attachments argument is left out of the call.
            commonApi.submitFix(App.token(), title, task_type = type, location_id = locationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        view?.success()
                    }, { error ->
                        error.printStackTrace()
                        view?.fail()
                    })
        }
    }

    /**
     * Returns the EventBus injected into this presenter.
     */
    override fun getEventBus() = bus

}
