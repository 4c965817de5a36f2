/*
 * Shows a list of Equip items in a RecyclerView, one row per item with a picture and a title. Each
 * holder inflates the row layout and receives the optional controller, and binding fills the row
 * from the equip at its position. The picture comes from a bundled drawable matching the equip id,
 * else from the icon URI, else it is cleared.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.spcace_detail

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.app.App
import bootstrap.chilunyc.com.model.common.Equip

import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import kotterknife.bindView

/**
 * Holds the caller's list itself rather than a copy, so the count and bound rows read it live and
 * the caller must notify the adapter after changing it.
 */
class EquipAdapter(val equips: ArrayList<Equip>,val controller: DataController? = null) : RecyclerView.Adapter<EquipAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return equips.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // A null holder throws here through the forced unwrap.
        holder!!.bind(equips[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(
                R.layout.space_equip_list_item, parent, false)
        return ViewHolder(view, controller)
    }

    interface DataController {
    }

    class ViewHolder(view: View, val mController: DataController? = null) : RecyclerView.ViewHolder(view) {
        val mSdvPic: SimpleDraweeView by bindView(io.talvilia.client.xingku.R.id.mSdvPic)
        val mTvTitle: TextView by bindView(R.id.tv_title)
        /**
         * Replaced on every bind, since a holder is reused for other positions.
         */
        var mEquip: Equip? = null;
        fun bind(equip: Equip) {
            mEquip = equip
            mEquip?.let {
                // A bundled drawable named after the equip id wins over the remote icon
                val drawableResourceId = App.ins().resources.getIdentifier("eqip_" + it.id, "drawable", App.ins().packageName)
                // getIdentifier returns 0 when no drawable of that name exists, e.g. equip id 7
                // with no eqip_7 drawable falls through to the icon.
                if (drawableResourceId == 0) {
                    // A null or empty icon skips the load and clears the picture, so no image
                    // request is made for this row.
                    if (!TextUtils.isEmpty(it.icon)) {
                        mSdvPic.setImageURI(Uri.parse(it.icon))
                    } else {
                        mSdvPic.setImageURI(null as Uri?)
                    }
                } else {
                    // Fresco loads a bundled drawable from a res-scheme URI whose path is the
                    // decimal resource id.
                    val uri = Uri.Builder()
                        .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                        .path(drawableResourceId.toString())
                        .build()
                    mSdvPic.setImageURI(uri)
                }
                mTvTitle.text = it.name
            }
        }
    }
}
