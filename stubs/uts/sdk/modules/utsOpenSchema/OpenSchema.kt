// Stand-in for the uts-openSchema plug-in: openSchema(url) asks the system to open a URL (an app store link here).
// There is no other app to hand it to, so the URL is recorded in [openedSchemas] for tests to read.
package uts.sdk.modules.utsOpenSchema

val openedSchemas = ArrayList<String>()

fun openSchema(url: String) {
    openedSchemas.add(url)
}
