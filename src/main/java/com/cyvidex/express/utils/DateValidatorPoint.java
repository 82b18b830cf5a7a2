/*
 * Restricts a Material date picker so that only one calendar day can be chosen. isValid formats
 * each candidate timestamp as yyyy-MM-dd and compares the result with the stored string. That
 * string is the only state: it is written to a Parcel, read back by CREATOR, and drives equals and
 * hashCode.
 */
package com.cyvidex.express.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;
import com.cyvidex.core.utils.DateUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class DateValidatorPoint implements CalendarConstraints.DateValidator {

    /**
     * 初始值为1天毫秒数
     */
    private final long oneDayMilliseconds = 24 * 60 * 60 * 1000;

    //唯一可选日期(yyyy-MM-dd)
    private final String point;

    public DateValidatorPoint(String point) {
        this.point = point;
    }

    public static final Parcelable.Creator<DateValidatorPoint> CREATOR = new Parcelable.Creator<DateValidatorPoint>() {
        @Override
        public DateValidatorPoint createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel writes.
            return new DateValidatorPoint(in.readString());
        }

        @Override
        public DateValidatorPoint[] newArray(int size) {
            return new DateValidatorPoint[size];
        }
    };

    @Override
    public boolean isValid(long date) {
        // Any two timestamps that format to the same day pass or fail together, for example 09:00
        // and 23:59 on one date.
        String point = DateUtils.toString(new Date(date), "yyyy-MM-dd", Locale.ENGLISH);
        return this.point.equals(point);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(point);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateValidatorPoint)) {
            return false;
        }
        DateValidatorPoint other = (DateValidatorPoint) obj;
        return point.equals(other.point);
    }

    @Override
    public int hashCode() {
        // Hashes the same field that equals compares, so equal validators get equal hashes.
        return Arrays.hashCode(new Object[]{point});
    }
}
