/*
 * Describes one node of a nested option tree, with a required id and title and optional children,
 * disabled flag and selection list.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CASCADER_ITEM_INFO (
	@JsonNotNull
	var id: String,
	@JsonNotNull
	var title: String,
	var children: UTSArray<CASCADER_ITEM_INFO>? = null,
	var disabled: Boolean? = null,
	var selected: UTSArray<String>? = null,
) : UTSObject()
