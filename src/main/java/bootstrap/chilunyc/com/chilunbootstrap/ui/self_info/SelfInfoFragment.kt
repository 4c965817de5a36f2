/*
 * Shows and edits the signed-in user's profile. Each row's click either hands the fragment to an
 * action object or opens SkillsActivity for a result, and the presenter pushes data back through
 * the SelfInfoView callbacks. bindViews starts two loads: presenter.loadSelfInfo for the profile,
 * and a MSG_LOAD_DATA message to mHandler for the province list. initJsonData fills options1Items
 * and options2Items from province.json and then posts MSG_LOAD_SUCCESS. Avatar, skill and interest
 * changes come back through onActivityResult or the gallery callback and are handed to the
 * presenter.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.self_info

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.TextView

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.base.utils.CacheManager
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.add_basic_info.AddBasicInfoActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.di.SelfInfoComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.self_info.mvp.SelfInfoView
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.skills.SkillsActivityAutoBundle
import bootstrap.chilunyc.com.model.user.User

import cn.finalteam.rxgalleryfinal.RxGalleryFinal
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent

import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yatatsu.autobundle.AutoBundleField

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * 个人信息
 */
class SelfInfoFragment : BaseMvpFragment<SelfInfoView, SelfInfoPresenter>(), SelfInfoView {

    /**
     * Message codes go to mHandler; the request codes let onActivityResult tell the camera, skill
     * and interest results apart.
     */
    companion object {
        const val MSG_LOAD_DATA = 0x0001
        const val MSG_LOAD_SUCCESS = 0x0002
        const val REQUEST_CAMERA = 1
        const val REQUEST_SKILL = 2
        const val REQUEST_INS = 3
    }

    /**
     * Both are set by inject in injectDependencies, and getBus hands mBus to the base class.
     */
    @Inject lateinit var mBus: EventBus
    @Inject lateinit var mResources: Resources

    /**
     * Read from the fragment's arguments; the next-page button is visible only when this equals
     * SelfInfoActivity.TYPE_INTERCEPT.
     */
    @AutoBundleField
    var showType: Int? = null

    val mSdvAvatar: SimpleDraweeView by bindView(R.id.mSdvAvatar)
    val mTvName: TextView by bindView(R.id.mTvName)
    val mTvGender: TextView by bindView(R.id.mTvGender)
    val mTvEmail: TextView by bindView(R.id.mTvEmail)
    val mTvAddress: TextView by bindView(R.id.mTvAddress)
    val mTvSkill: TextView by bindView(R.id.mTvSkill)
    val mTvIns: TextView by bindView(R.id.mTvIns)
    val mLlAvatar: View by bindView(R.id.mLlAvatar)
    val mLlName: View by bindView(R.id.mLlName)
    val mLlGender: View by bindView(R.id.mLlGender)
    val mLlEmail: View by bindView(R.id.mLlEmail)
    val mLlAddress: View by bindView(R.id.mLlAddress)
    val mLlSkill: View by bindView(R.id.mLlSkill)
    val mLlIns: View by bindView(R.id.mLlIns)
    val mTvLogout: View by bindView(R.id.mTvLogout)
    val mTvNextPage: View by bindView(R.id.mTvNextPage)

    /**
     * These hold the last name, gender and email shown by showSelfInfo, and stay empty until the
     * presenter answers.
     */
    var mNickname = ""
    var mGender = ""
    var mEmail = ""

    // 家乡: 省份, 及每个省份的城市
    var options1Items: List<ProvinceItem> = listOf()
    /**
     * Cities per province, kept index for index with options1Items, so options2Items[i] is
     * options1Items[i].city.
     */
    var options2Items: List<List<String>> = listOf()
    var thread: Thread? = null
    var isLoaded = false
    private val mHandler = SelfInfoHandler(this)

    /**
     * Injects the fields first, then takes the presenter from the same component; presenter()
     * inside run calls the component's method.
     */
    override fun injectDependencies() {
        getComponent(SelfInfoComponent::class.java).run {
            inject(this@SelfInfoFragment)
            presenter = presenter()
        }
    }

    override fun getBus() = mBus

    override fun getLayoutRes() = R.layout.fragment_self_info

    override fun bindViews(view: View) {
        // Each click builds a fresh action around this fragment and invokes it with the click
        // lambda's receiver and the clicked view.
        mLlAvatar.onClick { AvatarSourceAction(this@SelfInfoFragment)(this, it) }
        mLlName.onClick { NameEditAction(this@SelfInfoFragment)(this, it) }
        mLlGender.onClick { GenderPickAction(this@SelfInfoFragment)(this, it) }
        mLlEmail.onClick { EmailEditAction(this@SelfInfoFragment)(this, it) }
        mLlAddress.onClick { if (isLoaded) HometownPickAction(this@SelfInfoFragment)(this, it) }
        mLlSkill.onClick {
            // Sends the current skills as one comma-joined string, so [java, ui] becomes
            // "java,ui"; with no signed-in user it sends null. The answer returns under
            // REQUEST_SKILL.
            startActivityForResult(SkillsActivityAutoBundle.builder().showType(SkillsActivity.TYPE_SKILL)
                    .alreadySkillTags(App.ins().userSelf?.skill_list?.joinToString(",")).build(activity), REQUEST_SKILL)
        }
        mLlIns.onClick {
            startActivityForResult(SkillsActivityAutoBundle.builder().showType(SkillsActivity.TYPE_INTREST)
                    .alreadyInsTags(App.ins().userSelf?.interest_list?.joinToString(",")).build(activity), REQUEST_INS)
        }
        mTvLogout.onClick { LogoutConfirmAction(this@SelfInfoFragment)(this, it) }
        // 拦截模式: 资料填完才能进入下一步
        mTvNextPage.visibility = if (showType == SelfInfoActivity.TYPE_INTERCEPT) View.VISIBLE else View.GONE
        mTvNextPage.onClick {
            // A missing user counts as still needing interception, so the toast shows and the page
            // stays.
            if (App.ins().userSelf?.shouldIntercept ?: true) {
                activity.toast("请先完善个人信息")
            } else {
                // Opens the next step and finishes the host activity.
                activity.startActivity<AddBasicInfoActivity>()
                activity.finish()
            }
        }
        presenter.loadSelfInfo()
        // The province load is only queued here, so the JSON parse does not run inside bindViews.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA)
    }

    /**
     * Runs on the loader thread started by SelfInfoHandler.
     */
    fun initJsonData() {
        // Reads the whole asset as text; the TypeToken gives Gson the element type ProvinceItem.
        val json = activity.assets.open("province.json").bufferedReader().use { it.readText() }
        val items: List<ProvinceItem> = Gson().fromJson(json, object : TypeToken<List<ProvinceItem>>() {}.type)
        // Both lists are assigned before MSG_LOAD_SUCCESS is posted, so whatever handles that
        // message sees them filled.
        options1Items = items
        options2Items = items.map { it.city }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    fun onChooseAvatar(text: CharSequence) {
        // Matches the camera option's label; any other choice opens a gallery picker in multiple
        // mode capped at one image, so result[0] is the picked file.
        if (text.toString() == "拍照") {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
        } else {
            RxGalleryFinal.with(activity)
                    .image()
                    .multiple()
                    .maxSize(1)
                    .imageLoader(ImageLoaderType.FRESCO)
                    .subscribe(object : RxBusResultDisposable<ImageMultipleResultEvent>() {
                        override fun onEvent(imageMultipleResultEvent: ImageMultipleResultEvent) {
                            presenter.updateAvatar(imageMultipleResultEvent.result[0].originalPath)
                        }
                    })
                    .openGallery()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no output file requested, the camera returns a small Bitmap under the "data" extra;
        // for other results photo stays null.
        val photo = data?.extras?.get("data") as? Bitmap
        if (requestCode == REQUEST_CAMERA && resultCode == Activity.RESULT_OK && photo != null) {
            // Writes the bitmap as a JPEG at quality 85 into a cache file and uploads that file's
            // path.
            val file = CacheManager.createTempFileInCache("avatar_", ".jpg")!!
            file.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 85, it) }
            presenter.updateAvatar(file.absolutePath)
        }
        // SkillsActivity returns the chosen tags in the "tag" extra; a null tag is passed on
        // unchanged.
        val tag = data?.getStringExtra("tag")
        if (requestCode == REQUEST_SKILL && resultCode == Activity.RESULT_OK) presenter.updateUserInfo(skillStr = tag)
        if (requestCode == REQUEST_INS && resultCode == Activity.RESULT_OK) presenter.updateUserInfo(insStr = tag)
    }

    override fun showSelfInfo(user: User) {
        mNickname = user.name
        mGender = user.genderStr
        mEmail = user.email
        mTvName.text = mNickname
        mTvGender.text = mGender
        mTvEmail.text = mEmail
        mTvAddress.text = user.showingBirthplace
        mTvSkill.text = user.showingSkill
        mTvIns.text = user.showingIns
        mSdvAvatar.setImageURI(user.avatarUri())
    }

    override fun updateInfoSuccess() {
        activity.toast("保存成功")
        // Refreshes the skill and interest rows from the app-wide user rather than from a passed
        // value; a null user leaves them as they were.
        App.ins().userSelf?.let { mTvSkill.text = it.showingSkill; mTvIns.text = it.showingIns }
    }

    override fun updateInfoFail() {
        activity.toast("保存失败")
    }

    override fun uploadAvatarBegin() {
        showProgress("上传中")
    }

    override fun uploadAvatarEnd(avatarUrl: String?) {
        // A null URL ends the progress as a failure and keeps the old avatar.
        stopProgress(avatarUrl != null)
        avatarUrl?.let { mSdvAvatar.setImageURI(it) }
    }
}
