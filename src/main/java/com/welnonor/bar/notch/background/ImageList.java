package com.welnonor.bar.notch.background;

import com.google.gson.annotations.SerializedName;

/**
 * Element type of Wallpaper.album_images: image is the picture's path under the app's assets.
 */
public class ImageList {

    @SerializedName("image")
    String image;
}
