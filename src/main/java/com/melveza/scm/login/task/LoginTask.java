/*
 * Runs one LoginService call off the UI thread and returns its outcome as a one-element array,
 * with the call chosen by the value of getId(). Arguments arrive positionally in params: always a
 * String first, and for some ids a second String, a HashMap, or a Map plus a List. Any exception
 * from the service, or from the argument casts, is caught and returned as the array's only element
 * instead of a result. Callers must therefore check that element for an Exception before using it.
 * A successful result is parked in the object field and then wrapped for return.
 */
package com.melveza.scm.login.task;

import android.content.Context;

import com.melveza.framework.Task;
import com.melveza.scm.login.service.LoginService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginTask extends Task<Object, Object> {
	
	/**
	 * Created by both constructors and shared by every case of doInBackground, so one task
	 * instance always talks to the same service object.
	 */
	private LoginService loginService;
	/**
	 * Holds the latest service result across calls on this instance; each successful case
	 * overwrites it, and the final return reads it.
	 */
	private Object object;
	/**
	 * Set only by the two-argument constructor; the one-argument constructor leaves it null.
	 */
	private Context context;

	/**
	 * Only the listener is passed to Task; no Context is kept, unlike the overload below.
	 */
	public LoginTask(TaskListener listener) {
		super(listener);
		loginService = new LoginService();
	}
	
	public LoginTask(TaskListener listener,Context context) {
		super(listener);
		loginService = new LoginService();
		this.context = context;
	}
	
	
	@Override
	protected Object[] doInBackground(Object... params) {
		
		// The id selects the service method. Each cast of params happens inside that case's try,
		// so a wrong argument type or a missing array element comes back as the returned exception
		// rather than escaping the task.
		switch (getId()) {
		case 0:
			try {
				// Id 0 is the only case that calls userLogin.
				object = loginService.userLogin((String) params[0]);
				}catch (Exception e) {
					return new Object[]{e};
				}
				break;
		case 1:
			try {
				// Ids 1 and 2 both call getHealth with the same single argument, so either id
				// yields the same result.
				object = loginService.getHealth((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 2:
			try {
				object = loginService.getHealth((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 3:
			try {
				object = loginService.getInvokeEdu((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 4:
			try {
				// The HashMap cast is unchecked, so a map holding non-String entries passes here
				// and can only fail later, inside the service.
				object = loginService.getInvokeEdit((String) params[0],(HashMap<String, String>)params[1]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 5:
			try {
				object = loginService.getInfo((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 6:
			try {
				object = loginService.getFoodInfo((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 7:
			try {
				object = loginService.getCourseInfo((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 8:
			try {
				object = loginService.getExineInfo((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 9:
			try {
				object = loginService.getQj((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 10:
			try {
				object = loginService.getFriends((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			
			break;
		case 11:
			try {
				object = loginService.getImInfo((String) params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			
			break;
		case 12: 
			try {
				// Ids 12 and 20 both call getInvokeUpload with two Strings; id 22 calls
				// getInvokeUploadEx with the same argument shape.
				object = loginService.getInvokeUpload((String)params[0],(String)params[1]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			
			break;
		case 13: 
			try {
				object = loginService.getClass((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 14: 
			try {
				object = loginService.getCampus((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 15: 
			try {
				// Ids 15, 16, 19 and 21 all route one String to getModify.
				object = loginService.getModify((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 16: 
			try {
				object = loginService.getModify((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 17: 
			try {
				object = loginService.getToken((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 18: 
			try {
				object = loginService.getMineInfo((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 19: 
			try {
				object = loginService.getModify((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 20:
				try {
					object = loginService.getInvokeUpload((String)params[0],(String)params[1]);
				}catch (Exception e) {
					return new Object[]{e};
				}
				
				break;
		case 21:
			try {
				object = loginService.getModify((String)params[0]);
				}catch (Exception e) {
					return new Object[]{e};
				}
				break;
		case 22:
			try {
				object = loginService.getInvokeUploadEx((String)params[0],(String)params[1]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 23:
			try {
				object = loginService.sendFeedBack((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 24:
			try {
				object = loginService.getVersionInfo((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 25:
			try {
				object = loginService.getComTeaInfo((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
			
		case 26:
			try {
				object = loginService.getEducation((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 27:
			try {
				object = loginService.getHomework((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 28:
			try {
				object = loginService.getAttendance((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 29:
			try {
				object = loginService.getMainmodel((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 30:
			try {
				object = loginService.getMainDetail((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 31:
			try {
				object = loginService.getCourseInfoMaster((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
			
		case 32:
			try {
				object = loginService.getEducationNew((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 33:
			try {
				// Id 33 is the only three-argument case: a String, a Map and a List. Both generic
				// casts are unchecked.
				object = loginService.sendShare((String)params[0],(Map<String,String>)params[1],(List<String>)params[2]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 34:
			try {
				object = loginService.getShare((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 35:
			try {
				object = loginService.deleteShare((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 36:
			try {
				// The two Strings go to forbiddenShare in the order given in params.
				object = loginService.forbiddenShare((String)params[0],(String)params[1]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 37:
			try {
				object = loginService.getBus((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 38:
			try {
				object = loginService.getBusInfo((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		case 39:
			try {
				object = loginService.getTAttendance((String)params[0]);
			}catch (Exception e) {
				return new Object[]{e};
			}
			break;
		}
		// Reached after a successful case, or when the id matches no case. For an unmatched id,
		// the array carries whatever object held from an earlier run on this instance. For
		// example, id 40 on a new task returns {null}.
		return new Object[] { object};
	
	}
	
}
