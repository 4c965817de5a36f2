// Stand-in for the Amap 3D map SDK's MarkerOptions (com.amap.api:3dmap).
package com.amap.api.maps.model;

/**
 * Chained setters store each value in package fields that Marker reads.
 */
public final class MarkerOptions {

    LatLng position;
    String title;
    String snippet;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }
}
