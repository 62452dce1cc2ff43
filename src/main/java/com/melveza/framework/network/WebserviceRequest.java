/*
 * Adds request shapes the base class lacks: GET with an Object address, and JSON or form POSTs
 * whose reply Gson parses into type instead of returning it as text.
 */
package com.melveza.framework.network;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * RequestTask 等直接请求网络用：回复按 TypeToken 的类型解析。
 */
public class WebserviceRequest extends AbstractWebservice
{
	public Object requestServer(Object url, TypeToken<?> type) throws IOException
	{// GET
		// url must be a String; any other object fails the cast with ClassCastException.
		return getInvoke((String) url, type);
	}

	public Object requestServer(String url, TypeToken<?> type, String json) throws IOException
	{// POST JSON 内容
		return request(url, JSON, json.getBytes("UTF-8"), type.getType());
	}

	public Object requestServer(String url, TypeToken<?> type, HashMap<String, String> map) throws IOException
	{// POST 表单字段
		return request(url, FORM, formBody(map), type.getType());
	}

	public Object sendPicPost(String url, String path, TypeToken<?> type) throws IOException
	{// 上传一张图片
		return sendPost(url, null, Collections.singletonList(path), type);
	}

	public Object hproseJsonPush(String url, TypeToken<?> type, String json) throws IOException
	{// 推送信息, POST JSON 内容
		// Same request as the JSON requestServer; only the name differs.
		return requestServer(url, type, json);
	}
}
