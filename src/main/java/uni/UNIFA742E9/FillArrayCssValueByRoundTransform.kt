package uni.UNIFA742E9

/**
 * Passes one array entry through checkIsCssUnit with the global xConfig.unit.
 */
internal val FillArrayCssValueByRoundTransform = fun(el: String): String {
    return checkIsCssUnit(el, xConfig.unit)
}
