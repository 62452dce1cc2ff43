/*
 * Declares one step, jsonParse, which reads a T from a Gson JsonReader; it may fail with malformed
 * JSON, org.json, I/O or the sea_monster parse and internal exceptions.
 */
package com.melveza.scm.im;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.sea_monster.core.exception.InternalException;
import com.sea_monster.core.exception.ParseException;

import java.io.IOException;

import org.json.JSONException;

/**
 * JSON 解析器的基类：子类从 JsonReader 读出 T（见 GsonParser、GsonArrayParser）。
 */
public abstract class JsonObjectParser<T> {

	public abstract T jsonParse(JsonReader reader) throws MalformedJsonException, JSONException, IOException, ParseException, InternalException;

}
