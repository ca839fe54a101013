// Stand-in for play-services-location's LocationServices (its fused client needs the phone's Play
// services, which cannot run here): hands out the FusedLocationProviderClient stand-in.
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
  public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
    return new FusedLocationProviderClient(context);
  }
}
