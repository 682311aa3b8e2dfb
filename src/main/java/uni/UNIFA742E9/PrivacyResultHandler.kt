package uni.UNIFA742E9

import uts.sdk.modules.xRunstartLogo.hideRunLogo

object PrivacyResultHandler : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean): Unit {
        // Returns at once when agreed; otherwise it hides the logo and checks the version.
        if (agreed) return;
        hideRunLogo();
        upDateApp.inquireServiceVersion();
    };
}
