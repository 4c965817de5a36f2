/*
 * Drives the self-info screen by calling the user and image APIs on the IO scheduler, handling
 * results on the main thread, and reporting back to the attached view. Each successful profile
 * response replaces App.ins().userSelf before the view is told. An avatar change chains two
 * requests: an image upload, then a profile update with the returned picture URL. The view may be
 * detached, so every callback reaches it through a safe call.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.text.TextUtils

import bootstrap.chilunyc.com.base.di.PerActivity
import bootstrap.chilunyc.com.base.utils.ImageUtils
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseRxPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoView
import bootstrap.chilunyc.com.model.auth.MmApi
import bootstrap.chilunyc.com.model.user.UserApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

@PerActivity
class SelfInfoPresenterImpl @Inject
constructor(val bus: EventBus, val userApi: UserApi, val mmApi: MmApi)
    : BaseRxPresenter<SelfInfoView>(), SelfInfoPresenter {

    override fun getEventBus(): EventBus = bus

    // A null or empty path leaves body null, and uploadImg is still called with that null part.
    override fun updateAvatar(avatarLocalPath: String?) {
        var body: MultipartBody.Part? = null
        if (!TextUtils.isEmpty(avatarLocalPath)) {
            val pic = File(avatarLocalPath)
            var compressedFile: File? = null
            // A compression failure is only logged, and the original picture is sent instead.
            try {
                compressedFile = ImageUtils.compressImage(pic)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            var realPic = pic
            // A missing or zero-length compressed file also falls back to the original picture.
            if (compressedFile != null && compressedFile.length() > 0) {
                realPic = compressedFile
            }
            val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), realPic)
            // The file goes out under the form field "image", named after whichever file was
            // chosen above.
            body = MultipartBody.Part.createFormData("image", realPic.name, requestFile)

        }

        // uploadAvatarEnd runs when the upload fails, or after the second request finishes
        // or fails.
        view?.uploadAvatarBegin()
        mmApi.uploadImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { imageUrl ->
                            userApi.updateUserInfo(
                                    avatar = imageUrl!!.pic_url,
                                    token = App.ins()!!.tokenStr()
                            )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            { userHolder ->
                                                val userSelf = userHolder!!.user
                                                // The cached user is replaced before the view is
                                                // notified, so the view's callbacks can read the new
                                                // data.
                                                App.ins()!!.userSelf = userSelf
                                                view?.updateInfoSuccess()
                                                // The view gets the avatar from the server's
                                                // returned user record, not the raw upload URL.
                                                view?.uploadAvatarEnd(userSelf.avatar)
                                            }
                                    ) { throwable ->
                                        throwable.printStackTrace()
                                        // Passing null tells the view the avatar update failed; an
                                        // upload failure does the same below.
                                        view?.uploadAvatarEnd(null)
                                    }
                        }
                ) { throwable ->
                    throwable.printStackTrace()
                    view?.uploadAvatarEnd(null)
                }
    }

    // Every field is nullable and is forwarded along with the stored token, with birthplace passed
    // by name.
    override fun updateUserInfo(
            nickname: String?, gender: String?, birthplace: String?,
            birth_year: Int?, birth_month: Int?, birth_day: Int?,
            skillStr: String?, insStr: String?, position: Int?, email: String?
    ) {
        userApi.updateUserInfo(
                App.ins()!!.tokenStr(), nickname, email, gender,
                birth_year, birth_month, birth_day,
                insStr, skillStr, birthplace = birthplace
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { userHolder ->
                            val userSelf = userHolder!!.user
                            App.ins()!!.userSelf = userSelf
                            view?.updateInfoSuccess()
                        }
                ) { throwable ->
                    throwable.printStackTrace()
                    // A failure is only logged and reported through updateInfoFail; nothing is
                    // retried.
                    view?.updateInfoFail()
                }
    }

    // Fetches the current user with the stored token, then caches it and shows it on the view.
    override fun loadSelfInfo() {
        // Errors here are only logged, so the view gets no callback when loading fails.
        userApi.selfInfo(App.ins()!!.tokenStr())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { holder ->
                            val selfUser = holder.user
                            // The organization name is copied onto the same user object that is
                            // cached and shown below, so both see the title.
                            holder.user.organization_title = holder.organization.name
                            App.ins()!!.userSelf = selfUser
                            view?.showSelfInfo(selfUser)
                        }
                ) { throwable -> throwable.printStackTrace() }
    }
}
