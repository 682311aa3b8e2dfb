/*
 * Handles the start of a system permission request by recording time.start. On Huawei devices
 * only, it schedules a dialog page that shows the permission's tip text after 200 ms. The timer is
 * kept in stop so that PermissionRequestEnd can cancel it.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.console
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toLowerCase
import uts.sdk.modules.kuxDayjs.dayjs

internal object PermissionRequestStart : (UTSArray<String>) -> Unit {
  override fun invoke(data: UTSArray<String>) {
    time.start = dayjs().valueOf();
    // The start time is recorded for every brand before this check.
    if (brand.toLowerCase() != "huawei") {
      return;
    }
    val _name = data.map(fun(item): String {
      return item.replace(UTSRegExp("\\.", "g"), "_");
    }
    );
    // The tip is looked up under the first permission name, with its dots turned into underscores.
    val tips = tip.getString(_name[0])!!;
    // The 200 ms delay lets a fast End cancel the dialog first.
    stop = setTimeout(fun(){
      openDialogPage(OpenDialogPageOptions(url = "/pages/dialog/dialogPermission/index?tips=".plus(tips), disableEscBack = true));
      console.log(data, "监听弹出系统权限授权框");
    }
    , 200);
  }
}
