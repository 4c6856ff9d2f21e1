package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in its method signatures,
 * and the API 35 android-all jar lacks it, so WallpaperManager cannot load without it. Only the
 * name is needed.
 */
public class WallpaperDescription {
}
