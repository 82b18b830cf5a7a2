/*
 * Holds the data for one picture (resource id, drawable id, local path, thumbnail, title,
 * background flag and a tag) and makes it Parcelable so it can travel in Intents or Bundles.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order, and
 * CREATOR uses that constructor to rebuild instances.
 */
package com.cyvidex.selectpic.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicBean implements Parcelable {

    /**
     * Values for background: NO_BACKGROUND is the default and BACKGROUND is the other; the setter
     * itself accepts any int.
     */
    public static final int NO_BACKGROUND = 0;
    public static final int BACKGROUND    = 1;
    /**
     * Stays -1 until setId is called.
     */
    private int id = -1;  //res id
    private int    drawableId;             //local drawable id
    private String path       = "";       //local path
    private String thumb      = "";       //thumb view
    private String title      = "";       //title
    private int    background = NO_BACKGROUND;        //背景
    /**
     * Unlike the other strings, tag defaults to null rather than "".
     */
    private String tag;           //标记


    public PicBean() {

    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public int getBackground() {
        return background;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id, drawableId, path, thumb, title, background, tag. A
        // new field has to be added at the same position in PicBean(Parcel).
        dest.writeInt(this.id);
        dest.writeInt(this.drawableId);
        dest.writeString(this.path);
        dest.writeString(this.thumb);
        dest.writeString(this.title);
        dest.writeInt(this.background);
        dest.writeString(this.tag);
    }

    public PicBean(Parcel in) {
        // Reads in exactly the order writeToParcel wrote. A string that was set to null is written
        // as null and read back as null, not as "".
        this.id = in.readInt();
        this.drawableId = in.readInt();
        this.path = in.readString();
        this.thumb = in.readString();
        this.title = in.readString();
        this.background = in.readInt();
        this.tag = in.readString();
    }

    /**
     * Parcelable requires this field under the name CREATOR; the system uses it to rebuild single
     * beans and arrays.
     */
    public static final Parcelable.Creator<PicBean> CREATOR = new Parcelable.Creator<PicBean>() {
        @Override
        public PicBean createFromParcel(Parcel source) {
            return new PicBean(source);
        }

        @Override
        public PicBean[] newArray(int size) {
            return new PicBean[size];
        }
    };
}
