package android.app.wallpaper;

/**
 * Test-only stand-in for the API 36 class of this name. Robolectric 4.18.1's ShadowWallpaperManager
 * names it in its fields and method signatures, so on the SDK 35 the tests run (API 36 needs Java 21)
 * WallpaperManager fails to initialise with NoClassDefFoundError unless some class of this name exists.
 * Nothing uses it.
 */
public class WallpaperDescription {
}
