package com.welnonor.bar.notch.background;

import com.google.gson.annotations.SerializedName;

/**
 * Element type of WallpaperCategory.category: id names the category's album file, image is its
 * cover picture under the app's assets.
 */
public class WallpaperCategoryList {

    @SerializedName("id")
    String id;

    @SerializedName("name")
    String name;

    @SerializedName("image")
    String image;
}
