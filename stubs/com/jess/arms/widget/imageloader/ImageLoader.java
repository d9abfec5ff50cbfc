// Stand-in for MVPArms 2.0 ImageLoader: presenters are given one; the code calls none of its members.
package com.jess.arms.widget.imageloader;

public class ImageLoader {
}
