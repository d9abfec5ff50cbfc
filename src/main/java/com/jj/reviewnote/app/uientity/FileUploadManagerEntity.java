/*
 * Mutable holder for one upload-manager row; percent is stored as given with no range check, and
 * reasult stays null until a result is set.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Image;

/**
 * A row of the upload manager: the attachment, its upload percent and its last result.
 */
public class FileUploadManagerEntity {
    private Image image;
    private int percent;
    private String reasult;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getReasult() {
        return reasult;
    }

    public void setReasult(String reasult) {
        this.reasult = reasult;
    }
}
