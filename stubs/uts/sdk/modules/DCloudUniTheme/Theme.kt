// Stand-in for the uni-app x host module DCloudUniTheme: results of the theme APIs.
package uts.sdk.modules.DCloudUniTheme

open class OsThemeChangeResult(var osTheme: String = "light")
open class SetAppThemeSuccessResult(var theme: String = "light")
open class AppThemeChangeResult(var appTheme: String = "light")
