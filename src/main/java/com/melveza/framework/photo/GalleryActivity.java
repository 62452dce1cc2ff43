/*
 * Shows one picked image full screen, taken from Bimp.tempSelectBitmap; any view using this
 * listener closes it.
 */
package com.melveza.framework.photo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.melveza.master.R;

/**
 * 查看分享时选中的图片, extra "position" 为从 1 开始的序号
 */
public class GalleryActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.plugin_camera_gallery);
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
		ImageView imageView = (ImageView) findViewById(R.id.imageview);
		// The extra must be a numeric string; position 1 reads index 0, and a missing or
		// out-of-range value throws.
		int position = Integer.parseInt(getIntent().getStringExtra("position"));
		imageView.setImageBitmap(Bimp.tempSelectBitmap.get(position - 1).getBitmap());
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
