/*
 * Holds an API error's status, reason and detail. isValid reads the reason property, not the
 * constructor argument, and needs more than two characters.
 */
package bootstrap.chilunyc.com.model.error

import bootstrap.chilunyc.com.base.model.ApiErrorAwareConverterFactory

class ApiError(reason: String) : ApiErrorAwareConverterFactory.GenericApiError(reason) {

    var status: Int = 0
    var reason: String = ""
    var detail: String = ""

    override fun isValid(): Boolean {
        return reason != null && reason.length > 2
    }
}
