/* Stand-in for com.google.android.libraries.places:places (not served here): only the members this app
   calls. There is no Places service: searches find nothing and no place can be fetched. */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.style.CharacterStyle;

/** One search suggestion. */
public abstract class AutocompletePrediction {
  public abstract String getPlaceId();

  /** The whole description, with the matched parts in {@code matchStyle} when it is not null. */
  public abstract SpannableString getFullText(CharacterStyle matchStyle);

  /** The place's main text (a name), styled like {@link #getFullText}. */
  public abstract SpannableString getPrimaryText(CharacterStyle matchStyle);

  /** The rest of the description (locality, region...), styled like {@link #getFullText}. */
  public abstract SpannableString getSecondaryText(CharacterStyle matchStyle);
}
