// Stand-in for Google Maps' Marker (play-services-maps is not served): a placed marker and its info window.
package com.google.android.gms.maps.model;

public final class Marker {
  /** What the owning map does when this marker's info window opens or closes. */
  public interface InfoWindowHost {
    void onInfoWindowShown(Marker marker);
    void onInfoWindowHidden(Marker marker);
  }

  private final InfoWindowHost host;
  private final LatLng position;
  private final String title;
  private final BitmapDescriptor icon;
  private boolean infoWindowShown;

  public Marker(MarkerOptions options, InfoWindowHost host) {
    this.host = host;
    this.position = options.position;
    this.title = options.title;
    this.icon = options.icon;
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public void showInfoWindow() {
    if (title == null) return;
    infoWindowShown = true;
    host.onInfoWindowShown(this);
  }

  public void hideInfoWindow() {
    if (!infoWindowShown) return;
    infoWindowShown = false;
    host.onInfoWindowHidden(this);
  }
}
