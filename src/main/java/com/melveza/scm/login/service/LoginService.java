/*
 * Wraps the app's web-service requests. Each public method takes a request URL, and in some cases
 * form fields, file paths or a JSON string. It passes them to one of the inherited
 * AbstractWebservice helpers along with a TypeToken for the expected result, then casts the
 * returned Object to that type. The class declares no fields of its own, so the calls do not
 * depend on each other or on their order. A null from a helper is returned unchanged. Every method
 * except the two upload wrappers declares IOException, and any such exception goes straight to the
 * caller.
 */
package com.melveza.scm.login.service;

import com.google.gson.reflect.TypeToken;
import com.melveza.framework.network.AbstractWebservice;
import com.melveza.scm.AppLicationModel;
import com.melveza.scm.login.entity.Position;
import com.melveza.scm.main.entity.ShareModel;
import com.melveza.scm.login.entity.TokenModel;
import com.melveza.scm.login.entity.Users;
import com.melveza.scm.main.entity.AttendanceModelAll;
import com.melveza.scm.main.entity.ComunityModel;
import com.melveza.scm.main.entity.CouseMasterAllModel;
import com.melveza.scm.main.entity.ExaminModel;
import com.melveza.scm.main.entity.GetClassModel;
import com.melveza.scm.main.entity.GroupModel;
import com.melveza.scm.main.entity.HomeworkManageModelAll;
import com.melveza.scm.main.entity.InfoModel;
import com.melveza.scm.main.entity.MainCourseModel;
import com.melveza.scm.main.entity.MainFoodModel;
import com.melveza.scm.main.entity.MainModel;
import com.melveza.scm.main.entity.MineInfoMessageModel;
import com.melveza.scm.main.entity.PeopleInfo;
import com.melveza.scm.main.entity.QjModel;
import com.melveza.scm.main.entity.ReceiveEducationModel;
import com.melveza.scm.main.entity.ReceiveHealthModel;
import com.melveza.scm.main.entity.SchoolNewListModel;
import com.melveza.scm.main.entity.TAttendanceModelAll;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginService extends AbstractWebservice{
	
	/**
	 * 解析登录
	 * @param url
	 * @return
	 * @throws IOException
	 */
	public List<Users> userLogin(String url) throws IOException {
		// The trailing {} creates an anonymous TypeToken subclass. TypeToken's constructor needs
		// this, and it is what keeps List<Users> available at runtime despite erasure.
		List<Users> list=(List<Users>) getInvokeLogin(url,new TypeToken<List<Users>>() {
		});
		// Returns null when the helper gives no list, so callers must check before reading users.
		if (list==null||list.equals("null")) {
			return null;
		}
		return list;
	}
	

	/**
	 * 校园成长
	 */
	public List<ReceiveHealthModel> getHealth(String url) throws IOException {
		List<ReceiveHealthModel> list = (List<ReceiveHealthModel>) getInvokeNormal(url,new TypeToken<List<ReceiveHealthModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 动态好友校园新鲜事
	 */
	public SchoolNewListModel getSchool(String url) throws IOException {
		// This cast is to a plain class, so a result of any other type fails right here with
		// ClassCastException. The List casts elsewhere only check for List, and they fail later
		// when an element is read.
		SchoolNewListModel list = (SchoolNewListModel) getInvokeSchool(url,new TypeToken<SchoolNewListModel>() {
		});
		
		return list;
	}
	
	/**
	 * 校园成长具体
	 */
	public List<ReceiveEducationModel> getInvokeEdu(String url) throws IOException {
		// This resolves to the inherited two-argument getInvokeEdu overload, not to this method;
		// if the TypeToken argument were dropped, the call would recurse without end.
		List<ReceiveEducationModel> list = (List<ReceiveEducationModel>) getInvokeEdu(url,new TypeToken<List<ReceiveEducationModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 修改密码
	 */
	public String getInvokeEdit(String url,HashMap<String, String> map) throws IOException {
		// Hands the map to the inherited invoke helper; a reply that is not a String throws
		// ClassCastException at this cast.
		String reply = (String) invoke(url, map);
		
		return reply;
	}
	
	/**
	 * 首页和邮件查看
	 */
	public List<InfoModel> getInfo(String url) throws IOException {
		List<InfoModel> list = (List<InfoModel>) getInvokeInfo(url,new TypeToken<List<InfoModel>>() {
		});
		
		return list;
	}

	
	/**
	 * 首页衣食住行
	 */
	public List<MainFoodModel> getFoodInfo(String url) throws IOException {
		List<MainFoodModel> list = (List<MainFoodModel>) getFoodInvoke(url,new TypeToken<List<MainFoodModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 反馈意见
	 */
	public String sendFeedBack(String url) throws IOException {
		// Uses the same helper as getFoodInfo, getCourseInfo and getComTeaInfo; only the TypeToken
		// differs, here asking for a String.
		String message = (String) getFoodInvoke(url,new TypeToken<String>() {
		});
		
		return message;
	}
	
	/**
	 * 教师获取班级课程信息(下发)
	 */
	public List<MainCourseModel> getCourseInfo(String url) throws IOException {
		List<MainCourseModel> list = (List<MainCourseModel>) getFoodInvoke(url,new TypeToken<List<MainCourseModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 非校园平台(下发)
	 */
	public List<CouseMasterAllModel> getCourseInfoMaster(String url) throws IOException {
		List<CouseMasterAllModel> list = (List<CouseMasterAllModel>) getFoodInvoke(url,new TypeToken<List<CouseMasterAllModel>>() {
		});
		
		return list;
	}
	
	
	/**
	 * 班级名称
	 */
	public List<GroupModel> getComTeaInfo(String url) throws IOException {
		List<GroupModel> list = (List<GroupModel>) getFoodInvoke(url,new TypeToken<List<GroupModel>>() {
		});
		
		return list;
	}
	
	
	/**
	 * 考试成绩
	 */
	public List<ExaminModel> getExineInfo(String url) throws IOException {
		// Shares getInvokeInfo with getInfo, getHomework and the attendance methods; the TypeToken
		// decides whether a list or a single object is expected.
		List<ExaminModel> list = (List<ExaminModel>) getInvokeInfo(url,new TypeToken<List<ExaminModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 请假
	 */
	public List<QjModel> getQj(String url) throws IOException {
		List<QjModel> list = (List<QjModel>) getInvokeQj(url,new TypeToken<List<QjModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 聊天好友
	 */
	public List<ComunityModel> getFriends(String url) throws IOException {
		List<ComunityModel> list = (List<ComunityModel>) getInvokeFriends(url,new TypeToken<List<ComunityModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 获取群头像名称
	 */
	public List<ComunityModel> getImInfo(String url) throws IOException {
		List<ComunityModel> list = (List<ComunityModel>) getInvokeImInfo(url,new TypeToken<List<ComunityModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 发送病假
	 */
	public String getInvokeSend(String url) throws IOException {
		// Goes through the same getInvokeEdu helper as the education list, but expects a String
		// reply.
		String reply = (String) getInvokeEdu(url,new TypeToken<String>() {
		});
		
		return reply;
	}
	
	
	
	/**
	 * 查询班级信息
	 */
	public List<GetClassModel> getClass(String url) throws IOException {
		// The String parameter makes this an overload of Object.getClass(), not an override, so
		// calling getClass() with no argument still returns the runtime class.
		List<GetClassModel> list = (List<GetClassModel>) getInvokeClass(url,new TypeToken<List<GetClassModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 查询校园平台信息
	 */
	public List<SchoolNewListModel> getCampus(String url) throws IOException {
		List<SchoolNewListModel> list = (List<SchoolNewListModel>) getInvokeCampus(url,new TypeToken<List<SchoolNewListModel>>() {
		});
		
		return list;
	}
	
	
	/**
	 * 查询学生校园平台
	 */
	public List<ReceiveEducationModel> getEducationNew(String url) throws IOException {
		List<ReceiveEducationModel> list = (List<ReceiveEducationModel>) getInvokeEd(url,new TypeToken<List<ReceiveEducationModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 修改密码返回msg
	 */
	public String getModify(String url) throws IOException {
		String msg = (String) getModifyPwd(url,new TypeToken<String>() {
		});
		
		return msg;
	}
	
	/**
	 * 获取token
	 */
	public TokenModel getToken(String url) throws IOException {
		TokenModel model = (TokenModel) getImToken(url,new TypeToken<TokenModel>() {
		});
		
		return model;
	}
	
	/**
	 * 我的
	 */
	public List<MineInfoMessageModel> getMineInfo(String url) throws IOException {
		// As with getInvokeEdu, this resolves to the inherited two-argument getMineInfo overload
		// rather than calling itself.
		List<MineInfoMessageModel> model = (List<MineInfoMessageModel>) getMineInfo(url,new TypeToken<List<MineInfoMessageModel>>() {
		});
		
		return model;
	}
	
	
	/**
	 * 版本更新
	 */
	public AppLicationModel getVersionInfo(String url) throws IOException {
		AppLicationModel model = (AppLicationModel) getVersion(url,new TypeToken<AppLicationModel>() {
		});
		
		return model;
	}
	
	/**
	 * 作业上传图片
	 */
	public String getInvokeUpload(String url,String path) {
		// Neither upload wrapper declares a checked exception, so callers need no try block for
		// IOException here.
		String reply = (String) invokeTranFile(url,path);
		
		return reply;
	}
	
	/**
	 * 作业上传图片
	 */
	public String getInvokeUploadEx(String url,String json) {
		// The caller must build the JSON string, which is passed to invokeTranList as given.
		String reply = (String) invokeTranList(url,json);
		
		return reply;
	}
	
	/**
	 * 老师获取轮播图信息
	 */
	public List<ReceiveEducationModel> getEducation(String url) throws IOException {
		List<ReceiveEducationModel> modelEd = (List<ReceiveEducationModel>) getInvokeEducation(url,new TypeToken<List<ReceiveEducationModel>>() {
		});
		
		return modelEd;
	}
	
	/**
	 * 作业管理
	 */
	public HomeworkManageModelAll getHomework(String url) throws IOException {
		// Same helper as getInfo, but with a single-object TypeToken; the result is one
		// HomeworkManageModelAll, not a list.
		HomeworkManageModelAll modelHo = (HomeworkManageModelAll) getInvokeInfo(url,new TypeToken<HomeworkManageModelAll>() {
		});
		
		return modelHo;
	}
	
	/**
	 * 签到
	 */
	public AttendanceModelAll getAttendance(String url) throws IOException {
		AttendanceModelAll modelAt = (AttendanceModelAll) getInvokeInfo(url,new TypeToken<AttendanceModelAll>() {
		});
		
		return modelAt;
	}
	
	/**
	 * 签到demo
	 */
	public TAttendanceModelAll getTAttendance(String url) throws IOException {
		TAttendanceModelAll modelTAt = (TAttendanceModelAll) getInvokeInfo(url,new TypeToken<TAttendanceModelAll>() {
		});
		
		return modelTAt;
	}
	
	/**
	 * 签到详情
	 */
	public MainModel getMainmodel(String url) throws IOException {
		MainModel modelAt = (MainModel) getInvokeInfo(url,new TypeToken<MainModel>() {
		});
		
		return modelAt;
	}
	
	
	/**
	 * 学生开发
	 */
	public ReceiveEducationModel getMainDetail(String url) throws IOException {
		// This is the only wrapper that uses the inherited getInvoke helper.
		ReceiveEducationModel model = (ReceiveEducationModel) getInvoke(url,new TypeToken<ReceiveEducationModel>() {
		});
		
		return model;
	}
	
	/**
	 * 发布动态
	 */
	public String sendShare(String url, Map<String, String> map, List<String> files) throws IOException {
		// Form fields and file paths go to sendPost in one call, together with a String TypeToken
		// for the reply.
		String reply = (String) sendPost(url, map, files, new TypeToken<String>() {
		});
		
		return reply;
	}
	
	/**
	 * 校园具体
	 */
	public List<ShareModel> getShare(String url) throws IOException {
		// getShare, deleteShare, getBus and getBusInfo all call hproseGet and differ only in URL
		// and TypeToken.
		List<ShareModel> list = (List<ShareModel>) hproseGet(url, new TypeToken<List<ShareModel>>() {
		});
		
		return list;
	}
	
	/**
	 * 删除动态
	 */
	public String deleteShare(String url) throws IOException {
		String reply = (String) hproseGet(url, new TypeToken<String>() {
		});
		
		return reply;
	}
	
	/**
	 * 禁言
	 */
	public String forbiddenShare(String url,String json) throws IOException {
		// Takes the same invokeTranList path as getInvokeUploadEx; only the URL and JSON differ.
		String reply = (String) invokeTranList(url,json);
		
		return reply;
	}
	
	
	/**
	 * 车辆信息中车牌号
	 */
	public List<Position> getBus(String url) throws IOException {
		// Returns the Position list from hproseGet; null comes back unchanged.
		List<Position> list = (List<Position>) hproseGet(url, new TypeToken<List<Position>>() {
		});
		
		return list;
	}
	

	/**
	 * 车辆信息中信息
	 */
	public List<PeopleInfo> getBusInfo(String url) throws IOException {
		// Same call as getBus, but the TypeToken asks for PeopleInfo elements.
		List<PeopleInfo> list = (List<PeopleInfo>) hproseGet(url, new TypeToken<List<PeopleInfo>>() {
		});
		
		return list;
	}
}
