/* Stand-in for com.google.android.libraries.places:places (not served here): only the members this app
   calls. There is no Places service: searches find nothing and no place can be fetched. */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.LocationBias;
import com.google.android.libraries.places.api.model.TypeFilter;

public final class FindAutocompletePredictionsRequest {
  private final String query;
  private final LocationBias locationBias;
  private final TypeFilter typeFilter;

  private FindAutocompletePredictionsRequest(Builder builder) {
    query = builder.query;
    locationBias = builder.locationBias;
    typeFilter = builder.typeFilter;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getQuery() {
    return query;
  }

  public LocationBias getLocationBias() {
    return locationBias;
  }

  public TypeFilter getTypeFilter() {
    return typeFilter;
  }

  public static final class Builder {
    private String query;
    private LocationBias locationBias;
    private TypeFilter typeFilter;

    public Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    public Builder setLocationBias(LocationBias locationBias) {
      this.locationBias = locationBias;
      return this;
    }

    public Builder setTypeFilter(TypeFilter typeFilter) {
      this.typeFilter = typeFilter;
      return this;
    }

    public FindAutocompletePredictionsRequest build() {
      return new FindAutocompletePredictionsRequest(this);
    }
  }
}
