/*
 * Compares the installed app version with the version the backend reports and, when they differ,
 * opens an update dialog page; it also offers the platform download actions. The constructor reads
 * appVersion once. inquireServiceVersion sends the app label and OS name through
 * acquireAppVersionRequest, then fills serviceVersion, isForce and content from the reply before
 * calling popupWindow, so those fields hold real data only after that promise resolves.
 * createSingle hands every caller one shared instance and therefore the same fields.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.utsOpenSchema.openSchema

// 检查后端版本
open class UpDataApp() {
    open var isForce: Boolean = false; // 版本是否强制更新
    open var applicationVersion: String = ""; // 应用版本号
    open var serviceVersion: String = ""; // 后端版本号
    /**
     * Update notes taken from data.updateMes split on ';'. A missing or empty value gives one
     * empty string rather than an empty array.
     */
    open var content: UTSArray<String> = utsArrayOf();

    init {
        // 查询应用版本号
        applicationVersion = getAppBaseInfo(GetAppBaseInfoOptions(utsArrayOf("appVersion"))).appVersion as String
    }
    
    /**
     * The returned promise settles only after the fields are filled and popupWindow has run. If
     * the request fails, await throws before any field is assigned.
     */
    open fun inquireServiceVersion(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // 获取系统以及设备信息
            val result1 = getSystemInfoSync();
            val promise = acquireAppVersionRequest(object : UTSJSONObject() {
                var app: String = "用户端app";
                var osName: String = result1.osName;
            });

            // A reply that is not a UTSJSONObject makes this cast throw.
            val resp = await(promise) as UTSJSONObject

            // 缺少 edition 字段时沿用应用版本号
            this.serviceVersion = resp.getString("data.edition", this.applicationVersion);
            
            // 是否强制更新
            this.isForce = !numberEquals(resp.getNumber("data.isForce", 0), 0);
            
            // 更新内容
            this.content = resp.getString("data.updateMes", "").split(";");

            this.popupWindow();
        })
    }
    // 是否需要更新逻辑
    public open fun whetherUpdate(): Boolean {
        // This is plain string inequality, not ordering. '1.2.0' against '1.10.0' counts as an
        // update, and so does a backend version lower than the app's.
        return this.applicationVersion != this.serviceVersion
    }
    // 需要更新的话封装这个弹窗
    public open fun popupWindow() {
        // This repeats the whetherUpdate test, so both must change together.
        if (this.applicationVersion == this.serviceVersion) {
            return;
        }
        // 需要更新的话显示一个部件让用户通过部件进行操作
        openDialogPage(OpenDialogPageOptions(
            url = "/pages/dialog/dialogUpDateApp/index", // 页面文件路径 由url开始拍起
            animationType = "slide-in-top",         // 窗口出现时的样式
        ));

        console.log("打开弹窗");
    }

    // ios下载方法
    public open fun iosDownload() {
        openSchema("itms-apps://itunes.apple.com/app/idYOUR_APP_ID");
    }

    // 安卓下载方法
    public open fun AndroidDownload(callback: ((res: DownloadFileSuccess) -> Unit)): DownloadTask {
        return downloadFile(DownloadFileOptions(
            url = "https://downloads.example:443/common/download/app.apk",
            success = callback,
            fail = fun (err) {
                console.log(err);
            },
            timeout = 99_000_000_0
        ));
    }


    companion object {
        private var ins : UpDataApp? = null;

        public fun createSingle(): UpDataApp {
            // Only the first call builds the instance and runs the appVersion lookup; later calls
            // return it with whatever fields it already holds.
            if (ins == null) ins = UpDataApp();

            return ins!!;
        }
    }
}
