/*
 * Shows local image file paths in a RecyclerView and reports remove taps back to the owner through
 * DataController. The adapter holds the caller's list itself, not a copy, so changes the owner
 * makes, such as in remove, show only after the owner notifies the adapter. Each ViewHolder loads
 * its path into a Fresco SimpleDraweeView.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.submit_fix

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bootstrap.chilunyc.com.chilunbootstrap.R
import com.facebook.drawee.view.SimpleDraweeView
import java.io.File
import kotterknife.bindView
import org.jetbrains.anko.sdk25.coroutines.onClick

class ImgAdapter(val images: ArrayList<String>, val controller: DataController)
  : RecyclerView.Adapter<ImgAdapter.ViewHolder>() {

  /**
   * Callback the owner implements; nothing in the adapter changes images.
   */
  interface DataController {
    fun remove(url: String)
  }

  override fun getItemCount(): Int = images.size

  override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
    holder!!.bind(images[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent!!.context).inflate(R.layout.pick_img_item, parent, false)
    return ViewHolder(view, controller)
  }

  class ViewHolder(view: View, val mController: DataController) : RecyclerView.ViewHolder(view) {

    var mImagePath: String? = null
    val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
    val mIvRemove: View by bindView(R.id.mIvRemove)

    fun bind(imagePath: String) {
      mImagePath = imagePath
      mImagePath?.let {
        mSdvPic.setImageURI(Uri.fromFile(File(it)))
        // The listener reads mImagePath at click time, so a recycled holder removes the path it was
        // last bound to.
        mIvRemove.onClick {
          mController.remove(mImagePath!!)
        }
      }
    }
  }
}
