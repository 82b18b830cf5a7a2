/*
 * A validator for the Material date picker that lets through only dates later than today's UTC
 * midnight. It keeps no fields, so parceling writes nothing, the CREATOR builds a fresh instance,
 * and any two instances count as equal.
 */
package com.cyvidex.express.ui.fillorder.textwatcher;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

/**
 * Date validator that enables only the days after today; days are UTC midnights, as the date
 * picker counts them.
 */
public class DateValidatorFuture implements CalendarConstraints.DateValidator {

    public DateValidatorFuture() {
    }

    public static final Parcelable.Creator<DateValidatorFuture> CREATOR = new Parcelable.Creator<DateValidatorFuture>() {
        @Override
        public DateValidatorFuture createFromParcel(Parcel in) {
            return new DateValidatorFuture();
        }

        @Override
        public DateValidatorFuture[] newArray(int size) {
            return new DateValidatorFuture[size];
        }
    };

    @Override
    public boolean isValid(long date) {
        // The comparison is strictly greater, so today is excluded and tomorrow's midnight is the
        // first valid day.
        return date > MaterialDatePicker.todayInUtcMilliseconds();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DateValidatorFuture;
    }

    @Override
    public int hashCode() {
        return DateValidatorFuture.class.hashCode();
    }
}
