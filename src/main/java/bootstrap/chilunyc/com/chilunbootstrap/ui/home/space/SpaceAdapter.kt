/*
 * Shows a list of SpaceDetail items in a RecyclerView, each row holding one picture and a name,
 * and passes row taps back to a DataController. The adapter inflates space_list_item for each new
 * row and gives every ViewHolder the same controller. Binding copies an item's image and name into
 * the row's views and sets a click handler that reports that item to the controller.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.home.space

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.SpaceDetail

import com.facebook.drawee.view.SimpleDraweeView

import kotterknife.bindView

import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * The list is kept by reference, so the RecyclerView only shows changes to spaces after the
 * adapter is notified of them.
 */
class SpaceAdapter(
        val spaces: ArrayList<SpaceDetail>,
        val controller: DataController) : RecyclerView.Adapter<SpaceAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return spaces.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Position indexes spaces directly, so it must stay below the size reported by
        // getItemCount.
        holder!!.bind(spaces[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // With attachToRoot false, the row gets the parent's layout params but is not added to it,
        // because RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.space_list_item, parent, false)
        return ViewHolder(view, controller)
    }

    class ViewHolder(view: View, controller: DataController) : RecyclerView.ViewHolder(view) {
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        val mController = controller
        /**
         * Holders are reused across positions, so this holds whichever item was bound last.
         */
        var mSpace: SpaceDetail? = null

        fun bind(space: SpaceDetail) {
            mSpace = space
            mSpace?.let {
                // Prefer the single image, otherwise fall back to the first of the image list
                if (!TextUtils.isEmpty(it.image))
                    mSdvPic.setImageURI(Uri.parse(it.image))
                else if(it.images != null && it.images?.size!! > 0)
                    // If image is empty and images holds two URIs, the first one is shown; if
                    // neither is set, the picture is cleared so a reused row does not keep an old
                    // picture.
                    mSdvPic.setImageURI(Uri.parse(it.images?.get(0)))
                else
                    mSdvPic.setImageURI(null as Uri?)
                // A null name is turned into the text "null" by the template.
                mTvName.text = "${it.name}"
            }
            // Each bind sets a new listener in place of the old one, so a tap always opens the
            // item the row shows now.
            itemView.onClick {
                mController.openSpaceDetail(space)
            }
        }
    }

    interface DataController {
        fun openSpaceDetail(space: SpaceDetail)
    }
}
