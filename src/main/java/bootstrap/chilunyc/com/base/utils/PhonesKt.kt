/*
 * Phone-number helpers: a libphonenumber check that returns an E.164 string for valid mobile
 * numbers, and a plain length-and-prefix check.
 */
@file:JvmName("PhonesKt")

package bootstrap.chilunyc.com.base.utils

import android.text.TextUtils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

private fun validateThenFormatMobileNumber(str: String, countyCode: String): String {
    try {
        val instance = PhoneNumberUtil.getInstance()
        val parse = instance.parse(str, countyCode)
        val type = instance.getNumberType(parse)

        // An empty string signals invalid, non-mobile or unparseable input; FIXED_LINE_OR_MOBILE
        // counts as mobile.
        return if (instance.isValidNumber(parse)
                && (type === PhoneNumberUtil.PhoneNumberType.MOBILE || type === PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE)) {
            instance.format(parse, PhoneNumberUtil.PhoneNumberFormat.E164)
        } else ""
    } catch (ignore: NumberParseException) {
    }
    return ""
}

/**
 * Accepts an 11-digit number starting with "1".
 */
fun checkPhoneNumber(phone: CharSequence): Boolean {
    // Checks only length and first character, so "13800000000" passes while "23800000000" fails.
    return !TextUtils.isEmpty(phone) && phone.length == 11 && phone.startsWith("1")
}
