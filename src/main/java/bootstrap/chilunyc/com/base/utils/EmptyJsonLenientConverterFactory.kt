/*
 * Wraps another Retrofit converter factory so that an empty response body yields null instead of
 * failing the call. Request conversion passes straight to the delegate. For responses, the
 * delegate's converter is looked up once per call and wrapped in a lambda that catches
 * EOFException, the exception raised when the body ends before any content is read.
 */
package bootstrap.chilunyc.com.base.utils

import java.io.EOFException
import java.lang.reflect.Type

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 *
 *
 * 自定义Converter.Factory, 解决retrofit没有返回数据的问题;
 * 包装委托Factory的responseBodyConverter, 响应EOFException异常
 *
 */
class EmptyJsonLenientConverterFactory internal constructor(private val mDelegateFactory: Converter.Factory): Converter.Factory() {
    override fun requestBodyConverter(type: Type?, parameterAnnotations: Array<out Annotation>?, methodAnnotations: Array<out Annotation>?, retrofit: Retrofit?): Converter<*, RequestBody>? {
        return mDelegateFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(type: Type?, annotations: Array<out Annotation?>?, retrofit: Retrofit?): Converter<ResponseBody, *>? {
        val delegateConverter = mDelegateFactory.responseBodyConverter(type, annotations, retrofit)
        return Converter<ResponseBody, Any?> { value ->
            try {
                delegateConverter!!.convert(value)
            } catch (e: EOFException) {
                // Only EOFException is swallowed; other parse errors still reach the caller.
                null
            }
        }
    }
}
