/*
 * Draws a full-window startup overlay (a solid background, a rounded logo image and a line of text
 * near the bottom) and removes it again. showRunLogo builds the view tree from the options and
 * attaches it to the activity's decor view, giving the root the id held in maskDomId. hideRunLogo,
 * and the next showRunLogo call, find the overlay by that shared id and detach it. Colour strings
 * are turned into RGBA by hexToRgb and then into Android ints by rgbToColorNumber. Sizes pass
 * through px2dp, which multiplies them by the screen density.
 */
package uts.sdk.modules.xRunstartLogo

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView

import io.dcloud.uts.*
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp

import java.io.File

/**
 * When true, showRunLogo only removes an existing overlay and returns without building a new one.
 */
var isClsoing: Boolean = false
/**
 * The view id given to the overlay root; both show and hide look the overlay up by it.
 */
var maskDomId: Number = 686
fun showRunLogo(opts: XRUN_START_LOGO_OPTS) {
  val appContext = UTSAndroid.getAppContext()!!
  val windowManager = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val activity = UTSAndroid.getUniActivity()!!
  // Views added to the decor view sit above the whole activity content.
  val rootView = activity.getWindow().getDecorView() as ViewGroup
  val maxWidth = opts.width
  val maxHeight = opts.height
  val removeMask = {
    val findViewById = rootView.findViewById<View>(maskDomId.toInt())
    if (findViewById != null) {
      rootView.removeView(findViewById)
    }
  } 
  // Any earlier overlay is detached first so repeated calls do not stack overlays; errors during
  // removal are ignored.
  try {
    removeMask()
  } catch(e: Throwable){
  }
  if (isClsoing) {
    return
  }
  // hexToRgb returns null for empty or unrecognised strings, and the !! then throws before any
  // view is created.
  val bgColor = rgbToColorNumber(hexToRgb(opts.bgColor)!!)
  val logoBgColor = rgbToColorNumber(hexToRgb(opts.logoBgColor)!!)
  val fontColor = rgbToColorNumber(hexToRgb(opts.fontColor)!!)
  val mainBox = RelativeLayout(appContext)
  mainBox.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
  mainBox.setBackgroundColor(bgColor)
  mainBox.setId(maskDomId.toInt())
  val centerBox = LinearLayout(appContext)
  centerBox.setOrientation(LinearLayout.VERTICAL)
  centerBox.setGravity(Gravity.CENTER)
  val centerLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
  centerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
  // Anchors the logo-and-text column to the bottom edge; the bottom padding below lifts it 80
  // units times the density.
  centerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
  centerBox.setPadding(0, 0, 0, px2dp(80).toInt())
  centerBox.setLayoutParams(centerLayoutParams)
  val logoBox = LinearLayout(appContext)
  // The box is the image size plus logoPadding. For example, width 100, logoPadding 20 and density
  // 2 give a 240 px box around a 200 px image, which gravity CENTER centres.
  val logoWidth = px2dp(maxWidth + opts.logoPadding).toInt()
  val logoHeight = px2dp(maxHeight + opts.logoPadding).toInt()
  logoBox.setGravity(Gravity.CENTER)
  val drawable = GradientDrawable()
  drawable.setColor(logoBgColor)
  drawable.setCornerRadius(px2dp(opts.round).toFloat())
  // Clipping to the outline makes the image corners follow the rounded background.
  logoBox.setClipToOutline(true)
  logoBox.setBackground(drawable)
  val logoLayoutParams = LinearLayout.LayoutParams(logoWidth, logoHeight)
  logoLayoutParams.bottomMargin = px2dp(16).toInt()
  logoBox.setLayoutParams(logoLayoutParams)
  val logo = SimpleDraweeView(appContext)
  // Any string containing "http" anywhere is loaded as a remote URI.
  if (opts.logo.indexOf("http") > -1){
    logo.setImageURI(Uri.parse(opts.logo))
  } else {
    val fullPath = io.dcloud.uts.UTSAndroid.convert2AbsFullPath(opts.logo)
    // Paths that are not inside android_asset go through a file-provider URI, while asset paths
    // are parsed as they are.
    if (fullPath.indexOf("android_asset") == -1) {
      val logoFile = File(fullPath)
      logo.setImageURI(UTSAndroid.getFileProviderUri(logoFile))
    } else {
      logo.setImageURI(Uri.parse(fullPath))
    }
  }
  logo.setLayoutParams(FrameLayout.LayoutParams(px2dp(maxWidth).toInt(), px2dp(maxHeight).toInt()))
  logoBox.addView(logo)
  val logoText = TextView(appContext)
  logoText.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
  logoText.setGravity(Gravity.CENTER)
  // setTextSize with a bare float is read in scaled pixels.
  logoText.setTextSize(opts.fontSize.toFloat())
  logoText.setTextColor(fontColor)
  logoText.setText(opts.rightText)
  logoText.setPadding(0, px2dp(8).toInt(), 0, 0)
  centerBox.addView(logoBox)
  centerBox.addView(logoText)
  mainBox.addView(centerBox)
  rootView.addView(mainBox)
}
/**
 * Multiplies by display density. For example, 80 at density 3 gives 240.
 */
fun px2dp(n: Number): Number {
  val scale = UTSAndroid.getAppContext()!!.getResources().getDisplayMetrics().density
  return scale * n
}
fun rgbToColorNumber(rgba: RGBA): Int {
  // Alpha is a 0 to 1 fraction scaled and truncated to 0 to 255, so a = 0.5 gives 127.
  return Color.argb((rgba.a * 255).toInt(), rgba.r.toInt(), rgba.g.toInt(), rgba.b.toInt())
}
fun hexToRgb(sColors: String): RGBA? {
  if (sColors == "") {
    return null
  }
  val regHex = UTSRegExp("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3}|[A-Fa-f0-9]{8})$", "")
  // Lower-casing means only the lower-case rgb/rgba alternatives of the later pattern can match.
  var sColor = sColors.toLowerCase()
  if (sColor != "" && regHex.test(sColor)) {
    if (sColor.length == 4) {
      // Expand the short form "#abc" to "#aabbcc"
      var sColorNew = "#"
      for (i in 1..3) {
        sColorNew += sColor.slice(i, i + 1) + sColor.slice(i, i + 1)
      }
      sColor = sColorNew
    }
    val sColorChange = UTSArray<Number>()
    sColorChange.push(parseInt(sColor.substring(1, 3), 16))
    sColorChange.push(parseInt(sColor.substring(3, 5), 16))
    sColorChange.push(parseInt(sColor.substring(5, 7), 16))
    if (sColor.length == 9) {
      // An 8-digit form stores alpha as a fraction. For example, "#ff000080" gives alpha 128/255,
      // about 0.5.
      sColorChange.push(parseInt(sColor.substring(7, 9), 16) / 255)
    }
    return RGBA(sColorChange[0], sColorChange[1], sColorChange[2], if (numberEquals(sColorChange.length, 4)) sColorChange[3] else 1)
  }
  if (UTSRegExp("^(rgb|RGB|rgba|RGBA)", "").test(sColor)) {
    // Brackets and the rgb/rgba words are stripped, leaving comma-separated numbers. For example,
    // "rgba(10,20,30,0.5)" becomes "10,20,30,0.5".
    val sColorArr = sColor.replace(UTSRegExp("(?:\\(|\\)|rgba|rgb|RGB|RGBA)*", "g"), "").split(",")
    val sColorChange = sColorArr.map(fun(kVal: String): Number {
      return parseInt(kVal)
    }
    )
    // Fewer than three components yields opaque black instead of null.
    if (sColorChange.length < 3) {
      return RGBA(0, 0, 0, 1)
    }
    if (numberEquals(sColorChange.length, 3)) {
      sColorChange.add(1)
    }
    // Alpha is re-read with parseFloat because parseInt turns "0.5" into 0. A three-part input
    // uses the 1 appended above.
    return RGBA(sColorChange[0], sColorChange[1], sColorChange[2], if (numberEquals(sColorArr.length, 3)) sColorChange[3] else parseFloat(sColorArr[3]))
  }
  return null
}
fun hideRunLogo() {
  val activity = UTSAndroid.getUniActivity()!!
  val rootView = activity.getWindow().getDecorView() as ViewGroup
  // Does nothing if no overlay with that id is attached.
  val findViewById = rootView.findViewById<View>(maskDomId.toInt())
  if (findViewById != null) {
    rootView.removeView(findViewById)
  }

}
