// Stand-in for Google Maps' CameraUpdate (play-services-maps is not served): where the camera goes next.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
  final LatLng target;
  /** The new zoom level, or null to keep the current one. */
  final Float zoom;

  CameraUpdate(LatLng target, Float zoom) {
    this.target = target;
    this.zoom = zoom;
  }
}
