/* Stand-in for com.google.android.libraries.places:places (not served here): only the members this app
   calls. There is no Places service: searches find nothing and no place can be fetched. */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
  /** The place details a request asks for. */
  public enum Field {
    ID, NAME, ADDRESS, LAT_LNG
  }

  public abstract LatLng getLatLng();
}
