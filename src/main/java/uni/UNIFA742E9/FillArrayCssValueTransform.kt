package uni.UNIFA742E9

/**
 * Each entry goes through checkIsCssUnit with xConfig.unit, like the round transform.
 */
internal val FillArrayCssValueTransform = fun(el: String): String {
    return checkIsCssUnit(el, xConfig.unit)
}
