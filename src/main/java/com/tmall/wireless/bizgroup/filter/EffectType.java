/*
 * Lists the image effects a filter view can use; GAUSSIAN_BLUR also makes prepare load a smaller
 * image.
 */
package com.tmall.wireless.bizgroup.filter;

public enum EffectType {

    NORMAL,
    GAUSSIAN_BLUR,
    GRAY,
    EDGE,
    NEON,
    RELIEF,
    RED_ONLY,
    BLUE_ONLY,
    GREEN_ONLY,

}
