/*
 * Parses a JSON array from a Gson JsonReader into an ArrayList of the element type held by the
 * TypeToken given to the constructor. The TypeToken keeps the generic element type that erasure
 * would otherwise drop, so Gson builds real T objects.
 */
package com.melveza.scm.im;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.sea_monster.core.exception.InternalException;
import com.sea_monster.core.exception.ParseException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;

public class GsonArrayParser<T extends Serializable> extends JsonObjectParser<ArrayList<T>> {
	Gson gson = new Gson();
	TypeToken<ArrayList<T>> type;
	public GsonArrayParser(TypeToken<ArrayList<T>> type){
		this.type = type;
	}
	@Override
	public ArrayList<T> jsonParse(JsonReader reader) throws MalformedJsonException, JSONException, IOException, ParseException, InternalException {
		return gson.fromJson(reader, type.getType());
	}

}
