/*
 * Reads a response body with a Gson TypeAdapter into one object, requires that the whole document
 * was consumed, and always closes the body.
 */
package retrofit.converter.gson;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
	private final Gson gson;
	private final TypeAdapter<T> adapter;

	GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override
	public T convert(ResponseBody responseBody) throws IOException {
		JsonReader jsonReader = gson.newJsonReader(responseBody.charStream());
		try {
			T result = adapter.read(jsonReader);
			// Anything after the first JSON value, for example a second object, fails the
			// conversion instead of being silently ignored.
			if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}
			return result;
		} finally {
			// Runs on success and on every exception, so the body's stream is released even when
			// parsing fails.
			responseBody.close();
		}
	}
}
