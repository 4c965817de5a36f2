/*
 * Shows an AMap map view with a continuous location dot. If a LocHolder came in the arguments, it
 * marks that position and centres the camera on it. The fragment forwards its lifecycle callbacks
 * to the MapView, starting with onCreate in onViewCreated, so the map can draw, pause, save its
 * state and release itself. Its dependencies and presenter come from the TraceComponent owned by
 * the host activity.
 */
package bootstrap.chilunyc.com.chilunbootstrap.ui.trace

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View

import bootstrap.chilunyc.com.base.android.BaseMvpFragment
import bootstrap.chilunyc.com.chilunbootstrap.R
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.di.TraceComponent
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TracePresenter
import bootstrap.chilunyc.com.chilunbootstrap.ui.trace.mvp.TraceView
import bootstrap.chilunyc.com.model.common.LocHolder

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yatatsu.autobundle.AutoBundleField

import java.io.File
import java.io.IOException

import javax.inject.Inject

import kotterknife.bindView

import org.greenrobot.eventbus.EventBus

class TraceFragment : BaseMvpFragment<TraceView, TracePresenter>(), TraceView {
    override fun bindViews(view: View) {

    }

    override fun unbindViews() {

    }

    override fun getLayoutRes() = R.layout.fragment_trace

    @Inject
    lateinit var mResources: Resources

    @Inject
    lateinit var mBus: EventBus

    override fun getBus(): EventBus = mBus

    @AutoBundleField
    var locHolder: LocHolder? = null

    lateinit var mAMap: AMap

    val mMapView: MapView by bindView(R.id.map)

    override fun injectDependencies() {
        // The component is looked up from the hosting activity, so this fragment works only inside
        // an activity that provides a TraceComponent, such as TraceActivity.
        val component = getComponent(TraceComponent::class.java)
        component.inject(this)
        presenter = component.presenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //必须调用，否则不显示
        mMapView.onCreate(savedInstanceState)

        // mAMap must be assigned before setUpMap and the marker code, since both use it.
        mAMap = mMapView.map
        setUpMap()
        init()

        // Without a LocHolder the map shows only the location dot. With one, a marker at its
        // lat/lng is added, its info window is opened, and the camera jumps there without
        // animation, keeping the current zoom.
        locHolder?.let {
            val latLng = LatLng(it.lat, it.lng)
            val marker = mAMap.addMarker(MarkerOptions().position(latLng).title(it.title).snippet(""))
            marker.showInfoWindow()

            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng))

        }
    }

    //地图定位蓝点
    private fun setUpMap() {
        val myLocationStyle: MyLocationStyle = MyLocationStyle()//初始化定位蓝点样式类
        myLocationStyle.myLocationType(2)//连续定位、且将视角移动到地图中心点，定位蓝点跟随设备移动。
        // The transparent stroke and fill hide the accuracy circle, so the 5f stroke width has no
        // visible effect.
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.strokeWidth(5f)// 设置圆形的边框粗细 <br>
        myLocationStyle.anchor(0.5f, 0.5f)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        mAMap.setMyLocationStyle(myLocationStyle)//设置定位蓝点的Style
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mMapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()

        //在activity执行onDestroy时执行mMapView.onDestroy()，销毁地图
        mMapView.onDestroy();
    }

    private fun init() {
    }

    val gson = Gson()

    /**
     * Reads the whole file as text and parses it as a JSON array of number arrays, for example
     * [[1.0,2.0],[3.0,4.0]]. An IOException is printed and gives null. Malformed JSON throws,
     * because Gson's syntax errors are not IOExceptions.
     */
    private fun loadTrace(filename: String): List<List<Double>>? {
        var list: List<List<Double>>?
        try {
            val string = File(filename).readText()

            list = gson.fromJson(string, object : TypeToken<List<List<Double>>>() {}.type)
        } catch (ex: IOException) {
            ex.printStackTrace()
            list = null
        }
        return list
    }


}
