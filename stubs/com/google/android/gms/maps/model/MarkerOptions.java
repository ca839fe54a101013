// Stand-in for Google Maps' MarkerOptions (play-services-maps is not served): what a new marker shows.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  LatLng position;
  String title;
  BitmapDescriptor icon;

  public MarkerOptions position(LatLng latLng) {
    if (latLng == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
    position = latLng;
    return this;
  }

  public MarkerOptions title(String title) {
    this.title = title;
    return this;
  }

  public MarkerOptions icon(BitmapDescriptor icon) {
    this.icon = icon;
    return this;
  }
}
