/*
 * Lets a user compose a share post of text plus up to three photos for a class, and send it to the
 * server. Camera and system-picker results reach onActivityResult and selectControl, which append
 * source paths to imagePathArr. refreshImage then rebuilds everything derived from that list:
 * compressed copies in pathList, display bitmaps in bitmapArr, items in Bimp.tempSelectBitmap and
 * the three preview slots. The commit button packs user, class and message fields with pathList
 * into a task with id 33, and onPostExecute matches that id to report the outcome. The class id
 * starts from the launching intent and can be replaced by a message to mHandler.
 */
package com.melveza.scm.main.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melveza.framework.ActivityBase;
import com.melveza.framework.Task;
import com.melveza.framework.network.ScmConstants;
import com.melveza.framework.photo.Bimp;
import com.melveza.framework.photo.GalleryActivity;
import com.melveza.framework.photo.ImageItem;
import com.melveza.framework.utils.CameraManager;
import com.melveza.master.R;
import com.melveza.scm.ScmApplication;
import com.melveza.scm.login.task.LoginTask;
import com.melveza.scm.main.entity.ClassInfoModel;
import com.melveza.scm.utils.AlertChooser;
import com.melveza.scm.utils.AppTools;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views registered with setOnClickListener(this) all route to onClick below, and finished tasks
 * come back through onPostExecute.
 */
public class MainShareAddActivity extends ActivityBase{

	private Button backButton;
	private Button commitButton; 
	private Button attachmentSelectButton;
	
	private EditText contentMessage;
	private ImageView imageView1;
	private ImageView imageView2;
	private ImageView imageView3;
	private ImageView imageView1_press;
	private ImageView imageView2_press;
	private ImageView imageView3_press;
	private RelativeLayout imageView1_layout;
	private RelativeLayout imageView2_layout;
	private RelativeLayout imageView3_layout;
	private TextView classname;
	/**
	 * Sent as class_id. It is read from the "classId" extra in initData and replaced on each
	 * class-switch message to mHandler, so it is null if neither supplied one.
	 */
	private String classId;
	
	/**
	 * Source paths of chosen photos in selection order. Index i is shown in preview slot i+1, and
	 * this is the list the other image lists are rebuilt from.
	 */
	private ArrayList<String> imagePathArr = new ArrayList<String>();	//本地图片路径集合
	/**
	 * Holds a path only between a picker result and its use in selectControl, which empties it
	 * again.
	 */
	private String cameraPath = ""; //相机返回照片存储路径
	/**
	 * Decoded compressed images currently on screen. Each is recycled at the start of the next
	 * refreshImage before the list is cleared.
	 */
	private ArrayList<Bitmap> bitmapArr = new ArrayList<Bitmap>(); //格式转换后的集合
	/**
	 * Paths of the compressed copies uploaded on commit. It is regenerated from imagePathArr on
	 * every refresh, so it matches that list in length and order.
	 */
	private List<String> pathList = new ArrayList<String>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main_share_add_layout);
		findWigetAndListener();
		initData();
	}

	protected void findWigetAndListener() {
		backButton = (Button) this.findViewById(R.id.back);
		backButton.setOnClickListener(this);
		commitButton = (Button) this.findViewById(R.id.commit);
		commitButton.setOnClickListener(this);
		classname = (TextView) this.findViewById(R.id.classname);
		classname.setOnClickListener(this);
		attachmentSelectButton = (Button)findViewById(R.id.select);
		attachmentSelectButton.setOnClickListener(this);
		imageView1 = (ImageView)findViewById(R.id.imageView1);
		imageView2 = (ImageView)findViewById(R.id.imageView2);
		imageView3 = (ImageView)findViewById(R.id.imageView3);
		
		imageView1_press = (ImageView)findViewById(R.id.imageView1_press);
		imageView1_press.setOnClickListener(this);
		imageView2_press = (ImageView)findViewById(R.id.imageView2_press);
		imageView2_press.setOnClickListener(this);
		imageView3_press = (ImageView)findViewById(R.id.imageView3_press);
		imageView3_press.setOnClickListener(this);
		
		imageView1_layout = (RelativeLayout)findViewById(R.id.imageView1_layout);
		imageView2_layout = (RelativeLayout)findViewById(R.id.imageView2_layout);
		imageView3_layout = (RelativeLayout)findViewById(R.id.imageView3_layout);
		imageView1.setOnClickListener(this);
		imageView2.setOnClickListener(this);
		imageView3.setOnClickListener(this);
		
		contentMessage =(EditText) findViewById(R.id.content_message);
	}

	protected void initData() {
		classId = getIntent().getStringExtra("classId");
	}

	/**
	 * Bound to the looper of the thread that constructs the activity. A SALES_ASSISTANT_SELECT_MIX
	 * message must carry a ClassInfoModel in obj, whose name is shown and whose id becomes the
	 * class_id of the next commit.
	 */
	Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			//班级切换返回
			case ScmConstants.SALES_ASSISTANT_SELECT_MIX:{
				ClassInfoModel classInfo = (ClassInfoModel)msg.obj;
				classname.setText(classInfo.getClass_name());
				classId = classInfo.getClass_id();
			}
			}
		}
	};
	
	private void taskShareInfo(HashMap<String, String> map, List<String> pathList) {
		LoginTask task = new LoginTask(this);
		// Id 33 is the key onPostExecute switches on to recognise this reply.
		task.setId(33);
		this.addTask(task);
		this.progressDialogFlag = true;
		task.execute("http://app.example/api/ReleaseShareInfo?parameter=anyword", map, pathList);
	}
	
	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result) {
		super.onPostExecute(task, result);
		switch (task.getId()) {
		case 33: {
			
			String data=String.valueOf(result[0]);
			// The server reply counts as success only when it is exactly "success"; a failed
			// request (an exception) or an empty reply (null) asks to try again.
			if(data.equals("success")){
				Toast.makeText(this, "分享成功！", Toast.LENGTH_SHORT).show();
				// The launching activity receives result code 17 with an empty intent only after a
				// successful share.
				setResult(17,new Intent());
				finish();
			}else{
				Toast.makeText(this, "请重试！", Toast.LENGTH_SHORT).show();
			}
		}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			AppTools.dismissSoftKey(v); // 隐藏软键盘
			finish();
			break;
		case R.id.imageView1:
			Intent intent1 = new Intent(MainShareAddActivity.this,GalleryActivity.class);
			// Positions are passed as strings counted from 1, unlike the 0-based indexes of
			// imagePathArr.
			intent1.putExtra("position","1");
			startActivity(intent1);
			break;
		case R.id.imageView2:
			Intent intent2 = new Intent(MainShareAddActivity.this,GalleryActivity.class);
			intent2.putExtra("position","2");
			startActivity(intent2);
			break;
		case R.id.imageView3:
			Intent intent3 = new Intent(MainShareAddActivity.this,GalleryActivity.class);
			intent3.putExtra("position","3");
			startActivity(intent3);
			break;
		case R.id.select:
			// Stops the chooser from opening once three photos are held, which matches the three
			// preview slots.
			if(imagePathArr.size()<3){
				displayWindow(); //多文件上传
			}else{
				Toast.makeText(this, "亲，最多三张图片哦！", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.commit:
		{
			// 上传图片 
			if (!TextUtils.isEmpty(contentMessage.getText().toString())
					|| pathList.size() > 0) {
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("user_id", ScmApplication.user.getId());//老师的唯一ID
				map.put("rank_name", ScmApplication.user.getRank_name());//等级别名，老师，主任  园长等
				map.put("class_id", classId);//班级的唯一ID
				map.put("message",contentMessage.getText().toString());
				// 加载等待动画
				taskShareInfo(map, pathList);
				
			} else {
				Toast.makeText(this, "分享内容不能为空哦……", Toast.LENGTH_SHORT)
						.show();
			}
		}
			break;
		case R.id.imageView1_press:
			// Each delete icon removes the photo in its own slot. For example, with paths [a, b,
			// c] the second icon leaves [a, c], and the refresh moves c into slot 2 and hides slot
			// 3.
			rmoveImage(0);
			break;
		case R.id.imageView2_press:
			rmoveImage(1);
			break;
		case R.id.imageView3_press:
			rmoveImage(2);
			break;
		}
	}
	
	/**
	 * 附件选择项目
	 */
	private void displayWindow() {
		if (imagePathArr.size() < 4) {
			AlertChooser.Builder alertChooser = new AlertChooser.Builder(this);
			
			alertChooser.setNegativeItem("取消", new AlertChooser.OnItemClickListener() { 
				@Override
				public void OnItemClick(AlertChooser chooser) {
					chooser.dismiss();
				}
			});
			
			alertChooser.addItem("拍照", new AlertChooser.OnItemClickListener() {
				@Override
				public void OnItemClick(AlertChooser chooser) {
					openCarmera();
					chooser.dismiss();
				}
			});
			alertChooser.addItem("相册", new AlertChooser.OnItemClickListener() {
				@Override
				public void OnItemClick(AlertChooser chooser) {
					openGallery();
					chooser.dismiss();
				}
			});
			alertChooser.show();
		} else {
			Toast.makeText(this, "最多添加四张照片！", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * 拍照上传
	 */
	private void openCarmera(){
		if (imagePathArr.size() < 3) {
			// Only records the path AppTools returns. For the camera result, onActivityResult
			// later replaces it with ScmApplication.imagePath.
			cameraPath = AppTools.getCapturePath(this); // 拍照缩略图发送
		}
	}
	
	/**
	 * 相册图片上传
	 */
	private void openGallery(){
		if (imagePathArr.size() < 3) {
			AppTools.getSystemImage(MainShareAddActivity.this); // 相册缩略图
		}
	}
	
	/**
	 * 删除图片
	 * @param position
	 */
	private void rmoveImage(int position){
		imagePathArr.remove(position);
		refreshImage();
	}
	
	/**
	 * 图片刷新界面显示
	 */
	private void refreshImage(){
		if(imagePathArr.size()>=0){
			Log.d("PAGE", ""+imagePathArr.size()+":SIZE");
			// All three slots are cleared and hidden first, so a slot left empty after a removal
			// does not keep an old image.
			imageView1.setImageBitmap(null);
			imageView2.setImageBitmap(null);
			imageView3.setImageBitmap(null);
			imageView1_layout.setVisibility(View.GONE);
			imageView2_layout.setVisibility(View.GONE);
			imageView3_layout.setVisibility(View.GONE);
			
			// Old bitmaps are recycled only after the views have dropped them, since drawing a
			// recycled bitmap fails.
			for (int i = 0; i < bitmapArr.size(); i++) // 释放bitmap
			{
				bitmapArr.get(i).recycle();
			}
			bitmapArr.clear();
			// The derived lists are cleared together so they are rebuilt in step with
			// imagePathArr.
			pathList.clear();
			Bimp.tempSelectBitmap.clear();
			// Every call recompresses all selected photos into new files, not just the one newly
			// added.
			for(int i=0;i<imagePathArr.size();i++){
                 String compressPath = AppTools.getImageCompresPath(this);
                 // The name is a timestamp to the second followed by a random double such as
                 // 4821.37, so two files made in the same second get different names.
                 String toPath = compressPath + "/" + AppTools.getTime("yyyyMMddHHmmss")+Math.random()*10000 +".jpg"; //压缩后
                 
                 File file = new File(toPath);
                 try {
                         FileOutputStream out = new FileOutputStream(file);
                         String path = AppTools.compressImage(toPath, 640, imagePathArr.get(i));
                         // The compressed image is decoded and turned by the angle AppTools reads
                         // from the source file. It is then written as JPEG at quality 100 through
                         // the stream opened on toPath.
                         Bitmap rotatedBitmap = AppTools.rotateBitmapByDegree(
							BitmapFactory.decodeFile(path),
							AppTools.getBitmapDegree(imagePathArr.get(i)));
        	            // The stream is flushed only when compress reports success, and closed either way.
        	            if(rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                                 out.flush();
                         }
                         out.close();
                 } catch (FileNotFoundException e) {
                         e.printStackTrace();
                 } catch (IOException e) {
                         e.printStackTrace();
                 }
                 
                 // The path is recorded even when the write above threw, because the catch blocks
                 // only print the trace.
                 pathList.add(toPath);
                 bitmapArr.add(BitmapFactory.decodeFile(toPath)); // 显示用
                 // 为了发送压缩处理
                 ImageItem takePhoto = new ImageItem();
                 // A second, separate decode of the same file goes into Bimp.tempSelectBitmap, so
                 // each photo is held twice in memory.
                 Bitmap bitmap = BitmapFactory.decodeFile(toPath);
                 takePhoto.setBitmap(bitmap);
                 Bimp.tempSelectBitmap.add(takePhoto);
                 // Only indexes 0 to 2 have a preview slot.
                 switch(i){
				 case 0:
					 imageView1.setImageBitmap(bitmapArr.get(i)); //图片显示到界面
					 imageView1_layout.setVisibility(View.VISIBLE);
					 break;
				 case 1:
					 imageView2.setImageBitmap(bitmapArr.get(i)); //图片显示到界面
					 imageView2_layout.setVisibility(View.VISIBLE);
					 break;
				 case 2:
					 imageView3.setImageBitmap(bitmapArr.get(i)); //图片显示到界面
					 imageView3_layout.setVisibility(View.VISIBLE);
					 break;
                 }
			}
		}
	}
	
	/**
	 * 播放图片
	 */
	private void playImageView(ImageView image){
		if(image == imageView1){
			showImage(imagePathArr.get(0));
		}else if(image == imageView2){
			showImage(imagePathArr.get(1));
		}else if(image == imageView3){
			showImage(imagePathArr.get(2));
		}
	}
	
	/**
	 * 图片预览
	 * @param imagePath
	 */
	private void showImage(String imagePath){
		
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data); 
		 // Results other than RESULT_OK are ignored, which leaves imagePathArr unchanged.
		 if (RESULT_OK == resultCode) { 
			 if (requestCode == ScmConstants.CAMERA_REQUEST_CODE) {
				 // The camera path comes from ScmApplication.imagePath and overwrites what
				 // openCarmera stored.
				 cameraPath = ScmApplication.imagePath; // 拍照返回数据
				 selectControl(ScmConstants.CAMERA_REQUEST_CODE,data);
			 } 
			 if (requestCode == ScmConstants.SELECT_PICTURE) {
				 selectControl(ScmConstants.SELECT_PICTURE,data);
			 }
	    } 
	}
	
	private void selectControl(int requestCode,Intent data){
		if (requestCode == ScmConstants.CAMERA_REQUEST_CODE) {
			if (!cameraPath.equals("")) {
				// 上传拍照返回图片
				imagePathArr.add(cameraPath);
				refreshImage();
			}
			// Reset so that a later result cannot reuse this path.
			cameraPath = ""; // 置空
		} else if (requestCode == ScmConstants.SELECT_PICTURE) {
			// The picked content URI is turned into a file path and passed through the
			// CameraManager singleton before being read back here.
			CameraManager.intance().setCameraPath(AppTools.getAbsolutePath(MainShareAddActivity.this,data.getData()));
			cameraPath = CameraManager.intance().getCameraPath(); // 相册返回数据
			if (!cameraPath.equals("")) {
				// 图片上传显示
				imagePathArr.add(cameraPath);
				refreshImage();
			}
			cameraPath = ""; // 置空
		}
	}

}
