/*
 * Every public call funnels into request, which sends through connect and then turns the reply
 * text into an object. GET calls pass a null body; POST calls build the body first with formBody,
 * multipartBody or UTF-8 JSON text and pick the matching content type constant. Only constants and
 * one shared Gson are held, so one instance can serve any number of calls.
 */
package com.melveza.framework.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 网络访问基类：各接口的 GET/POST 都走同一个私有实现，回复用 Gson 按 TypeToken 的类型解析，
 * 回复为空时返回 null。
 * 系统属性 scm.api.url (如 http://127.0.0.1:8765) 设置时替换请求地址的协议、主机和端口。
 */
public abstract class AbstractWebservice
{
	private static final String API_URL = "scm.api.url";			// 替换服务器地址的系统属性
	private static final String CHARSET = "UTF-8";
	private static final String BOUNDARY = "----ScmFormBoundary7MA4YWxkTrZu0gW";
	protected static final String FORM = "application/x-www-form-urlencoded; charset=UTF-8";
	protected static final String JSON = "application/json; charset=UTF-8";
	protected static final String MULTIPART = "multipart/form-data; boundary=" + BOUNDARY;

	private static final Gson gson = new Gson();

	// ---------------- GET: 回复按 type 解析 ----------------

	public Object getInvoke(String url, TypeToken<?> type) throws IOException
	{
		// The named GET methods below all forward here unchanged and differ only by name; type
		// must not be null, as getType() is called on it.
		return request(url, null, null, type.getType());
	}

	public Object getInvokeLogin(String url, TypeToken<?> type) throws IOException
	{// 登录
		return getInvoke(url, type);
	}

	public Object getInvokeNormal(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeSchool(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeEdu(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeInfo(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getFoodInvoke(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeQj(String url, TypeToken<?> type) throws IOException
	{// 请假
		return getInvoke(url, type);
	}

	public Object getInvokeFriends(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeImInfo(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeClass(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeCampus(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getInvokeEd(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getModifyPwd(String url, TypeToken<?> type) throws IOException
	{// 修改密码
		return getInvoke(url, type);
	}

	public Object getImToken(String url, TypeToken<?> type) throws IOException
	{// 聊天 token
		return getInvoke(url, type);
	}

	public Object getMineInfo(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object getVersion(String url, TypeToken<?> type) throws IOException
	{// 版本更新
		return getInvoke(url, type);
	}

	public Object getInvokeEducation(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	public Object hproseGet(String url, TypeToken<?> type) throws IOException
	{
		return getInvoke(url, type);
	}

	// ---------------- POST ----------------

	public Object invoke(String url, Map<String, String> map) throws IOException
	{// 以表单字段提交 map, 回复为字符串
		// The reply is returned as text unless it is a quoted JSON string, which Gson unquotes.
		return request(url, FORM, formBody(map), String.class);
	}

	public Object invokeTranList(String url, String json)
	{// 提交 JSON 内容, 回复为字符串
		// IOException is caught and turned into null, the same value an empty reply gives, so the
		// caller cannot tell the two apart.
		try
		{
			return request(url, JSON, json.getBytes(CHARSET), String.class);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public Object invokeTranFile(String url, String path)
	{// 上传一个文件, 回复为字符串
		try
		{
			// A missing file makes FileInputStream throw inside multipartBody, which ends here as
			// null like any other I/O failure.
			return request(url, MULTIPART, multipartBody(null, Collections.singletonList(path)), String.class);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public Object sendPost(String url, Map<String, String> map, List<String> files, TypeToken<?> type) throws IOException
	{// multipart/form-data: 表单字段和文件(文件路径列表)一起提交
		return request(url, MULTIPART, multipartBody(map, files), type.getType());
	}

	/**
	 * 发请求并按 type 解析回复。body 为 null 时 GET, 否则以 contentType POST。
	 * 字符串类型的回复不是 JSON 字符串时原样返回。
	 */
	protected Object request(String url, String contentType, byte[] body, Type type) throws IOException
	{
		String reply = connect(url, contentType, body);
		if (reply == null || reply.trim().length() == 0)
		{
			return null;
		}
		reply = reply.trim();
		// Example: with type String.class a reply of {"a":1} comes back as that text, while "ok"
		// in quotes becomes ok; any other type goes to Gson, whose parse errors are unchecked
		// JsonSyntaxException rather than IOException.
		if (type == String.class && !reply.startsWith("\""))
		{
			return reply;
		}
		return gson.fromJson(reply, type);
	}

	protected byte[] formBody(Map<String, String> map) throws IOException
	{
		StringBuilder sb = new StringBuilder();
		// Example: {a b=x&y} becomes a+b=x%26y; URLEncoder turns spaces into + and reserved
		// characters into %XX, and entries are joined with & in the map's iteration order.
		for (Map.Entry<String, String> entry : map.entrySet())
		{
			if (sb.length() > 0)
			{
				sb.append('&');
			}
			sb.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
					.append(URLEncoder.encode(String.valueOf(entry.getValue()), CHARSET));
		}
		return sb.toString().getBytes(CHARSET);
	}

	protected byte[] multipartBody(Map<String, String> map, List<String> files) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Parts go out in this order: one per map entry, then one per file, each opened by
		// --BOUNDARY; with both null the body holds only the closing line.
		if (map != null)
		{
			for (Map.Entry<String, String> entry : map.entrySet())
			{
				out.write(("--" + BOUNDARY + "\r\n"
						+ "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
						+ entry.getValue() + "\r\n").getBytes(CHARSET));
			}
		}
		if (files != null)
		{
			for (String path : files)
			{
				File file = new File(path);
				// Every file part uses the field name file and the file's base name, so several
				// paths arrive as several parts under one name.
				out.write(("--" + BOUNDARY + "\r\n"
						+ "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
						+ "Content-Type: application/octet-stream\r\n\r\n").getBytes(CHARSET));
				InputStream in = new FileInputStream(file);
				try
				{
					// The whole file is copied into memory, since the body must be complete before
					// connect sets a fixed length.
					copy(in, out);
				}
				finally
				{
					in.close();
				}
				out.write("\r\n".getBytes(CHARSET));
			}
		}
		out.write(("--" + BOUNDARY + "--\r\n").getBytes(CHARSET));
		return out.toByteArray();
	}

	/**
	 * 唯一打开连接的地方。返回回复的内容。
	 */
	private String connect(String url, String contentType, byte[] body) throws IOException
	{
		StringBuilder ascii = new StringBuilder();
		for (byte b : url.getBytes(CHARSET))
		{// 同 Android 的 HttpURLConnection: 地址中的空格、控制和非 ASCII 字符按 UTF-8 转义
			// Bytes are signed, so every UTF-8 byte of a non-ASCII character is below zero and
			// gets escaped: a space becomes %20 and é becomes %C3%A9, while % and other printable
			// ASCII pass through, so already escaped addresses keep their form.
			ascii.append(b > 0x20 && b < 0x7f ? String.valueOf((char) b) : String.format("%%%02X", b & 0xff));
		}
		URL target = new URL(ascii.toString());
		String apiUrl = System.getProperty(API_URL);
		if (apiUrl != null && apiUrl.length() > 0)
		{// 换成设置的服务器地址, 路径和参数不变
			URL base = new URL(apiUrl);
			// getFile() keeps the path and query of the original address, so only protocol, host
			// and port change; a property without a port gives -1, which URL reads as the
			// protocol's default port.
			target = new URL(base.getProtocol(), base.getHost(), base.getPort(), target.getFile());
		}
		HttpURLConnection conn = (HttpURLConnection) target.openConnection();
		try
		{
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (body != null)
			{
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", contentType);
				// Fixed-length mode sends Content-Length and streams the body without the
				// connection buffering it again.
				conn.setFixedLengthStreamingMode(body.length);
				OutputStream os = conn.getOutputStream();
				try
				{
					os.write(body);
				}
				finally
				{
					os.close();
				}
			}
			// For a status of 400 or above getInputStream throws, so callers see an IOException
			// instead of the error body.
			InputStream in = conn.getInputStream();
			try
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				copy(in, out);
				return new String(out.toByteArray(), CHARSET);
			}
			finally
			{
				in.close();
			}
		}
		finally
		{
			conn.disconnect();
		}
	}

	private static void copy(InputStream in, OutputStream out) throws IOException
	{
		byte[] buffer = new byte[4096];
		int len;
		while ((len = in.read(buffer)) != -1)
		{
			out.write(buffer, 0, len);
		}
	}
}
