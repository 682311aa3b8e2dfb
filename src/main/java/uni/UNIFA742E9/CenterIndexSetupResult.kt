package uni.UNIFA742E9

// What CenterIndexSetup returns: the page's render, built from the setup's bindings.
internal typealias CenterIndexSetupResult = MineContent
