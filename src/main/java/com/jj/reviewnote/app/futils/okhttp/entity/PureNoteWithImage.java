/*
 * Flat record linking one note to one image by id strings, optionally carrying the image itself as
 * a nested PureImage. convert turns the link part into a local NotewithImage.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.NotewithImage;

public class PureNoteWithImage {
    private String id;
    private int notewithImage_sort;
    private boolean notewithImage_del;
    private boolean notewithImage_update;
    private String notewithImage_imageId;
    private String notewithImage_noteId;
    /**
     * The nested image may be null, and convert never reads it.
     */
    private PureImage image;

    /**
     * Builds only the link row and ignores the nested image. A caller that also needs the Image
     * must null-check getImage() and call convert() on it. The local variable named image holds
     * the NotewithImage, not an image.
     */
    public NotewithImage convert(){
        NotewithImage image = new NotewithImage();
        image.setId(getId());
        image.setNotewithImage_sort(getNotewithImage_sort());
        image.setNotewithImage_del(isNotewithImage_del());
        image.setNotewithImage_update(isNotewithImage_update());
        // The image id comes from the string field, not from the nested PureImage's id, so the two
        // can differ if they are set separately.
        image.setNotewithImage_imageId(getNotewithImage_imageId());
        image.setNotewithImage_noteId(getNotewithImage_noteId());
        return image;
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNotewithImage_sort() {
        return notewithImage_sort;
    }

    public void setNotewithImage_sort(int notewithImage_sort) {
        this.notewithImage_sort = notewithImage_sort;
    }

    public boolean isNotewithImage_del() {
        return notewithImage_del;
    }

    public void setNotewithImage_del(boolean notewithImage_del) {
        this.notewithImage_del = notewithImage_del;
    }

    public boolean isNotewithImage_update() {
        return notewithImage_update;
    }

    public void setNotewithImage_update(boolean notewithImage_update) {
        this.notewithImage_update = notewithImage_update;
    }

    public String getNotewithImage_imageId() {
        return notewithImage_imageId;
    }

    public void setNotewithImage_imageId(String notewithImage_imageId) {
        this.notewithImage_imageId = notewithImage_imageId;
    }

    public String getNotewithImage_noteId() {
        return notewithImage_noteId;
    }

    public void setNotewithImage_noteId(String notewithImage_noteId) {
        this.notewithImage_noteId = notewithImage_noteId;
    }

    public PureImage getImage() {
        return image;
    }

    public void setImage(PureImage image) {
        this.image = image;
    }
}
