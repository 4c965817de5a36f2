// Stand-in for the Amap 3D map SDK's Marker (com.amap.api:3dmap): a pin on the plain MapView
// stand-in; its info window adds the title, snippet and position under it.
package com.amap.api.maps.model;

import android.widget.TextView;

import com.amap.api.maps.MapView;

public final class Marker {

    private final MarkerOptions mOptions;
    private final TextView mView;

    public Marker(MapView map, MarkerOptions options) {
        mOptions = options;
        mView = new TextView(map.getContext());
        mView.setGravity(android.view.Gravity.CENTER);
        mView.setText("📍");
        map.addView(mView);
    }

    public void showInfoWindow() {
        String snippet = android.text.TextUtils.isEmpty(mOptions.snippet) ? "" : "\n" + mOptions.snippet;
        mView.setText("📍\n" + mOptions.title + snippet + "\n" + mOptions.position);
    }
}
