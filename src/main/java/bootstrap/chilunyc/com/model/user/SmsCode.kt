/*
 * Wraps the sms_code string returned by UserApi's code-sending endpoints.
 */
package bootstrap.chilunyc.com.model.user

data class SmsCode(val sms_code: String)
