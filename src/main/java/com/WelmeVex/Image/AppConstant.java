/*
 * Shared gallery settings: the album folder name, the accepted image file extensions, and the
 * grid's column count and padding.
 */
package com.WelmeVex.Image;

import java.util.Arrays;
import java.util.List;

public class AppConstant {
    public static final String PHOTO_ALBUM = "Download";
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
    public static final int NUM_OF_COLUMNS = 3;
    public static final int GRID_PADDING = 8;
}
