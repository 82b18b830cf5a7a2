/* Stand-in for com.google.android.libraries.places:places (not served here): only the members this app
   calls. There is no Places service: searches find nothing and no place can be fetched. */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class FindAutocompletePredictionsResponse {
  private final List<AutocompletePrediction> predictions;

  public FindAutocompletePredictionsResponse(List<AutocompletePrediction> predictions) {
    this.predictions = predictions;
  }

  public List<AutocompletePrediction> getAutocompletePredictions() {
    return predictions;
  }
}
