/*
 * Draws a two-slice pie: a full circle in the first colour, then two filled wedges whose sweeps
 * are percentages set through setData, the second starting where the first ends. Size and position
 * come from the screen's pixel size, read once in the constructor, not from the view's own bounds.
 */
package com.melveza.scm.utils;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 图形类
 * 
 */
public class PanelPieChart extends View {
	private Paint[] arrPaintArc;// 各个圆弧画笔
	private final int[][] arrColorRgb = { { 222, 157, 45 },
			{ 255, 197, 45 } };// 各个圆弧色彩
	private Paint PaintText = null;// 天幕文字
	final float[] arrPer = { 0f, 0f };// 各个圆弧百分比
	private int ScrHeight;// 屏高
	private int ScrWidth;// 屏宽

	/**
	 * 构造方法
	 */
	public PanelPieChart(Context context) {

		super(context);
		// BlurMaskFilter需要软件绘制层
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		// 获取屏宽高，后面用于自适应
		DisplayMetrics dm = this.getResources().getDisplayMetrics();
		ScrHeight = dm.heightPixels;
		ScrWidth = dm.widthPixels;
		// 设置边缘模糊
		BlurMaskFilter PaintBGBlur = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);
		// 定义圆弧画笔
		arrPaintArc = new Paint[arrColorRgb.length];
		for (int i = 0; i < arrPaintArc.length; i++) {
			arrPaintArc[i] = new Paint();
			arrPaintArc[i].setARGB(255, arrColorRgb[i][0], arrColorRgb[i][1],
					arrColorRgb[i][2]);// 颜色
			arrPaintArc[i].setStyle(Paint.Style.FILL);
			arrPaintArc[i].setStrokeWidth(4);// 线宽
			arrPaintArc[i].setMaskFilter(PaintBGBlur);// 模糊边缘
		}

	}

	/**
	 * Values are percentages of the full circle; for example, 25 and 50 give sweeps of 90 and 180
	 * degrees. invalidate schedules onDraw.
	 */
	public void setData(float value1, float value2) {
		arrPer[0] = value1;
		arrPer[1] = value2;
		invalidate();
	}

	/**
	 * 构建图像
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// 底层覆盖透明
		canvas.drawColor(Color.TRANSPARENT);

		// Integer division on screen pixels: on a 1080x1920 screen, cirX=216, cirY=160 and
		// radius=137.
		float cirX = ScrWidth / 5;
		float cirY = ScrHeight / 12;
		float radius = ScrHeight / 14;
		float arcLeft = cirX - radius;
		// The wedge rectangle's top sits 30 px above the circle's, making it 2r wide and 2r+30
		// tall; with the numbers above it spans (79,-7) to (353,297).
		float arcTop = cirY - 30 - radius;
		float arcRight = cirX + radius;
		float arcBottom = cirY + radius;

		RectF arcRF0 = new RectF(arcLeft, arcTop, arcRight, arcBottom);// 圆弧外观矩形范围
		Path pathArc = new Path();

		pathArc.addCircle(cirX, cirY, radius, Path.Direction.CW);
		canvas.drawPath(pathArc, arrPaintArc[0]);

		float CurrPer = 0;

		for (int i = 0; i < arrPaintArc.length; i++) {

			float Percentage = 360 * (arrPer[i] / 100);
			// For 33.333 the sweep is 119.9988, which rounds to 120.0.
			Percentage = Math.round(Percentage * 100) / 100.0f;// 保留两位小数
			canvas.drawArc(arcRF0, CurrPer, Percentage, true, arrPaintArc[i]);// 根据百分比和起始位置分时段填入圆弧
			CurrPer += Percentage;
		}

	}

}
