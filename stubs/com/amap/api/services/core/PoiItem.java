/*
 * Stand-in for AMap's search SDK class com.amap.api.services.core.PoiItem (a place found by a map
 * search). AMap's search answers only from AMap's servers; this stand-in's places come from
 * places.json beside it (see PoiSearch). Only the members the app uses are here.
 */
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PoiItem implements Parcelable {

    private String title;
    private String snippet;
    private String provinceName;
    private String cityName;
    private String adName;

    /** For Gson, which fills the fields from places.json. */
    private PoiItem() {
    }

    protected PoiItem(Parcel in) {
        title = in.readString();
        snippet = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        adName = in.readString();
    }

    /** The place's name. */
    public String getTitle() {
        return title;
    }

    /** The street address. */
    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    /** The district. */
    public String getAdName() {
        return adName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            return new PoiItem(in);
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
