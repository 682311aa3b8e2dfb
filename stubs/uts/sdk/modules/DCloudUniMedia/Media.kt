// Stand-in for the uni-app x host module DCloudUniMedia: options and results of chooseImage (the album and camera
// picker). The image a user would pick is the file the console's `image FILE` command put before them (UniAppHost.image).
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.UTSArray

open class ChooseImageOptions(
    var count: Number? = null,
    var sizeType: UTSArray<String>? = null,
    var sourceType: UTSArray<String>? = null,
    var albumMode: String? = null,
    var success: ((ChooseImageSuccess) -> Unit)? = null,
    var fail: ((IMediaError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
)

open class ChooseImageSuccess(var errMsg: String, var tempFilePaths: UTSArray<String>)

open class IMediaError(var errCode: Number, var errMsg: String)
