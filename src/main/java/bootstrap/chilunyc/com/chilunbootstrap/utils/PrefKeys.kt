/*
 * Companion values naming keys for user self, member, organization, location and Yunxin entries,
 * and two font-size settings.
 */
package bootstrap.chilunyc.com.chilunbootstrap.utils

class PrefKeys {
    companion object{
        val KEY_USER_SELF = "key_user_self"
        val KEY_USER_MEMBER = "key_user_member"
        val KEY_USER_ORG = "key_user_org"
        val KEY_USER_LOC = "key_user_loc"
        val KEY_YUNXIN = "key_yunxin"
        //UI
        val KEY_SELF_USERNAME_FONT_SIZE = "key_self_font_size"
        val KEY_SELF_USERTITLE_FONT_SIZE = "key_self_title_size"
    }
}
