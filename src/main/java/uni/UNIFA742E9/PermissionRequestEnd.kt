/*
 * Handles the end of a system permission request by recording time.end and comparing it with
 * time.start. If the request ended within 200 ms of its start, it cancels the dialog timer in stop
 * and shows a modal that can lead to the system permission settings. Otherwise it closes the
 * dialog page. PermissionRequestStart must have set time.start first, or the !! throws.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.closeDialogPage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.replace
import io.dcloud.uts.split
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.kuxDayjs.dayjs

internal object PermissionRequestEnd : (UTSArray<String>) -> Unit {
  override fun invoke(data: UTSArray<String>) {
    time.end = dayjs().valueOf();
    val diff = time.end!! - time.start!!;
    // For example, a start of 1000 and an end of 1150 give a diff of 150, so the timer is cleared
    // before its dialog opens.
    if (diff <= 200) {
      clearTimeout(stop);
      // The tip key is the first permission name with its dots turned into underscores.
      val _name = data.map(fun(item): String {
        return item.replace(UTSRegExp("\\.", "g"), "_");
      }
      );
      val tips = tip.getString(_name[0])!!;
      // Only the text before the first semicolon of the tip is shown.
      uni_showModal(ShowModalOptions(title = "权限已拒绝", content = "应用权限 ".plus(tips.split(";")[0]).plus(" 已拒绝，请前往设置手动授权"), confirmText = "前往", success = fun(res){
        if (!res.cancel) {
          UTSAndroid.gotoSystemPermissionActivity(UTSAndroid.getUniActivity()!!, data);
        }
      }
      ));
    } else {
      closeDialogPage(null);
    }
  }
}
