package uni.UNIFA742E9

/**
 * Maps one array entry to its resolved color through getDefaultColor.
 */
internal val FillArrayCssValueByColorTransform = fun(el: String): String {
    return getDefaultColor(el)
}
