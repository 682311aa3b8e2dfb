package uni.UNIFA742E9

/** The running app (getApp()), read where the code names `app` (its globalData.BASE_URL). */
val app: GenUniApp get() = getApp()
