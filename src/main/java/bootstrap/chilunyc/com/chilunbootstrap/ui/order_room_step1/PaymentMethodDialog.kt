/*
 * Offers payment methods in a button-less list dialog. Picking an item writes its label into
 * mTvSelectedPayment, shows the matching logo in mIvPaymentLogo, and closes the dialog. The list
 * items are built here with the same drawables that the callback later uses for the logo.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListAdapter
import com.afollestad.materialdialogs.simplelist.MaterialSimpleListItem

import android.graphics.Color
import android.view.View

import bootstrap.chilunyc.com.chilunbootstrap.R

class PaymentMethodDialog(val fragment: OrderRoomStep1Fragment) {
    operator fun invoke(view:View?) {


        val adp = MaterialSimpleListAdapter(MaterialSimpleListAdapter.Callback{ dialog, index, item ->

            fragment!!.mTvSelectedPayment.setText(item.content)

            // The logo is chosen by an exact match on the label text. A label matching none of the
            // three cases leaves the previous logo in place.
            when(item.content){
                "微信支付"->fragment!!.mIvPaymentLogo.setImageResource(R.drawable.payment_wechat)
                "支付宝"->fragment!!.mIvPaymentLogo.setImageResource(R.drawable.payment_ali)
                "银联"->fragment!!.mIvPaymentLogo.setImageResource(R.drawable.payment_unionpay)
            }

            // The dialog has no buttons, so the pick callback must close it itself.
            dialog.dismiss()
        });

        // The WeChat entry uses the same drawable the callback sets as the logo, on a white row
        // background.
        adp.add(MaterialSimpleListItem.Builder(fragment.activity!!)
                .content("微信支付")
                .icon(R.drawable.payment_wechat)
                .backgroundColor(Color.WHITE)
                .build())


        MaterialDialog.Builder(fragment!!.activity!!)
                .title("选择支付方式")
                .adapter(adp, null)

                .show()
    }
}
