package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ArrayAdapter
import android.widget.ListView
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.model.common.Device
import kotlinx.android.synthetic.main.activity_room_equip_list.*

/**
 * Picks devices of a room: the extra "devices" lists them; 确定 returns the checked names as
 * "equips".
 */
class RoomEquipListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_equip_list)
        val names = intent.getParcelableArrayListExtra<Device>("devices").orEmpty().map { it.name }
        mLvEquips.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        mLvEquips.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, names)
        mBtnOk.setOnClickListener {
            val checked = names.filterIndexed { i, _ -> mLvEquips.isItemChecked(i) }
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("equips", ArrayList(checked)))
            finish()
        }
    }
}
