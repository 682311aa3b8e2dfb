package uni.UNIFA742E9

// The app's one version checker (the same instance the center page and the update dialog use)
val upDateApp: UpDataApp = UpDataApp.createSingle()
