package retrofit.converter.gson;

import bh.Converter;

import ig.ResponseBody;

import java.io.IOException;

import gc.JsonReader;
import gc.JsonToken;
import zb.Gson;
import zb.TypeAdapter;
import zb.m_2;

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
			// Content after the first value is rejected. For example, "{}{}" reads one object and
			// then throws here.
			if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new m_2("JSON document was not fully consumed.");
			}
			return result;
		} finally {
			responseBody.close();
		}
	}
}
