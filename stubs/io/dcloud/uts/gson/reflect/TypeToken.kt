// Stand-in for the uni-app x host's bundled Gson TypeToken (io.dcloud.uts.gson.reflect): captures a generic type.
package io.dcloud.uts.gson.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** Subclass it (`object : TypeToken<UTSArray<X>>() {}`); [type] is the type argument, for JSON.cacheParseGson.fromJson. */
abstract class TypeToken<T> protected constructor() {
    val type: Type = generateSequence<Class<*>>(javaClass) { it.superclass }
        .map { it.genericSuperclass }
        .filterIsInstance<ParameterizedType>()
        .first { it.rawType == TypeToken::class.java }
        .actualTypeArguments[0]
}
