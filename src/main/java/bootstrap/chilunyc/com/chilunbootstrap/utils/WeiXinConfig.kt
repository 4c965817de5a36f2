/*
 * Holds the app id and app secret as mutable companion strings.
 */
package bootstrap.chilunyc.com.chilunbootstrap.utils

class WeiXinConfig {

    companion object {

        var APP_ID = "YOUR_WEIXIN_APP_ID"
        var APP_SECRET = "YOUR_WEIXIN_APP_SECRET"

    }

}
