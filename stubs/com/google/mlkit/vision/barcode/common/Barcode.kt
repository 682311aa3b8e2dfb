// Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.common), which the registry does not serve: one code
// found in a picture, with its text, its box and its corners in the picture's pixels.
package com.google.mlkit.vision.barcode.common

import android.graphics.Point
import android.graphics.Rect

class Barcode(val rawValue: String?, val boundingBox: Rect?, val cornerPoints: Array<Point>?, val valueType: Int) {
    companion object {
        const val TYPE_TEXT = 7
    }
}
