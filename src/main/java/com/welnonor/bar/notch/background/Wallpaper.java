/*
 * Gson model of an album, holding its list of asset images and a status string.
 */
package com.welnonor.bar.notch.background;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Wallpaper implements Serializable {

    @SerializedName("album_images")
    ArrayList<ImageList> album_images;

    @SerializedName("status")
    String status;
}
