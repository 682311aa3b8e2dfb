package uni.UNIFA742E9

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 解析 JSON 时使用的数据类型。
 */
class CurrentRoomComputedParseType : TypeToken<BindRoomDataInterface>()
