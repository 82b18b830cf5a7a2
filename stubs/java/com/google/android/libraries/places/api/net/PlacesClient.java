/* Stand-in for com.google.android.libraries.places:places (not served here): only the members this app
   calls. There is no Places service: searches find nothing and no place can be fetched. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
  Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);

  Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);
}
