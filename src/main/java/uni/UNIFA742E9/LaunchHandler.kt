/*
 * Handles launch in three steps. It shows the start logo, starts the privacy-consent flow with its
 * agree, refuse and result callbacks, and loads the remixicon font globally. The font callbacks
 * record the load outcome in storage. The logo is shown first because each privacy callback path
 * later hides it.
 */
package uni.UNIFA742E9

import io.dcloud.uniapp.extapi.loadFontFace
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import uts.sdk.modules.xRunstartLogo.XRUN_START_LOGO_OPTS
import uts.sdk.modules.xRunstartLogo.showRunLogo

object LaunchHandler : (OnLaunchOptions) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") options: OnLaunchOptions): Unit {
        // XRUN_START_LOGO_OPTS takes its arguments by position: colours, the logo image path,
        // caption text and numeric sizes, in the order its constructor defines.
        showRunLogo(
            XRUN_START_LOGO_OPTS(
                "#006deb",
                "/static/logo1.png",
                60,
                60,
                14,
                "#fff",
                "智控节能 @2025",
                11,
                "#fff",
                20
            )
        )
        //隐私政策弹窗
        userWhetherAgreePrivacyPolicy(PrivacyAgreeAction, PrivacyRefuseAction, PrivacyResultHandler)
        //字体加载
        loadFontFace(
            LoadFontFaceOptions(
                global = true,
                family = "remixicon",
                source = "url('/static/remixicon.ttf')",
                success = FontLoadSuccessHandler,
                fail = FontLoadFailHandler
            )
        );
    }
}
