/*
 * Turns handler messages into UI on the fragment's activity. A message with what equal to 2 shows
 * fragment.toastMsg as a long toast. A message with what equal to 1 asks whether to install the
 * UnionPay payment plugin, and UPPayAssistEx performs the install from the dialog. Any other code
 * is ignored.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.app.AlertDialog
import android.os.Handler
import android.os.Message
import android.widget.Toast

import com.unionpay.UPPayAssistEx

class OrderRoomStep1PayHandlerCallback(val fragment: OrderRoomStep1Fragment): Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {

        when (msg.what) {
            2 -> {
                Toast.makeText(fragment.activity!!, fragment.toastMsg, Toast.LENGTH_LONG).show()
            }
            1 -> {
                val builder = AlertDialog.Builder(fragment.activity!!)
                builder.setTitle("提示")
                builder.setMessage("完成支付需要安装或者升级银联支付控件，是否安装？")
                // The button set in the negative slot, labelled 确定, is the one that installs the
                // plugin before dismissing.
                builder.setNegativeButton("确定", {
                    dialog, which ->
                    UPPayAssistEx.installUPPayPlugin(fragment.activity!!)
                    dialog.dismiss() })
                // The button in the positive slot, labelled 取消, only closes the dialog.
                builder.setPositiveButton("取消", {
                    dialog, which -> dialog.dismiss()
                })

                builder.create().show()
            }
        }

        // Returning true marks every message as handled, including codes neither branch matches.
        return true
    }

}
