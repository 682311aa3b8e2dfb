package uni.UNIFA742E9

/** The picture on the success page. */
val default = "/static/pay/success.png"
