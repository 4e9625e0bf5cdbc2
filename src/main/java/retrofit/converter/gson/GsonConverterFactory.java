/*
 * Supplies converters that turn call arguments into JSON request bodies and JSON response bodies
 * into objects, all through one shared Gson instance. For each requested type the factory gets a
 * TypeAdapter from Gson once and wraps it in a request or response converter.
 */
package retrofit.converter.gson;

import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class GsonConverterFactory extends Converter.Factory {
	private final Gson gson;

	private GsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	/**
	 * Create an instance using {@code gson} for conversion.
	 */
	public static GsonConverterFactory create(Gson gson) {
		// Rejects null here, at creation, so that a missing Gson is reported at once instead of
		// later inside a conversion.
		if (gson == null) throw new NullPointerException("gson == null");

		return new GsonConverterFactory(gson);
	}

	/**
	 * Create an instance using a default {@link Gson} instance for conversion.
	 */
	public static GsonConverterFactory createDefault() {
		return create(new Gson());
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type,
	                                                      Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {

		// A converter is returned for every type, never null. The annotations are not consulted,
		// so any type Gson can adapt is accepted.
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonRequestBodyConverter<>(gson, adapter);
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type,
	                                                        Annotation[] annotations, Retrofit retrofit) {

		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new GsonResponseBodyConverter<>(gson, adapter);
	}
}
