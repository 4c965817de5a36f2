/*
 * Hosts the first room-ordering step. It receives a Room through its launch bundle and builds a
 * Dagger component that injects the event bus. On a fresh start it adds a fragment carrying that
 * room to the content view. The component is exposed through getComponent.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1

import android.os.Bundle
import android.view.WindowManager
import bootstrap.chilunyc.com.base.di.HasComponent
import bootstrap.chilunyc.com.chilunbootstrap.base.BaseBootstrapActivity
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di.DaggerOrderRoomStep1Component
import bootstrap.chilunyc.com.chilunbootstrap.ui.order_room_step1.di.OrderRoomStep1Component
import bootstrap.chilunyc.com.model.common.Room
import com.google.gson.Gson
import com.yatatsu.autobundle.AutoBundleConverter
import com.yatatsu.autobundle.AutoBundleField
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class OrderRoomStep1Activity : BaseBootstrapActivity(), HasComponent<OrderRoomStep1Component> {

    // Carries the room through the bundle as JSON.
    class RoomArgConverter : AutoBundleConverter<Room, String> {
        val gson = Gson()
        override fun convert(o: Room): String? {
            return gson.toJson(o, Room::class.java)
        }

        override fun original(s: String?): Room {
            return gson.fromJson(s, Room::class.java)
        }
    }


    @Inject
    lateinit var mBus: EventBus

    /**
     * mBus is set only by inject in initializeInjector, so calling this earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getBus(): EventBus = mBus

    lateinit var mOrderRoomStep1Component: OrderRoomStep1Component

    override fun getComponent(): OrderRoomStep1Component {
        return mOrderRoomStep1Component
    }

    /**
     * AutoBundle fills this from the launch bundle through RoomArgConverter and passes it on to
     * the fragment; it is null if nothing was bound.
     */
    @AutoBundleField(converter = RoomArgConverter::class)
    var room: Room? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard pans the window instead of resizing it, and clearing this flag lets views
        // in the window use the input method.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            val transection = supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, OrderRoomStep1FragmentAutoBundle
                            .builder()
                            .mRoom(room)
                            .build(), "OrderRoomStep1Fragment")
            safeCommit(transection)
        }
    }

    override fun initializeInjector() {
        // Builds the component from the application component, then injects this activity so mBus
        // is set.
        mOrderRoomStep1Component = DaggerOrderRoomStep1Component.builder()
                .applicationComponent(applicationComponent)
                .build()
        mOrderRoomStep1Component.inject(this)
    }
}
