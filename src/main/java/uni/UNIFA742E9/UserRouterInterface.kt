/*
 * Plain data record for one route entry: a path, name and icon that must not be null, an optional
 * animation that defaults to null, and a string array named str.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.string

open class UserRouterInterface: UTSObject {
	@JsonNotNull
	open var path: string
	@JsonNotNull
	open var name: string
	@JsonNotNull
	open var icon: string
	open var animation: string? = null
	@JsonNotNull
	open var str: UTSArray<string>
	constructor(path: string, name: string, icon: string, animation: string? = null, str: UTSArray<string>){
		this.path = path
		this.name = name
		this.icon = icon
		this.animation = animation
		this.str = str
	}
}
