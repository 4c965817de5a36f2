/*
 * Shows a list of LocationManager entries in a RecyclerView, one row per entry with an avatar and
 * a name. Each holder inflates the row layout and receives the optional controller, and binding
 * fills the row from the entry at its position. The avatar is loaded from its URI when present and
 * cleared otherwise.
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
import bootstrap.chilunyc.com.model.common.SpaceDetail.LocationManager

import com.facebook.drawee.view.SimpleDraweeView

import java.util.ArrayList

import kotterknife.bindView

/**
 * Holds the caller's list itself rather than a copy, so the count and bound rows read it live and
 * the caller must notify the adapter after changing it.
 */
class SpaceFriendAdapter(val friends: ArrayList<LocationManager>,val controller: DataController? = null) : RecyclerView.Adapter<SpaceFriendAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // A null holder throws here through the forced unwrap.
        holder!!.bind(friends[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(
                R.layout.space_friend_list_item, parent, false)
        return ViewHolder(view, controller)
    }

    interface DataController {
    }

    class ViewHolder(view: View, val mController: DataController? = null) : RecyclerView.ViewHolder(view) {
        val mSdvAvatar: SimpleDraweeView by bindView(R.id.mSdvAvatar)
        val mTvName: TextView by bindView(io.talvilia.client.xingku.R.id.mTvName)
        val mTvPos: TextView by bindView(R.id.mTvPos)
        val mTvEmail: TextView by bindView(R.id.mTvEmail)
        /**
         * Replaced on every bind, since a holder is reused for other positions.
         */
        var mManager: LocationManager? = null;
        fun bind(manager: LocationManager) {
            mManager = manager
            mManager?.let {
                // A null or empty avatar clears the image, so no image request is made for this row.
                if (!TextUtils.isEmpty(it.avatar)) {
                    mSdvAvatar.setImageURI(Uri.parse(it.avatar))
                } else {
                    mSdvAvatar.setImageURI(null as Uri?)
                }
                mTvName.text = it.name
            }
        }
    }
}
