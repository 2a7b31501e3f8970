package com.welnonor.bar.notch.background;

/**
 * Element type of Wallpaper.album_images; it has no fields, so Gson fills nothing.
 */
public class ImageList {
}
