/*
 * Captures the nullable ColorFilter type for Gson by subclassing TypeToken.
 */
package com.welnonor.bar.notch.sharepref

import android.graphics.ColorFilter
import com.google.gson.reflect.TypeToken

internal class ColorFilterTypeToken : TypeToken<ColorFilter?>()
