package uni.UNIFA742E9

import uts.sdk.modules.xRunstartLogo.hideRunLogo

object PrivacyResultHandler : (Boolean) -> Unit {
    override fun invoke(needAuthorization: Boolean): Unit {
        // Returns at once while authorisation is still needed; once agreed it hides the logo and checks the version.
        if (needAuthorization) return;
        hideRunLogo();
        upDateApp.inquireServiceVersion();
    };
}
