/*
 * Retrofit converter factory that wraps the next converter in the chain with EmptyBodyConverter
 * for every response type.
 */
package app.gmr.base.network

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ResponseBodyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Skipping past this factory stops the lookup from returning itself.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return EmptyBodyConverter(delegate) as Converter<ResponseBody, *>
    }

}
