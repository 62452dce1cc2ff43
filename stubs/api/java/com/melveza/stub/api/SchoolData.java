/*
 * Stand-in for the school's web API, which can't be had here: the in-memory state (seeded from
 * stubs/api/seed.json) and what every /api/ path does with it. SchoolApiServer carries the HTTP.
 * Replies use the field names of the app's entity classes; a reply the app reads as a String is a
 * JSON string such as "success".
 */
package com.melveza.stub.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

class SchoolData {
	static final int PAGE = 5;										// shares per page of the class feed
	private static final Pattern TODAY = Pattern.compile("^today([+-]\\d+)?(?=$| )");

	/** A file part of a multipart request. */
	static class Upload {
		final String filename;
		final byte[] bytes;

		Upload(String filename, byte[] bytes) {
			this.filename = filename;
			this.bytes = bytes;
		}
	}

	private final JsonObject db;
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private String base;

	SchoolData(Path seed) throws IOException {
		db = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
	}

	/** Fixes the seed to the server's address and today's date, and draws the seed's images. */
	synchronized void open(String baseUrl) {
		base = baseUrl;
		for (Map.Entry<String, JsonElement> e : db.entrySet()) {
			e.setValue(resolve(e.getValue()));
		}
	}

	private JsonElement resolve(JsonElement e) {
		if (e.isJsonArray()) {
			JsonArray a = e.getAsJsonArray();
			for (int i = 0; i < a.size(); i++) {
				a.set(i, resolve(a.get(i)));
			}
		} else if (e.isJsonObject()) {
			for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
				m.setValue(resolve(m.getValue()));
			}
		} else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
			String s = e.getAsString();
			Matcher m = TODAY.matcher(s);
			if (m.find()) {
				int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""));
				return new JsonPrimitive(LocalDate.now().plusDays(days) + s.substring(m.end()));
			}
			if (s.startsWith("/files/")) {
				String name = s.substring("/files/".length());
				if (name.endsWith(".png")) {
					files.computeIfAbsent(name, SchoolData::drawImage);
				}
				return new JsonPrimitive(base + s);
			}
		}
		return e;
	}

	private static byte[] drawImage(String name) {
		BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = img.createGraphics();
		g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f)));
		g.fillRect(0, 0, 160, 120);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(img, "png", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	byte[] file(String name) {
		return files.get(name);
	}

	/** The live rows of one table (for tests that look at or change the state). */
	synchronized JsonArray table(String name) {
		if (!db.has(name)) {
			db.add(name, new JsonArray());
		}
		return db.getAsJsonArray(name);
	}

	/** Serves one /api/ path. Returns null for a path it does not know. */
	synchronized JsonElement call(String path, Map<String, String> p, List<Upload> uploads) {
		switch (path) {
		case "Login": case "ChangePassword": case "PostUserInfo": case "Version": case "GetRongYunToken":
		case "PostBaiduPushInfo": case "GetMessage": case "SetMessageState":
			return account(path, p);
		case "StatisticsOverView": case "AttendanceStatistics": case "HomeworkStatistics":
			return statistics(path, p);
		case "GetApplyInfoForPrincipal": case "GetApplyInfoForTeacher": case "GetApplyInfoForParent":
		case "ApplyAbsent": case "DealApply":
			return leave(path, p);
		case "GetShareInfo": case "ReleaseShareInfo": case "DeleteShareInfo": case "SetShareState":
		case "SharePraise": case "ShareComment":
			return share(path, p, uploads);
		case "GetCurriculums": case "Classroom": case "PostClassRoom": case "Food": case "Assessment":
		case "ParentingKnowledge": case "GetSchoolNews": case "GetHealthInfo": case "GetContactGroups":
			return school(path, p);
		case "GetSchoolBuses": case "GetSchoolBusStudents":
			return buses(path, p);
		default:
			return null;
		}
	}

	// ---------------- login, account, messages ----------------

	private JsonElement account(String path, Map<String, String> p) {
		switch (path) {
		case "Login": {
			JsonObject acc = find("accounts", "username", p.get("username"));
			if (acc == null || !s(acc, "password").equals(p.get("password"))) {
				return JsonNull.INSTANCE;
			}
			JsonArray users = new JsonArray();
			for (JsonElement id : acc.getAsJsonArray("user_ids")) {
				users.add(userJson(user(id.getAsString())));
			}
			return users;
		}
		case "ChangePassword": {
			JsonObject acc = accountOf(p.get("user_id"));
			if (acc == null || !s(acc, "password").equals(p.get("re_password"))) {
				return str("fail");
			}
			acc.addProperty("password", p.get("password"));
			return str("success");
		}
		case "PostUserInfo": {
			JsonObject u = user(p.get("user_id"));
			if (u == null) {
				return str("fail");
			}
			for (String k : new String[] { "real_name", "gender", "mobile", "birthday", "height", "weight", "nation" }) {
				if (p.containsKey(k)) {
					u.addProperty(k, p.get(k));
				}
			}
			return str("success");
		}
		case "Version": {
			JsonObject v = find("versions", "agent", p.get("agent"));
			return v == null ? JsonNull.INSTANCE
					: obj("versionCode", v.get("versionCode"), "versionName", s(v, "versionName"), "url", s(v, "url"));
		}
		case "GetRongYunToken": {
			if (find("users", "communicationId", p.get("userId")) == null) {
				return JsonNull.INSTANCE;
			}
			JsonObject t = find("im_tokens", "userId", p.get("userId"));
			if (t == null) {
				t = obj("userId", p.get("userId"), "token", p.get("userId") + ":" + UUID.randomUUID());	// the IM stand-in reads the user id before ':'
				table("im_tokens").add(t);
			}
			return obj("token", s(t, "token"));
		}
		case "PostBaiduPushInfo": {
			JsonObject b = find("push_bindings", "user_id", p.get("user_id"));
			if (b == null) {
				b = new JsonObject();
				table("push_bindings").add(b);
			}
			for (String k : new String[] { "user_id", "rank_name", "baidu_user_id", "baidu_channel_id", "device_type" }) {
				b.addProperty(k, p.get(k));
			}
			return str("success");
		}
		case "GetMessage":
			return arr(sorted(rows("messages", r -> s(r, "user_id").equals(p.get("user_id"))), "date", true),
					m -> obj("id", s(m, "id"), "title", s(m, "title"), "memo", s(m, "memo"), "state", s(m, "state"), "date", s(m, "date")));
		default: {	// SetMessageState
			JsonObject m = find("messages", "id", p.get("message_id"));
			if (m == null) {
				return str("fail");
			}
			m.addProperty("state", p.get("message_state"));
			return str("success");
		}
		}
	}

	private JsonObject userJson(JsonObject u) {
		JsonObject school = find("schools", "id", s(u, "school_id"));
		return obj("id", s(u, "id"), "real_name", s(u, "real_name"), "photo", s(u, "photo"), "rank_name", s(u, "rank_name"),
				"school_id", s(u, "school_id"), "schoolName", school == null ? "" : s(school, "name"), "class_id", s(u, "class_id"),
				"class_ids", arr(classesOf(u), c -> obj("class_id", s(c, "id"), "class_name", s(c, "name"))),
				"communicationId", s(u, "communicationId"));
	}

	/** The classes a user sees: all of the school for a principal, those taught for a teacher, else the own class. */
	private List<JsonObject> classesOf(JsonObject u) {
		switch (s(u, "rank_name")) {
		case "principal":
			return rows("classes", c -> s(c, "school_id").equals(s(u, "school_id")));
		case "teacher":
			return rows("classes", c -> contains(c.getAsJsonArray("teacher_ids"), s(u, "id")));
		default:
			return rows("classes", c -> s(c, "id").equals(s(u, "class_id")));
		}
	}

	private JsonObject accountOf(String userId) {
		List<JsonObject> l = rows("accounts", a -> contains(a.getAsJsonArray("user_ids"), userId));
		return l.isEmpty() ? null : l.get(0);
	}

	// ---------------- home overview, attendance, homework ----------------

	private JsonElement statistics(String path, Map<String, String> p) {
		String schoolId = p.get("school_id");
		String today = today();
		List<JsonObject> teachers = people(schoolId, "teacher");
		List<JsonObject> students = people(schoolId, "student");
		if (path.equals("StatisticsOverView")) {
			JsonObject hw = homework(schoolId);
			return obj("teacherAttendanceCnt", cnt(teachers, u -> !signIn(u, today).isEmpty()), "teachersCnt", String.valueOf(teachers.size()),
					"studentAttendanceCnt", cnt(students, u -> !signIn(u, today).isEmpty()), "studentsCnt", String.valueOf(students.size()),
					"submittedCnt", hw.get("submittedCnt"), "uncommittedCnt", hw.get("uncommittedCnt"),
					"studentAccidentAbsenceCnt", cnt(students, u -> "1".equals(leaveType(u, today))),
					"studentSickAbsenceCnt", cnt(students, u -> "0".equals(leaveType(u, today))),
					"teacheraccidentAbsenceCnt", cnt(teachers, u -> "1".equals(leaveType(u, today))),
					"teacherSickAbsenceCnt", cnt(teachers, u -> "0".equals(leaveType(u, today))),
					"teacherOfficialAbsenceCnt", cnt(teachers, u -> "2".equals(leaveType(u, today))));
		}
		if (path.equals("HomeworkStatistics")) {
			return homework(schoolId);
		}
		JsonObject school = find("schools", "id", schoolId);
		if ("teacher".equals(p.get("para"))) {
			String by = school == null ? "" : s(school, "sign_in_by");
			String from = school == null ? "" : s(school, "sign_out_from");
			int in = 0, onTime = 0, late = 0, early = 0, leave = 0;
			JsonArray rows = new JsonArray();
			for (JsonObject t : teachers) {
				String signIn = signIn(t, today), signOut = signOut(t, today), type = leaveType(t, today);
				boolean isLate = !signIn.isEmpty() && signIn.compareTo(by) > 0;
				boolean isEarly = !signOut.isEmpty() && signOut.compareTo(from) < 0;
				in += signIn.isEmpty() ? 0 : 1;
				onTime += signIn.isEmpty() || isLate ? 0 : 1;
				late += isLate ? 1 : 0;
				early += isEarly ? 1 : 0;
				leave += type == null ? 0 : 1;
				rows.add(obj("name", s(t, "real_name"), "signInTime", signIn, "signInState", isLate ? "1" : "0",
						"signOutTime", signOut, "signOutState", isEarly ? "1" : "0",
						"accidentAbsence", "1".equals(type) ? "1" : "", "sickAbsence", "0".equals(type) ? "1" : "",
						"officialAbsence", "2".equals(type) ? "1" : ""));
			}
			return obj("attendanceRate", rate(in, teachers.size()), "onTimeRate", rate(onTime, teachers.size()),
					"allCnt", String.valueOf(teachers.size()), "lateCnt", String.valueOf(late), "earlyCnt", String.valueOf(early),
					"applyAbsentCnt", String.valueOf(leave), "attendances", rows);
		}
		int all = 0, in = 0, notLeaving = 0;
		JsonArray rows = new JsonArray();
		for (JsonObject c : rows("classes", c -> s(c, "school_id").equals(schoolId))) {
			List<JsonObject> cs = students.stream().filter(u -> s(u, "class_id").equals(s(c, "id"))).collect(Collectors.toList());
			int cIn = (int) cs.stream().filter(u -> !signIn(u, today).isEmpty()).count();
			int cOut = (int) cs.stream().filter(u -> !signOut(u, today).isEmpty()).count();
			all += cs.size();
			in += cIn;
			notLeaving += cIn - cOut;
			rows.add(obj("className", s(c, "name"), "attendanceCnt", String.valueOf(cIn), "studentsCnt", String.valueOf(cs.size()),
					"accidentAbsenceCnt", cnt(cs, u -> "1".equals(leaveType(u, today))),
					"sickAbsenceCnt", cnt(cs, u -> "0".equals(leaveType(u, today))),
					"notLeavingCnt", String.valueOf(cIn - cOut), "leavingCnt", String.valueOf(cOut)));
		}
		return obj("allStudentCnt", String.valueOf(all), "allAttendanceCnt", String.valueOf(in), "allAbsentCnt", String.valueOf(all - in),
				"allNotLeavingCnt", String.valueOf(notLeaving), "allAttendanceRate", rate(in, all), "attendances", rows);
	}

	/** A class has handed in its homework when a classroom note of today exists. */
	private JsonObject homework(String schoolId) {
		int done = 0;
		JsonArray rows = new JsonArray();
		List<JsonObject> classes = rows("classes", c -> s(c, "school_id").equals(schoolId));
		for (JsonObject c : classes) {
			boolean sent = !rows("classroom", r -> s(r, "class_id").equals(s(c, "id")) && s(r, "date").equals(today())).isEmpty();
			done += sent ? 1 : 0;
			JsonArray names = new JsonArray();
			for (JsonElement id : c.getAsJsonArray("teacher_ids")) {
				names.add(s(user(id.getAsString()), "real_name"));
			}
			rows.add(obj("className", s(c, "name"), "state", sent ? "1" : "0", "teachers", names));
		}
		return obj("classesCnt", String.valueOf(classes.size()), "submittedCnt", String.valueOf(done),
				"uncommittedCnt", String.valueOf(classes.size() - done), "assignments", rows);
	}

	private List<JsonObject> people(String schoolId, String rank) {
		return rows("users", u -> s(u, "school_id").equals(schoolId) && s(u, "rank_name").equals(rank));
	}

	private String signIn(JsonObject u, String date) {
		JsonObject a = attendance(u, date);
		return a == null ? "" : s(a, "sign_in");
	}

	private String signOut(JsonObject u, String date) {
		JsonObject a = attendance(u, date);
		return a == null ? "" : s(a, "sign_out");
	}

	private JsonObject attendance(JsonObject u, String date) {
		List<JsonObject> l = rows("attendance", a -> s(a, "user_id").equals(s(u, "id")) && s(a, "date").equals(date));
		return l.isEmpty() ? null : l.get(0);
	}

	/** The kind ("0" sick, "1" personal, "2" official) of a request not turned down that covers the date, or null. */
	private String leaveType(JsonObject u, String date) {
		String id = s(u, "id");
		for (JsonObject a : rows("applies", a -> !s(a, "result").equals("2") && s(a, "start_date").compareTo(date) <= 0
				&& s(a, "end_date").compareTo(date) >= 0)) {
			if (s(a, "student_id").isEmpty() ? s(a, "user_id").equals(id) : s(a, "student_id").equals(id)) {
				return s(a, "type");
			}
		}
		return null;
	}

	// ---------------- leave requests ----------------

	private JsonElement leave(String path, Map<String, String> p) {
		switch (path) {
		case "GetApplyInfoForPrincipal": {
			String receiver = p.get("receiver_id");
			JsonObject principal = user(receiver);
			Predicate<JsonObject> which = "student".equals(p.get("para"))
					? a -> !s(a, "student_id").isEmpty() && principal != null
							&& s(user(s(a, "student_id")), "school_id").equals(s(principal, "school_id"))
					: a -> s(a, "student_id").isEmpty() && s(a, "receiver_id").equals(receiver);
			return applies(which);
		}
		case "GetApplyInfoForTeacher":
			return applies(a -> s(a, "receiver_id").equals(p.get("receiver_id")));
		case "GetApplyInfoForParent":
			return applies(a -> s(a, "user_id").equals(p.get("user_id")));
		case "ApplyAbsent": {
			JsonObject u = user(p.get("user_id"));
			if (u == null) {
				return str("fail");
			}
			String student = "", receiver = "";
			if (s(u, "rank_name").equals("parent")) {
				student = s(u, "child_id");
				receiver = s(find("classes", "id", s(user(student), "class_id")), "head_teacher_id");
			} else if (s(u, "rank_name").equals("teacher")) {
				List<JsonObject> heads = people(s(u, "school_id"), "principal");
				receiver = heads.isEmpty() ? "" : s(heads.get(0), "id");
			}
			table("applies").add(obj("id", nextId("applies"), "user_id", s(u, "id"), "receiver_id", receiver, "student_id", student,
					"type", p.get("type"), "title", orEmpty(p.get("title")), "memo", orEmpty(p.get("memo")), "start_date", today(),
					"end_date", today(), "date", now(), "result", "0", "images", new JsonArray()));
			return str("success");
		}
		default: {	// DealApply: apply 1 agrees, 2 turns down; the reply is the new result. para=dealTeacher deals with a teacher's request, no para with a student's
			JsonObject a = find("applies", "id", p.get("id"));
			if (a == null || s(a, "student_id").isEmpty() != "dealTeacher".equals(p.get("para"))) {
				return JsonNull.INSTANCE;
			}
			a.addProperty("result", p.get("apply"));
			return str(s(a, "result"));
		}
		}
	}

	private JsonArray applies(Predicate<JsonObject> which) {
		List<JsonObject> l = rows("applies", which);
		l.sort(Comparator.comparingInt((JsonObject a) -> Integer.parseInt(s(a, "id"))).reversed());	// newest first
		return arr(l, a -> {
			boolean forStudent = !s(a, "student_id").isEmpty();
			JsonObject applicant = user(s(a, "user_id"));
			JsonObject student = forStudent ? user(s(a, "student_id")) : applicant;
			return obj("id", s(a, "id"), "name", forStudent ? "" : s(applicant, "real_name"), "student", s(student, "real_name"),
					"class_name", forStudent ? s(find("classes", "id", s(student, "class_id")), "name") : "",
					"type", s(a, "type"), "result", s(a, "result"), "start_date", s(a, "start_date"), "end_date", s(a, "end_date"),
					"date", s(a, "date"), "memo", s(a, "memo"), "images", a.get("images"));
		});
	}

	// ---------------- class share feed ----------------

	private JsonElement share(String path, Map<String, String> p, List<Upload> uploads) {
		switch (path) {
		case "GetShareInfo": {
			String type = orEmpty(p.get("type"));
			int from = type.equals("old") ? Integer.parseInt(p.get("share_id")) : Integer.MAX_VALUE;
			List<JsonObject> l = type.equals("single") ? rows("shares", r -> s(r, "id").equals(p.get("share_id")))
					: rows("shares", r -> s(r, "class_id").equals(p.get("class_id")) && Integer.parseInt(s(r, "id")) < from);
			l.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(s(r, "id"))).reversed());
			return arr(l.subList(0, Math.min(PAGE, l.size())), r -> shareJson(r, p.get("user_id")));
		}
		case "ReleaseShareInfo": {
			if (user(p.get("user_id")) == null || find("classes", "id", p.get("class_id")) == null) {
				return str("fail");
			}
			String id = nextId("shares");
			JsonArray images = new JsonArray();
			for (Upload f : uploads) {
				String ext = f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')) : ".jpg";
				String name = "share-" + id + "-" + (images.size() + 1) + ext;
				files.put(name, f.bytes);
				images.add(obj("image", base + "/files/" + name, "bigImage", base + "/files/" + name));
			}
			table("shares").add(obj("id", id, "class_id", p.get("class_id"), "user_id", p.get("user_id"), "message", orEmpty(p.get("message")),
					"date", now(), "state", "1", "images", images, "praises", new JsonArray(), "comments", new JsonArray()));
			return str("success");
		}
		case "DeleteShareInfo": {
			JsonObject r = find("shares", "id", p.get("share_id"));
			if (r == null || !s(r, "user_id").equals(p.get("user_id"))) {
				return str("fail");
			}
			table("shares").remove(r);
			return str("success");
		}
		case "SetShareState": {
			JsonObject r = find("shares", "id", p.get("share_id"));
			if (r == null) {
				return str("fail");
			}
			r.addProperty("state", p.get("type"));
			return str("success");
		}
		case "SharePraise": {
			JsonObject r = find("shares", "id", p.get("share_id"));
			if (r == null || user(p.get("user_id")) == null) {
				return str("null");
			}
			JsonArray likers = r.getAsJsonArray("praises");
			JsonPrimitive me = new JsonPrimitive(p.get("user_id"));
			if ("praise".equals(p.get("praise_type"))) {
				if (likers.contains(me)) {
					return str("401003 ");
				}
				likers.add(me);
			} else {
				likers.remove(me);
			}
			return str("success");
		}
		default: {	// ShareComment
			JsonObject r = find("shares", "id", p.get("share_id"));
			if (r == null || user(p.get("user_id")) == null) {
				return str("null");
			}
			r.getAsJsonArray("comments").add(obj("send_user_id", p.get("user_id"), "receive_user_id", orEmpty(p.get("receiverUser_id")),
					"comment", orEmpty(p.get("share_comment")), "date", now()));
			return str("success");
		}
		}
	}

	private JsonObject shareJson(JsonObject r, String viewer) {
		JsonObject author = user(s(r, "user_id"));
		JsonArray likers = r.getAsJsonArray("praises");
		return obj("id", s(r, "id"), "user_id", s(r, "user_id"), "user_name", s(author, "real_name"), "user_image", s(author, "photo"),
				"date", s(r, "date"), "message", s(r, "message"), "state", s(r, "state"),
				"praiseState", viewer != null && likers.contains(new JsonPrimitive(viewer)) ? "1" : "0",
				"praiseCnt", String.valueOf(likers.size()),
				"praiseList", arr(likers, id -> obj("id", id.getAsString(), "name", s(user(id.getAsString()), "real_name"))),
				"commentList", arr(r.getAsJsonArray("comments"), c -> {
					JsonObject o = c.getAsJsonObject();
					JsonObject from = user(s(o, "send_user_id"));
					JsonObject to = user(s(o, "receive_user_id"));
					return obj("send_user_id", s(o, "send_user_id"), "send_user_rank_name", s(from, "rank_name"),
							"send_user_name", s(from, "real_name"), "receive_user_name", to == null ? "" : s(to, "real_name"),
							"comment", s(o, "comment"));
				}),
				"images", r.get("images"));
	}

	// ---------------- timetable, classroom notes, menu, assessment, knowledge, news, health, contacts ----------------

	private JsonElement school(String path, Map<String, String> p) {
		switch (path) {
		case "GetCurriculums": {
			JsonObject c = find("curriculums", "class_id", p.get("class_id"));
			return c == null ? obj("image", "", "curriculumsList", new JsonArray())
					: obj("image", s(c, "image"), "curriculumsList", c.get("curriculumsList"));
		}
		case "Classroom": {
			// one day's note of the class; with rank_name (the teachers' lists) every note up to that day, newest first
			String date = orEmpty(p.get("date"));
			boolean list = p.containsKey("rank_name");
			List<JsonObject> l = rows("classroom", r -> s(r, "class_id").equals(p.get("class_id"))
					&& (list ? s(r, "date").compareTo(date) <= 0 : s(r, "date").equals(date)));
			l.sort(Comparator.comparing((JsonObject r) -> s(r, "date")).thenComparingInt(r -> Integer.parseInt(s(r, "id"))).reversed());
			return arr(l, r -> {
				JsonObject t = user(s(r, "user_id"));
				return obj("id", s(r, "id"), "date", s(r, "date"), "memo", s(r, "memo"), "teacherName", s(t, "real_name"),
						"teacherLogo", s(t, "photo"), "images", r.get("images"));
			});
		}
		case "PostClassRoom": {
			JsonObject c = find("classes", "id", p.get("class_id"));
			String id = orEmpty(p.get("id"));
			if (c == null) {
				return str("fail");
			}
			if (!id.isEmpty() && !id.equals("null")) {
				JsonObject r = find("classroom", "id", id);
				if (r == null) {
					return str("fail");
				}
				r.addProperty("title", orEmpty(p.get("title")));
				r.addProperty("memo", orEmpty(p.get("memo")));
				return str("success");
			}
			if (!rows("classroom", r -> s(r, "class_id").equals(s(c, "id")) && s(r, "date").equals(today())).isEmpty()) {
				return str("401001");
			}
			table("classroom").add(obj("id", nextId("classroom"), "class_id", s(c, "id"),
					"user_id", p.containsKey("user_id") ? p.get("user_id") : s(c, "head_teacher_id"), "date", today(),
					"title", orEmpty(p.get("title")), "memo", orEmpty(p.get("memo")), "images", new JsonArray()));
			return str("success");
		}
		case "Food": {
			String schoolId = s(user(p.get("user_id")), "school_id");
			return arr(sorted(rows("food", r -> s(r, "school_id").equals(schoolId)), "weekday", false),
					r -> obj("breakfast", s(r, "breakfast"), "lunch", s(r, "lunch"), "dinner", s(r, "dinner")));
		}
		case "Assessment":
			return arr(rows("assessments", r -> s(r, "student_id").equals(p.get("student_id")) && s(r, "term_id").equals(p.get("term_id"))),
					r -> obj("subject", s(r, "subject"), "rank", s(r, "rank")));
		case "ParentingKnowledge": {
			String catalog = orEmpty(p.get("catalog"));
			if (catalog.equals("1")) {
				return arr(rows("knowledge_catalogs", r -> true), r -> obj("id", s(r, "id"), "title", s(r, "title")));
			}
			if (catalog.equals("2")) {
				String after = orEmpty(p.get("refresh_date"));
				return arr(sorted(rows("knowledge", r -> s(r, "catalog_id").equals(p.get("catalog_id")) && s(r, "date").compareTo(after) > 0),
						"date", false), r -> obj("id", s(r, "id"), "title", s(r, "title"), "date", s(r, "date")));
			}
			JsonObject n = find("news", "id", p.get("catalog_id"));	// catalog 3: one news item
			return n == null ? JsonNull.INSTANCE
					: obj("title", s(n, "title"), "content", s(n, "content"), "url", s(n, "url"), "image", s(n, "image"));
		}
		case "GetSchoolNews":
			return arr(sorted(rows("news", r -> s(r, "school_id").equals(p.get("school_id"))), "date", true),
					r -> obj("id", s(r, "id"), "title", s(r, "title"), "date", s(r, "date")));
		case "GetHealthInfo":
			return arr(sorted(rows("health", r -> s(r, "school_id").equals(p.get("school_id"))), "date", true),
					r -> obj("id", s(r, "id"), "title", s(r, "title"), "date", s(r, "date"), "memo", s(r, "memo")));
		default: {	// GetContactGroups: the school's teachers, then the parents of each class the user sees
			JsonObject me = user(p.get("user_id"));
			if (me == null) {
				return JsonNull.INSTANCE;
			}
			JsonArray groups = new JsonArray();
			groups.add(obj("groupName", "全体教师", "groupList", contacts(me, people(s(me, "school_id"), "teacher"))));
			for (JsonObject c : classesOf(me)) {
				groups.add(obj("groupName", s(c, "name") + "家长", "groupList",
						contacts(me, rows("users", u -> s(u, "rank_name").equals("parent") && s(u, "class_id").equals(s(c, "id"))))));
			}
			return groups;
		}
		}
	}

	/** Chat contacts: id is the chat id (communicationId); count the unread messages from them. */
	private JsonArray contacts(JsonObject me, List<JsonObject> people) {
		return arr(people.stream().filter(u -> !s(u, "id").equals(s(me, "id"))).collect(Collectors.toList()), u -> {
			List<JsonObject> unread = rows("im_unread", r -> s(r, "user_id").equals(s(me, "id")) && s(r, "from_id").equals(s(u, "id")));
			return obj("id", s(u, "communicationId"), "name", s(u, "real_name"), "count", unread.isEmpty() ? "" : s(unread.get(0), "count"));
		});
	}

	// ---------------- school buses ----------------

	private JsonElement buses(String path, Map<String, String> p) {
		if (path.equals("GetSchoolBuses")) {
			return arr(rows("buses", b -> s(b, "school_id").equals(p.get("school_id"))), b -> obj("bus_id", s(b, "id"),
					"bus_name", s(b, "name"), "lat", s(b, "lat"), "lon", s(b, "lon"), "count", riders(s(b, "id")).isEmpty() ? "" : String.valueOf(riders(s(b, "id")).size())));	// "": no card records
		}
		return arr(riders(p.get("bus_id")), u -> obj("name", s(u, "real_name"),
				"class_name", s(find("classes", "id", s(u, "class_id")), "name")));
	}

	/** The children who swiped their card on the bus today. */
	private List<JsonObject> riders(String busId) {
		return rows("bus_records", r -> s(r, "bus_id").equals(busId) && s(r, "date").equals(today())).stream()
				.map(r -> s(r, "student_id")).distinct().map(this::user).collect(Collectors.toList());
	}

	// ---------------- helpers ----------------

	private JsonObject user(String id) {
		return find("users", "id", id);
	}

	private JsonObject find(String table, String key, String value) {
		List<JsonObject> l = rows(table, r -> s(r, key).equals(value));
		return l.isEmpty() ? null : l.get(0);
	}

	private List<JsonObject> rows(String table, Predicate<JsonObject> which) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonElement e : table(table)) {
			if (which.test(e.getAsJsonObject())) {
				l.add(e.getAsJsonObject());
			}
		}
		return l;
	}

	private static List<JsonObject> sorted(List<JsonObject> l, String key, boolean newestFirst) {
		Comparator<JsonObject> c = Comparator.comparing(r -> s(r, key));
		l.sort(newestFirst ? c.reversed() : c);
		return l;
	}

	private String nextId(String table) {
		int max = 0;
		for (JsonElement e : table(table)) {
			max = Math.max(max, Integer.parseInt(s(e.getAsJsonObject(), "id")));
		}
		return String.valueOf(max + 1);
	}

	private static String cnt(List<JsonObject> l, Predicate<JsonObject> which) {
		return String.valueOf(l.stream().filter(which).count());
	}

	private static String rate(int part, int all) {
		return (all == 0 ? 0 : Math.round(100.0 * part / all)) + "%";
	}

	private static boolean contains(JsonArray a, String value) {
		return a != null && a.contains(new JsonPrimitive(value == null ? "" : value));
	}

	/** A field as a string, "" when the row or field is missing. */
	static String s(JsonObject o, String key) {
		return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
	}

	private static String orEmpty(String v) {
		return v == null ? "" : v;
	}

	private static String today() {
		return LocalDate.now().toString();
	}

	private static String now() {
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
	}

	private static JsonPrimitive str(String s) {
		return new JsonPrimitive(s);
	}

	/** An object from key/value pairs; a value is a JsonElement or a String. */
	private static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : new JsonPrimitive(v.toString()));
		}
		return o;
	}

	private static <T> JsonArray arr(Iterable<T> items, java.util.function.Function<T, JsonElement> f) {
		JsonArray a = new JsonArray();
		for (T t : items) {
			a.add(f.apply(t));
		}
		return a;
	}
}
