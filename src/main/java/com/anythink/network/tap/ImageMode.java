/*
 * Integer codes for an ad's creative form: big image, video or HTML.
 */
package com.anythink.network.tap;

public class ImageMode {
    public static final int BIG_IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int HTML = 6;
}
