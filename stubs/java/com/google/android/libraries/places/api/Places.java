/* Stand-in for com.google.android.libraries.places:places (not served here): only the members this app
   calls. There is no Places service: searches find nothing and no place can be fetched. */
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.io.IOException;
import java.util.Collections;

public final class Places {
  private static String apiKey;

  private Places() {
  }

  public static synchronized void initialize(Context context, String key) {
    if (key == null || key.isEmpty()) {
      throw new IllegalArgumentException("API key must not be empty");
    }
    apiKey = key;
  }

  public static synchronized PlacesClient createClient(Context context) {
    if (apiKey == null) {
      throw new IllegalStateException("Places must be initialized first.");
    }
    return new PlacesClient() {
      @Override
      public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        // Every fetch fails here, unlike the real client, which asks the Places service for the
        // place.
        return Tasks.forException(new IOException("NOT_FOUND: place " + request.getPlaceId()));
      }

      @Override
      public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
          FindAutocompletePredictionsRequest request) {
        // Searches always come back empty here, unlike the real client.
        return Tasks.forResult(new FindAutocompletePredictionsResponse(Collections.emptyList()));
      }
    };
  }
}
