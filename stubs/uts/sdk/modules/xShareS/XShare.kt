// Stand-in for the x-share-s plug-in (the system share sheet): records what the app asks to share, newest last, and
// prints it; nothing leaves the device.
package uts.sdk.modules.xShareS

class Shared(val title: String, val mime: String, val text: String?, val filePath: String)

val sharedItems = ArrayList<Shared>()

fun xShare(title: String, mime: String, text: String?, filePath: String) {
    sharedItems.add(Shared(title, mime, text, filePath))
    println("[share] $title ($mime) $filePath")
}
