package com.jj.reviewnote.app.futils.Comparetor;

import de.greenrobot.daoreview.Image;

import java.util.Comparator;

/**
 * Orders images by time, newest first.
 */
public class ImageComparator implements Comparator<Image> {
    @Override
    public int compare(Image lhs, Image rhs) {
        // Never returns 0, so equal times compare as 1 both ways and the ordering of ties is not
        // consistent.
        if (lhs.getImage_time() > rhs.getImage_time()) {
            return -1;
        }
        return 1;
    }

    @Override
    public boolean equals(Object object) {
        return false;
    }
}
