// Stand-in for Slidr: the edge an activity is slid away from.
package com.r0adkll.slidr.model;

public enum SlidrPosition {
    LEFT, RIGHT, TOP, BOTTOM
}
