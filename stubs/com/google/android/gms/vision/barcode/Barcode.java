// Stand-in for Play Services Vision's Barcode (play-services-vision is not served): one detected code.
package com.google.android.gms.vision.barcode;

public class Barcode {
  public String rawValue;

  public Barcode(String rawValue) {
    this.rawValue = rawValue;
  }
}
