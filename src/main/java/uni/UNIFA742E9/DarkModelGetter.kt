package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.getStorageSync

/**
 * The cast throws if the stored theme value is not a String.
 */
internal val DarkModelGetter = fun(): String {
    // Falls back to "dark" when no theme has been stored
    return (getStorageSync("tmuiXuiOsThemeSet") ?: "dark") as String
}
