/*
 * Retrofit converter factory that lets a delegate do all real conversion but checks each response
 * body against an error class first. The body is read into memory once. It is then re-wrapped
 * twice: once for the error converter and once for the converter of the requested type. Request
 * and string conversion go straight to the delegate.
 */
package bootstrap.chilunyc.com.base.model

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Wraps a converter factory for servers that answer errors with HTTP 200: a body is first read as
 * the error class, which is thrown when it is valid; otherwise the delegate converts it.
 */
class ApiErrorAwareConverterFactory(private val delegate: Converter.Factory,
                                    private val errorClass: Class<out GenericApiError>) : Converter.Factory() {

    open class GenericApiError(reason: String) : RuntimeException(reason) {
        open fun isValid(): Boolean = false
    }

    override fun responseBodyConverter(type: Type, annotations: Array<Annotation>,
                                       retrofit: Retrofit): Converter<ResponseBody, *>? {
        // A null here lets Retrofit try its next factory for this type. The error converter below
        // may be null, and then the error check is skipped.
        val bodyConverter = delegate.responseBodyConverter(type, annotations, retrofit) ?: return null
        val errorConverter = delegate.responseBodyConverter(errorClass, annotations, retrofit)
        return Converter<ResponseBody, Any> { body ->
            val contentType = body.contentType()
            // bytes() consumes the body. Each converter therefore gets a fresh ResponseBody built
            // from the same bytes and content type.
            val bytes = body.bytes()
            // A parse failure, or a ClassCastException from the cast, counts as no error, so the
            // body falls through to the normal converter.
            val error = try {
                errorConverter?.convert(ResponseBody.create(contentType, bytes)) as GenericApiError?
            } catch (e: Exception) {
                null
            }
            // isValid() defaults to false, so only subclasses that override it can make a body
            // throw.
            if (error != null && error.isValid()) {
                throw error
            }
            bodyConverter.convert(ResponseBody.create(contentType, bytes))
        }
    }

    override fun requestBodyConverter(type: Type, parameterAnnotations: Array<Annotation>,
                                      methodAnnotations: Array<Annotation>,
                                      retrofit: Retrofit): Converter<*, RequestBody>? =
            delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    override fun stringConverter(type: Type, annotations: Array<Annotation>,
                                 retrofit: Retrofit): Converter<*, String>? =
            delegate.stringConverter(type, annotations, retrofit)
}
