// Stand-in for Fresco's com.facebook.drawee.view.SimpleDraweeView (used by the xRunstartLogo splash, xRunstartLogo/Index.kt).
// Why not the real one: com.facebook.fresco:drawee is on Maven Central, but its constructor refuses to run unless
// Fresco.initialize(context) was called first ("SimpleDraweeView was not initialized!"), which needs the fresco /
// imagepipeline artifacts with their native libraries (SoLoader) and the AAR's Android resources, none of which this
// Maven + Robolectric build has. This stand-in is a plain ImageView that shows the image the same URIs name:
// app assets (file:///android_asset/...), files / content URIs, and http(s) images fetched off the main thread.
package com.facebook.drawee.view

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import io.dcloud.uniapp.extapi.NetworkHost
import java.net.URL

open class SimpleDraweeView(context: Context?) : ImageView(context) {
    /** The URI last set (what Fresco would be loading). */
    var imageUri: Uri? = null
        private set

    override fun setImageURI(uri: Uri?) {
        imageUri = uri
        val path = uri?.path ?: ""
        when {
            uri == null -> super.setImageURI(null)
            uri.scheme == "file" && path.startsWith("/android_asset/") -> try {
                setImageBitmap(context.assets.open(path.removePrefix("/android_asset/")).use { BitmapFactory.decodeStream(it) })
            } catch (e: java.io.IOException) {
                setImageDrawable(null) // like Fresco: a missing image leaves the view empty
            }
            uri.scheme == "http" || uri.scheme == "https" -> NetworkHost.run {
                val bitmap = try { URL(uri.toString()).openStream().use { BitmapFactory.decodeStream(it) } } catch (e: java.io.IOException) { null }
                NetworkHost.post { if (imageUri == uri && bitmap != null) setImageBitmap(bitmap) }
            }
            else -> super.setImageURI(uri)
        }
    }

    fun setImageURI(uriString: String?) = setImageURI(uriString?.let { Uri.parse(it) })
}
