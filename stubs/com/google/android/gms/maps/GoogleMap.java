// Stand-in for Google Maps' GoogleMap (play-services-maps is not served; no tiles are drawn): it keeps the
// camera, the markers and the listeners, and tells the listeners when an info window closes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap implements Marker.InfoWindowHost {
  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnInfoWindowCloseListener {
    void onInfoWindowClose(Marker marker);
  }

  private final List<Marker> markers = new ArrayList<>();
  private LatLng cameraTarget = new LatLng(0, 0);
  private float cameraZoom = 2f;
  private boolean myLocationEnabled;
  private Marker infoWindowMarker;
  /**
   * The map and marker click listeners are only stored; nothing here calls them, while the real
   * map calls them on taps.
   */
  private OnMapClickListener mapClickListener;
  private OnMarkerClickListener markerClickListener;
  private OnInfoWindowCloseListener infoWindowCloseListener;

  GoogleMap() {}

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options, this);
    markers.add(marker);
    return marker;
  }

  public void moveCamera(CameraUpdate update) {
    cameraTarget = update.target;
    if (update.zoom != null) cameraZoom = update.zoom;
  }

  /** Without a renderer there is nothing to animate: the camera lands at once. */
  public void animateCamera(CameraUpdate update) {
    moveCamera(update);
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  /**
   * The real map throws a SecurityException here without a location permission; this stub only
   * keeps the flag.
   */
  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    mapClickListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) {
    infoWindowCloseListener = listener;
  }

  @Override public void onInfoWindowShown(Marker marker) {
    if (infoWindowMarker != null && infoWindowMarker != marker) infoWindowMarker.hideInfoWindow();
    infoWindowMarker = marker;
  }

  @Override public void onInfoWindowHidden(Marker marker) {
    if (infoWindowMarker == marker) infoWindowMarker = null;
    if (infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(marker);
  }
}
