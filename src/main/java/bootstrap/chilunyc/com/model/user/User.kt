/*
 * Holds a user's profile and turns it into display text, using prompt strings in place of fields
 * that are not set. shouldIntercept reports whether any of avatar, name, gender, birthday or
 * birthplace is empty. The computed getters read mutable fields such as avatar and birthplace on
 * every access, so later changes show up without rebuilding the object.
 */
package bootstrap.chilunyc.com.model.user

import android.net.Uri
import android.text.TextUtils

data class User(
        val id: Int,
        val name: String,
        val name_pinyin: String,
        val email: String,
        val phone_num: String,
        var avatar: String?,
    val gender: String,
        var birth_day: String?,
        var birth_month: String?,
        var birth_year: String?,
        var birthplace: String?,
        val jwt_token: String,
        var organization_title: String?,
    val is_first_sign_in: Boolean,
        var interest: Any?,
        val interest_list: MutableList<String>?,
        val skill_list: MutableList<String>?,
        val nickname: String,
        val yunxin: Yunxin,
        val yunxin_accid: String,
        var experience: Any?) {

    /**
     * True when any of these is null or empty by TextUtils.isEmpty. Birthday here is the combined
     * string from the birthday getter below, not the raw fields.
     */
    val shouldIntercept: Boolean
    get() = TextUtils.isEmpty(avatar) || TextUtils.isEmpty(name) || TextUtils.isEmpty(gender) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(birthplace)

    val showingIns: String
    get() = if (interest_list != null && !interest_list.isEmpty())
        /**
         * For interests ["a","b","c"] this gives "a等3项兴趣": the first item followed by the total
         * count.
         */
        interest_list.get(0) + "等" + interest_list.size + "项兴趣"
    else
        "请选择兴趣"


    val showingBirthplace: String
    get() = if (TextUtils.isEmpty(birthplace)) "请选择家乡" else birthplace!!


    val showingSkill: String
    get() = if (skill_list != null && !skill_list.isEmpty())
        skill_list.get(0) + "等" + skill_list.size + "项技能"
    else
        "请选择技能"


    data class Yunxin(val accid: String, val token: String)

    /**
     * Parses avatar as given, or falls back to a bundled asset URI when avatar is null or empty.
     */
    fun avatarUri(): Uri {
        val avatarUrl: Uri
        if (!TextUtils.isEmpty(avatar)) {
            avatarUrl = Uri.parse(avatar)
        } else
            avatarUrl = Uri.parse("asset:///default_avatar.png")
        return avatarUrl
    }

    val genderStr: String
    get() = if (gender.equals("male")) "男" else if (gender.equals("female")) "女" else "请选择性别"

    val birthday: String
    get() {
        // Joins the parts that are set with hyphens: year 1990, month 5 and no day gives "1990-5".
        // With no parts set, it returns the prompt text.
        val birthday = StringBuilder()
        if (!TextUtils.isEmpty(birth_year)) {
            birthday.append(birth_year)
        }
        if (!TextUtils.isEmpty(birth_month)) {
            birthday.append("-$birth_month")
        }
        if (!TextUtils.isEmpty(birth_day)) {
            birthday.append("-$birth_day")
        }
        return if (0 < birthday.length) birthday.toString() else "请选择生日"
    }

    data class Organization(val id: Int,
                       val name: String,
                       val name_pinyin: String,
                       val full_name: String,
                       val full_name_pinyin: String,
                       val logo: String,
                       val description: String)
}
