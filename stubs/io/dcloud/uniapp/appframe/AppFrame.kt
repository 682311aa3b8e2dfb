// Stand-in for the uni-app x host (io.dcloud.uniapp.appframe): the handle the app's entry `main` receives, and the
// page proxy type that native components are constructed with.
package io.dcloud.uniapp.appframe

import android.app.Activity

/** What the host hands to the app's entry `main(app: IApp)`. */
open class IApp(val activity: Activity?)

/** The page a native (UTS) component lives on. */
open class PageProxy(val pageId: String = "")
