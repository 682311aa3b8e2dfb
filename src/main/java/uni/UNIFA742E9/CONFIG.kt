/*
 * Holds one settings object with no behaviour of its own; callers read its counts, lists, target
 * URL, header and form data directly.
 */
package uni.UNIFA742E9

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The three Boolean flags default to false and the trailing quality and size numbers default to
 * null, so callers may omit them.
 */
open class CONFIG (
	@JsonNotNull
	var count: Number,
	@JsonNotNull
	var sourceType: UTSArray<String>,
	@JsonNotNull
	var sizeType: UTSArray<String>,
	@JsonNotNull
	var hostUrl: String,
	@JsonNotNull
	var name: String,
	@JsonNotNull
	var header: UTSJSONObject,
	@JsonNotNull
	var formData: UTSJSONObject,
	@JsonNotNull
	var multipart: Boolean = false,
	@JsonNotNull
	var autoUpload: Boolean = false,
	@JsonNotNull
	var statusCode: Number,
	@JsonNotNull
	var compress: Boolean = false,
	var quality: Number? = null,
	var compressedHeight: Number? = null,
	var compressedWidth: Number? = null,
) : UTSObject()
