// Stand-in for play-services-location's fused location client (it needs the phone's Play services,
// which cannot run here). getLastLocation() answers from the framework's LocationManager: the newest
// last known fix of its enabled providers (a run sets one, e.g. with Robolectric's
// ShadowLocationManager); with none, from the system property device.location ("latitude,longitude");
// else null, as the fused client gives when it has no fix. Without the location permission it fails.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {
  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context;
  }

  public Task<Location> getLastLocation() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    Location newest = null;
    try {
      for (String provider : manager.getProviders(true)) {
        Location fix = manager.getLastKnownLocation(provider);
        if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
      }
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
    String setting = System.getProperty("device.location");
    if (newest == null && setting != null) {
      String[] latLng = setting.split(",");
      newest = new Location("fused");
      newest.setLatitude(Double.parseDouble(latLng[0].trim()));
      newest.setLongitude(Double.parseDouble(latLng[1].trim()));
      newest.setTime(System.currentTimeMillis());
    }
    return Tasks.forResult(newest);
  }
}
