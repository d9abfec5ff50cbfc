/*
 * Holds one row of the IMAGE table in fields that the DAO reads and writes through the getters and
 * setters. It also flattens itself into a Parcel so it can travel between components.
 * writeToParcel and CREATOR must handle the fields in exactly the same order.
 */
package de.greenrobot.daoreview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Entity mapped to table "IMAGE". Parcelable, as the note pager hands one to each attachment page
 * in its arguments.
 */
public class Image implements Parcelable {

    private String id;
    private String image_path;
    private String image_path_trans;
    private String image_md5;
    private long image_time;
    private int image_sort;
    private boolean image_hastrans;
    private boolean image_del;
    private boolean image_update;
    /**
     * Boxed, unlike the other flags, so it can be null; the DAO keeps a null as SQL NULL, and a
     * Parcel carries it as a null value.
     */
    private Boolean image_uploadImage;
    /**
     * Boxed for the same reason: a null size survives both the table and the Parcel.
     */
    private Double image_size;
    private String image_url;

    public Image() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_path_trans() {
        return image_path_trans;
    }

    public void setImage_path_trans(String image_path_trans) {
        this.image_path_trans = image_path_trans;
    }

    public String getImage_md5() {
        return image_md5;
    }

    public void setImage_md5(String image_md5) {
        this.image_md5 = image_md5;
    }

    public long getImage_time() {
        return image_time;
    }

    public void setImage_time(long image_time) {
        this.image_time = image_time;
    }

    public int getImage_sort() {
        return image_sort;
    }

    public void setImage_sort(int image_sort) {
        this.image_sort = image_sort;
    }

    public boolean getImage_hastrans() {
        return image_hastrans;
    }

    public void setImage_hastrans(boolean image_hastrans) {
        this.image_hastrans = image_hastrans;
    }

    public boolean getImage_del() {
        return image_del;
    }

    public void setImage_del(boolean image_del) {
        this.image_del = image_del;
    }

    public boolean getImage_update() {
        return image_update;
    }

    public void setImage_update(boolean image_update) {
        this.image_update = image_update;
    }

    public Boolean getImage_uploadImage() {
        return image_uploadImage;
    }

    public void setImage_uploadImage(Boolean image_uploadImage) {
        this.image_uploadImage = image_uploadImage;
    }

    public Double getImage_size() {
        return image_size;
    }

    public void setImage_size(Double image_size) {
        this.image_size = image_size;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(image_path);
        dest.writeString(image_path_trans);
        dest.writeString(image_md5);
        dest.writeLong(image_time);
        dest.writeInt(image_sort);
        // The three primitive flags travel as one boolean array value; createFromParcel unpacks
        // them by index, so any change to their order here must be matched there.
        dest.writeValue(new boolean[]{image_hastrans, image_del, image_update});
        // writeValue tags each value with its type, so a null Boolean or Double comes back as null
        // rather than false or zero.
        dest.writeValue(image_uploadImage);
        dest.writeValue(image_size);
        dest.writeString(image_url);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            // Fields are set directly, bypassing the setters, in the order writeToParcel wrote
            // them; a mismatch would read one field's data as another's.
            Image image = new Image();
            image.id = in.readString();
            image.image_path = in.readString();
            image.image_path_trans = in.readString();
            image.image_md5 = in.readString();
            image.image_time = in.readLong();
            image.image_sort = in.readInt();
            // A null class loader is enough because a boolean array needs no custom class to
            // rebuild; the cast and indices 0 to 2 assume the array written above.
            boolean[] flags = (boolean[]) in.readValue(null);
            image.image_hastrans = flags[0];
            image.image_del = flags[1];
            image.image_update = flags[2];
            image.image_uploadImage = (Boolean) in.readValue(null);
            image.image_size = (Double) in.readValue(null);
            image.image_url = in.readString();
            return image;
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
