package bootstrap.chilunyc.com.model.auth

/**
 * The WeChat web API; the app signs in through the WeChat SDK and calls nothing here.
 */
interface WxApi
