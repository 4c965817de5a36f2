// Stand-in for the Amap 3D map SDK's AMap (com.amap.api:3dmap), the map behind the plain MapView
// stand-in: markers become text views on it.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    private final MapView mView;

    AMap(MapView view) {
        mView = view;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(mView, options);
    }

    // The plain view has no camera: every marker is shown at its centre.
    public void moveCamera(CameraUpdate update) {
    }

    // There is no device location to show.
    public void setMyLocationStyle(MyLocationStyle style) {
    }
}
