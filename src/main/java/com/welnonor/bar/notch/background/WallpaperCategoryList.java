package com.welnonor.bar.notch.background;

/**
 * Element type of WallpaperCategory.category; Gson finds no fields to fill.
 */
public class WallpaperCategoryList {
}
