/*
 * Handles Baidu push callbacks for the logged-in user held in ScmApplication.user. On bind it
 * stores the user's id and rank in default preferences, asks the push service for its tags, and
 * posts the Baidu user and channel ids to the server on a background Task. The tag list then comes
 * back through onListTags, which swaps every tag for a single school tag. A clicked notification's
 * custom JSON is copied into static fields of BaiduUtils and picks the activity to open.
 * BaiduUtils also keeps the bind flag, which onBind sets and onUnbind clears when errorCode is 0.
 */
package com.melveza.scm.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.baidu.frontia.api.FrontiaPushMessageReceiver;
import com.google.gson.reflect.TypeToken;
import com.melveza.framework.launcher.Welcome1Activity;
import com.melveza.framework.network.WebserviceRequest;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.main.view.Know1Activity;
import com.melveza.scm.main.view.MainHealthActivity;
import com.melveza.scm.main.view.MainSchooleActivity;
import com.melveza.scm.main.view.SlideQjTeacherActivity;
import com.melveza.scm.utils.JsonUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends FrontiaPushMessageReceiver {
	public static final String TAG = MyPushMessageReceiver.class
			.getSimpleName();
	List<String> tags;
	@Override
	public void onBind(Context context, int errorCode, String appid,
			String userId, String channelId, String requestId) {
		String responseString = "onBind errorCode=" + errorCode + " appid="
				+ appid + " userId=" + userId + " channelId=" + channelId
				+ " requestId=" + requestId;
        Log.d(TAG, responseString);
		// This block does not look at errorCode; only the bind flag below depends on it. Without a
		// logged-in user nothing is saved or sent.
		if(ScmApplication.user!=null)
		{
			//保存用户ID,login
	        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
	        SharedPreferences.Editor editor = sp.edit();
	        editor.putString("id", ScmApplication.user.getId());
	        editor.putString("rank", ScmApplication.user.getRank_name());
	        // commit writes the preferences synchronously, so they are stored before the tag
	        // request and the upload start.
	        editor.commit();
	        // The reply arrives later in onListTags, which replaces the tags with the school tag.
	        PushManager.listTags(context);
	        //传给server,login
	        String user_id = ScmApplication.user.getId();
	        String rank_name = ScmApplication.user.getRank_name();
	        String device_type = "android";
	        // Pairs the app's user id and rank with the Baidu userId and channelId from this
	        // callback, so the server can link the user to this device; device_type is fixed to
	        // "android".
	        TransPushModel model = new TransPushModel();
	        model.setUser_id(user_id);
	        model.setRank_name(rank_name);
	        model.setBaidu_user_id(userId);
	        model.setBaidu_channel_id(channelId);
	        model.setDevice_type(device_type);
	        // A new Task is made for each call because an AsyncTask instance may execute only
	        // once; the upload runs off the main thread.
	        new Task().execute(model);
		}

        // A non-zero errorCode leaves the stored bind flag as it was.
        if (errorCode == 0) {
            // 绑定成功
            BaiduUtils.setBind(context, true);
        }
	}

	@Override
	public void onMessage(Context context, String message,
			String customContentString) {
		String messageString = "透传消息 message=\"" + message
				+ "\" customContentString=" + customContentString;
        Log.d(TAG, messageString);

        // Shows the raw pass-through message text for a short time.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

        // 自定义内容获取方式，mykey和myvalue对应透传消息推送时自定义内容中设置的键和值
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = new JSONObject(customContentString);
                String myvalue = null;
                if (!customJson.isNull("mykey")) {
                    myvalue = customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
 
	}

	@Override
	public void onNotificationClicked(Context context, String title,
			String description, String customContentString) {
		String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);

        // If the custom content is missing, does not parse or lacks a key, the values not yet read
        // stay null.
        String message_id = null;
        String message_type = null;
                
        if (!TextUtils.isEmpty(customContentString)) {
	        try {
	        	JSONObject contentJson = new JSONObject(customContentString);
	        	message_id = contentJson.getString("message_id");
	        	message_type = contentJson.getString("message_type");
	        	
	        } catch (JSONException e) {
	        	e.printStackTrace();
	        }
        }
       
        // Each click overwrites these static fields before an activity starts, so they hold the
        // latest notification's title, description, id and type; id is always set to 1.
        BaiduUtils.Message_id = message_id;
        BaiduUtils.id = 1;
        BaiduUtils.title = title;
        BaiduUtils.content = description;
        BaiduUtils.Message_type = message_type;     
        Intent i = null;
		// Every type checks the in-memory user; without one, Welcome1Activity logs in first. A null
		// or unknown type opens nothing.
		if("health".equals(message_type))
		{
			if(ScmApplication.user!=null)
			{
				i = new Intent(context, MainHealthActivity.class);
				// NEW_TASK is needed because the activity is started from the application context,
				// not from an Activity.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
			else {
				i = new Intent(context, Welcome1Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
			
		} else if("news".equals(message_type))
		{
			if(ScmApplication.user!=null)
			{
				i = new Intent(context, MainSchooleActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
			else {
				i = new Intent(context, Welcome1Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
			
		} else if("absent".equals(message_type))
		{
			if(ScmApplication.user!=null)
			{
				i = new Intent(context, SlideQjTeacherActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
			else {
				i = new Intent(context, Welcome1Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
		} else if("parentingKnowledge".equals(message_type))
		{
			if(ScmApplication.user!=null)
			{
				i = new Intent(context, Know1Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
			else {
				i = new Intent(context, Welcome1Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			}
		}
		
	}
	@Override
    public void onSetTags(Context context, int errorCode,
            List<String> sucessTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
        // Only logs the result; failed tags are not retried.
        Log.d(TAG, responseString);

    }

    @Override
    public void onDelTags(Context context, int errorCode,
            List<String> sucessTags, List<String> failTags, String requestId) {
        String delTagsString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + sucessTags + " failTags=" + failTags
                + " requestId=" + requestId;
    }

    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
            String requestId) {
        // Removes every listed tag, then, with a user logged in, sets one tag, "principal_schoolId_"
        // plus the school id. For example, school 12 gives "principal_schoolId_12".
        PushManager.delTags(context, tags);
        if (ScmApplication.user == null) {
            return;
        }
        StringBuffer tagBuffer = new StringBuffer("principal_schoolId_");
        tagBuffer.append(ScmApplication.user.getSchool_id());
        String tag = new String(tagBuffer);
        PushManager.setTags(context, BaiduUtils.getTagsList(tag));
    }

    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
    	  String responseString = "onUnbind errorCode=" + errorCode
                  + " requestId = " + requestId;
          Log.d(TAG, responseString);
          // Listing tags here leads to onListTags, which removes them and, with a user logged in, sets
          // the school tag again.
          PushManager.listTags(context);
          // A failed unbind leaves the stored bind flag unchanged.
          if (errorCode == 0) {
              // 解绑定成功
              BaiduUtils.setBind(context, false);
          }
       
        
    }
    
    /**
     * Posts one TransPushModel to the server in doInBackground and logs the reply or the exception
     * in onPostExecute under the tag "sampush".
     */
    class Task extends AsyncTask<Object, Integer, Object>{




		@Override
		protected Object doInBackground(Object... params) {
			try {
				// params[0] must be a TransPushModel; it is turned into JSON with the shared Gson
				// instance, and the TypeToken<String> gives the expected reply type.
				return new WebserviceRequest().hproseJsonPush("http://app.example/api/PostBaiduPushInfo", new TypeToken<String>() {}, JsonUtil.getGsonInstance().toJson((TransPushModel) params[0]));
			} catch (Exception e) {
				// Any failure, including a wrong parameter type, is returned rather than thrown,
				// so onPostExecute logs its text and nothing is thrown on the main thread.
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// A null reply is not logged.
			if (result != null) {
				Log.d("sampush",result.toString());
			}
		}
    	
    }

}
