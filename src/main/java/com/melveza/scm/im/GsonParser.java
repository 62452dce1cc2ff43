/*
 * Parses one JSON value from a Gson JsonReader into the class given to the constructor, with one
 * Gson instance per parser. A Class carries no type arguments, so this parser fits non-generic
 * targets; lists go through GsonArrayParser.
 */
package com.melveza.scm.im;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.sea_monster.core.exception.InternalException;
import com.sea_monster.core.exception.ParseException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;

import org.json.JSONException;

public class GsonParser<T extends Serializable> extends JsonObjectParser<T> {
	Gson gson = new Gson();
	Type type;
	public GsonParser(Class<T> type){
		this.type = type;
	}
	
	@Override
	public T jsonParse(JsonReader reader) throws MalformedJsonException, JSONException, IOException, ParseException, InternalException {
		return gson.fromJson(reader, type);
	}
	
}
