/*
 * Shows a list of speakers in a RecyclerView, one inflated speaker_list_item row per entry. The
 * adapter reads straight from the speakers list it was given, so changes to that list show only
 * after the caller notifies the adapter. Each ViewHolder binds its views lazily by id and, on
 * bind, copies avatar, name, brief and title into them. The optional controller is passed
 * unchanged from the adapter to every holder it creates.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.xk

import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.Speaker
import com.facebook.drawee.view.SimpleDraweeView
import kotterknife.bindView

class SpeakerAdapter(val speakers: ArrayList<Speaker>, val controller: DataController? = null) : RecyclerView.Adapter<SpeakerAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return speakers.size
    }

    /**
     * position must lie in 0 until speakers.size, otherwise get throws IndexOutOfBoundsException.
     */
    override fun onBindViewHolder(holder: SpeakerAdapter.ViewHolder?, position: Int) {
        // The !! throws NullPointerException if a null holder is passed in.
        holder!!.bind(speakers.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): SpeakerAdapter.ViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.speaker_list_item, parent, false)
        return ViewHolder(view, controller)
    }


    interface DataController  {
    }

    class ViewHolder(view: View, val mController: SpeakerAdapter.DataController? = null) : RecyclerView.ViewHolder(view) {
        val mSdvSpeakerAvatar: SimpleDraweeView by bindView(R.id.mSdvSpeakerAvatar)
        val mTvSpeakerName by bindView<TextView>(R.id.mTvSpeakerName)
        val mTvSpeakerDesc by bindView<TextView>(R.id.mTvSpeakerDesc)
        val mTvSpeakerTitle by bindView<TextView>(R.id.mTvSpeakerTitle)

        /**
         * Holds the last bound speaker; a recycled holder overwrites it on its next bind.
         */
        var mSpeaker: Speaker? = null

        fun bind(speaker: Speaker) {
            mSpeaker = speaker

            mSpeaker?.let {
                // The image is set only for a non-empty avatar; otherwise the view's image is
                // cleared.
                if (!TextUtils.isEmpty(it.avatar)) {
                    mSdvSpeakerAvatar.setImageURI(Uri.parse(it.avatar))
                } else {
                    mSdvSpeakerAvatar.setImageURI(null as Uri?)
                }
                mTvSpeakerName.text = it.name
                mTvSpeakerDesc.text = it.brief
                mTvSpeakerTitle.text = it.title
            }
        }
    }
}
