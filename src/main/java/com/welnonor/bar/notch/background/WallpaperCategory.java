/*
 * Gson model holding the list of wallpaper categories read from the category key.
 */
package com.welnonor.bar.notch.background;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class WallpaperCategory implements Serializable {

    @SerializedName("category")
    ArrayList<WallpaperCategoryList> category;
}
