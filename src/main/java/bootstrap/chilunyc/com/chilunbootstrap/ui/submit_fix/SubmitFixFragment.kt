/*
 * Screen for filing a repair or complaint report: the user picks a type, a location from a
 * two-level picker and up to nine gallery images, then fills in a title and a description that the
 * presenter submits. bindViews wires every click handler and asks the presenter for spaces last.
 * The presenter answers through showSpaces, which fills three lists that the picker reads by
 * index. The list mImgs is shared by the adapter, the gallery callback and remove, and success or
 * fail report the submit result.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix

import android.content.res.Resources
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.di.SubmitFixComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixPresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix.mvp.SubmitFixView
import bootstrap.chilunyc.com.chilunbootstrap.utils.idToColor
import bootstrap.chilunyc.com.model.common.LocCity
import bootstrap.chilunyc.com.model.common.Location

import com.bigkoo.pickerview.OptionsPickerView

import cn.finalteam.rxgalleryfinal.RxGalleryFinal
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_submit_fix.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.toast

class SubmitFixFragment : BaseMvpFragment<SubmitFixView, SubmitFixPresenter>(), SubmitFixView, ImgAdapter.DataController {
    /**
     * Removes the first entry equal to url. When the last image is gone, the pick button is shown
     * again, since picking images hid it.
     */
    override fun remove(url: String) {
        mImgs.remove(url)
        mAdapter.notifyDataSetChanged()
        if (mAdapter.itemCount == 0) {
            mIvPickImg.visibility = View.VISIBLE
        }
    }

    lateinit var mAdapter: ImgAdapter
    @Inject
    lateinit var mBus: EventBus
    @Inject
    lateinit var mResources: Resources

    override fun getBus(): EventBus {
        return mBus
    }

    var type = "repair"
    var locId = 40355
    /**
     * City names form the picker's first column. spaces and spacesForView are parallel lists with
     * one entry per city, so the picker's indices select the Location in spaces whose name is
     * shown in spacesForView.
     */
    val locs = ArrayList<String>()
    val spaces = ArrayList<List<Location>>()
    val spacesForView = ArrayList<List<String>>()

    override fun showSpaces(locCities: List<LocCity>) {
        // userLoc!! throws when no user location is set. The exception is only printed, so the
        // label stays as it was but the lists below are still filled.
        try {
            locCities.forEach { locC ->
                locC.locations?.forEach { loc ->
                    if (loc.id == App.ins().userLoc!!.id) {
                        mTvLoc.text = loc.name
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cleared first so that repeated calls replace the data instead of appending to it.
        locs.clear()
        spaces.clear()
        spacesForView.clear()
        locs.addAll(locCities.groupBy { it.name }.map { it.key })
        (0..locCities.count() - 1).forEach { i ->
            spaces.add(locCities[i].locations)
            spacesForView.add(locCities[i].locations.map { it.name })
        }
    }

    private fun showPickerView() {// 弹出选择器
        //条件选择器
        val pvOptions = OptionsPickerView.Builder(activity, OptionsPickerView.OnOptionsSelectListener { options1, options2, options3, v ->
            locId = spaces[options1][options2].id
            mTvLoc.text = spaces[options1][options2].name
        }).setTitleText("")
                .setDividerColor(0)
                .setTextColorCenter(0xff000000.toInt())
                .setContentTextSize(18)
                .build<String>()
        pvOptions.setPicker(locs, spacesForView)
        pvOptions.show()
    }

    val mImgs = ArrayList<String>()


    override fun success() {
        activity.toast("提交成功")
        activity.finish()
    }

    override fun fail() {
        activity.toast("提交失败")
    }


    override fun injectDependencies() {
        getComponent(SubmitFixComponent::class.java).apply {
            inject(this@SubmitFixFragment)
            presenter = presenter()
        }
    }

    override fun bindViews(view: View) {
        // This throws if App.ins().userLoc is null. The location chosen in the picker later
        // overwrites this default.
        locId = App.ins().userLoc!!.id
        mTitleBar.setLeftButtonOnClickListener {
            activity.finish()
        }
        mAdapter = ImgAdapter(mImgs, this)
        mRvImg.layoutManager = GridLayoutManager(activity, 3)
        mRvImg.adapter = mAdapter
        mIvPickImg.onClick {
            RxGalleryFinal.with(activity)
                    .image()
                    .multiple()
                    .maxSize(9)
                    .imageLoader(ImageLoaderType.FRESCO)
                    .subscribe(object : RxBusResultDisposable<ImageMultipleResultEvent>() {
                        override fun onEvent(imageMultipleResultEvent: ImageMultipleResultEvent) {
                            // A new gallery result replaces the earlier selection instead of
                            // adding to it, so picking 3 images and then 2 leaves 2.
                            mImgs.clear()
                            mImgs.addAll(imageMultipleResultEvent.result.map { it.originalPath })
                            mAdapter.notifyDataSetChanged()
                            // INVISIBLE hides the button but keeps its space in the layout.
                            mIvPickImg.visibility = View.INVISIBLE
                        }
                    })
                    .openGallery()
        }
        mIvPublish.onClick {
            // This local infix runs the block only when the receiver is true, so the checks below
            // stop at the first failure.
            infix fun Boolean.and(goNext: () -> Unit) {
                if (this) {
                    goNext()
                }
            }

            // Shows a toast naming the field and returns false when the text is empty.
            fun EditText.check(msg: String): Boolean {
                return if (TextUtils.isEmpty(this.text)) {
                    activity.toast(msg + "不能为空哦~")
                    false
                } else {
                    true
                }
            }

            // An empty title shows only the title toast, and the description is not checked. Only
            // when both fields are filled does submit run, with the current type, images and
            // locId.
            mEtTitle.check("标题") and {
                mEtContent.check("问题描述") and {
                    presenter.submit(type, mEtTitle.text.toString(),
                            mEtContent.text.toString(), mImgs, locId)
                }
            }
        }
        // These two handlers swap the highlight between the type buttons and set the type string
        // that is sent with the submission.
        mTvBaoxiu.onClick {
            mTvBaoxiu.setTextColor(idToColor(R.color.white))
            mTvTucao.setTextColor(idToColor(R.color.app_grey_light))
            mTvBaoxiu.setBackgroundResource(R.drawable.baogexiu)
            mTvTucao.setBackgroundResource(R.drawable.huise)
            type = "repair"
        }
        mTvTucao.onClick {
            mTvTucao.setTextColor(idToColor(R.color.white))
            mTvBaoxiu.setTextColor(idToColor(R.color.app_grey_light))
            mTvTucao.setBackgroundResource(R.drawable.baogexiu)
            mTvBaoxiu.setBackgroundResource(R.drawable.huise)
            type = "complain"
        }
        mTvLoc.onClick {
            showPickerView()
        }
        // Called after all views are bound, because showSpaces writes to mTvLoc.
        presenter.loadSpaces()
    }

    override fun unbindViews() {
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_submit_fix
    }


}
