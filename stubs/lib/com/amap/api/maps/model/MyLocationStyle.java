// Stand-in for the Amap 3D map SDK's MyLocationStyle (com.amap.api:3dmap): the location dot's style,
// kept as set.
package com.amap.api.maps.model;

public final class MyLocationStyle {

    int type;
    int strokeColor;
    float strokeWidth;
    float anchorU, anchorV;
    int radiusFillColor;

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
