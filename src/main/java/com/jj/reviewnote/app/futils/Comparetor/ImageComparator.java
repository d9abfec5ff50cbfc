package com.jj.reviewnote.app.futils.Comparetor;

import de.greenrobot.daoreview.Image;

import java.util.Comparator;

/**
 * Orders images by time, newest first.
 */
public class ImageComparator implements Comparator<Image> {
    @Override
    public int compare(Image lhs, Image rhs) {
        // Equal times compare as 0, so the ordering of ties is consistent.
        if (lhs.getImage_time() > rhs.getImage_time()) {
            return -1;
        }
        if (lhs.getImage_time() < rhs.getImage_time()) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        return false;
    }
}
