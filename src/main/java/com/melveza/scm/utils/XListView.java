/*
 * Adds a collapsible header and an XListViewFooter to a ListView and drives both from raw touch
 * movement. The header's layout height is its visible part, and the footer's content bottom margin
 * is the distance pulled up. On release, these sizes are compared with mHeaderHeight and
 * PULL_LOAD_MORE_DELTA to decide whether to call the listener. mPullRefreshing and mPullLoading
 * keep each callback from firing again until the caller reports completion.
 */
package com.melveza.scm.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melveza.master.R;

/**
 * 下拉刷新、上拉加载更多的 ListView。
 * 在顶部下拉，头部拉过其高度后松开即刷新（onRefresh）；在底部上拉一段后松开或点击底部即加载更多（onLoadMore）。
 * 数据回来后调用方调用 stopRefresh / stopLoadMore 复位。
 */
public class XListView extends ListView {

	private final static int HEADER_HEIGHT_DP = 60; // 头部完全展开的高度
	private final static float OFFSET_RADIO = 1.8f; // 手指移动距离与头部/底部拉开距离之比
	private final static int PULL_LOAD_MORE_DELTA = 50; // 底部拉起超过这个距离松开即加载更多

	/**
	 * -1 means no touch in progress; it is reset on release so the next gesture measures from its
	 * own first position.
	 */
	private float mLastY = -1;
	private IXListViewListener mListViewListener;

	private View mHeaderView;
	private TextView mHeaderHintView;
	private TextView mHeaderTimeView;
	private ProgressBar mHeaderProgressBar;
	private int mHeaderHeight;
	private boolean mPullRefreshing = false;

	private XListViewFooter mFooterView;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private boolean mIsFooterReady = false;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		mHeaderView = LayoutInflater.from(context).inflate(R.layout.xlistview_header, null);
		mHeaderHintView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTimeView = (TextView) mHeaderView.findViewById(R.id.xlistview_header_time);
		mHeaderProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.xlistview_header_progressbar);
		// 60 dp in pixels, e.g. 120 px at density 2.0. It is both the pull distance that triggers
		// a refresh and the height the header holds while refreshing.
		mHeaderHeight = (int) (HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
		// 头部开始时收起 (ListView 把高 0 当作 wrap_content, 所以高度设在外层 LinearLayout 里)
		LinearLayout header = new LinearLayout(context);
		header.addView(mHeaderView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		// The header is added in the constructor, before any adapter, which older ListView
		// versions require for header views.
		addHeaderView(header);

		mFooterView = new XListViewFooter(context);
		// Starts disabled, so the footer stays collapsed until the caller enables loading more.
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部要在最后，只加一次
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			// The footer is added on the first setAdapter only; later adapters reuse the same
			// footer.
			addFooterView(mFooterView);
		}
		super.setAdapter(adapter);
	}

	/**
	 * 是否可以上拉/点击加载更多
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!mEnablePullLoad) {
			mFooterView.hide();
			mFooterView.setOnClickListener(null);
		} else {
			// Enabling also clears any loading in progress and resets the footer hint.
			mPullLoading = false;
			mFooterView.show();
			mFooterView.setState(XListViewFooter.STATE_NORMAL);
			mFooterView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	/**
	 * 头部显示的上次刷新时间
	 */
	public void setRefreshTime(String time) {
		mHeaderTimeView.setText(time);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListViewListener = listener;
	}

	/**
	 * 刷新结束，收起头部
	 */
	public void stopRefresh() {
		mPullRefreshing = false;
		setHeaderHeight(0);
	}

	/**
	 * 加载更多结束
	 */
	public void stopLoadMore() {
		mPullLoading = false;
		mFooterView.setState(XListViewFooter.STATE_NORMAL);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (mLastY == -1) {
				mLastY = ev.getRawY();
			}
			// Movement since the last event, positive downward. mLastY is updated every time so no
			// distance is counted twice.
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// While the header is partly open it keeps following even upward moves, so pulling
			// back up shrinks it. Dividing by OFFSET_RADIO makes it follow at 1/1.8 of the finger,
			// e.g. a 90 px drag opens 50 px.
			if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				// 在顶部下拉
				setHeaderHeight((int) (getHeaderVisibleHeight() + deltaY / OFFSET_RADIO));
				// Keeps the list on its first row while the header grows.
				setSelection(0);
			} else if (getLastVisiblePosition() == getCount() - 1
					&& (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
				// 在底部上拉
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		default: // 松开或取消
			mLastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// On release at the top, a header pulled past its full height starts a refresh.
				// Otherwise it snaps to full height while a refresh runs, or closes.
				if (!mPullRefreshing && getHeaderVisibleHeight() > mHeaderHeight) {
					startRefresh();
				} else {
					setHeaderHeight(mPullRefreshing ? mHeaderHeight : 0);
				}
			}
			if (getLastVisiblePosition() == getCount() - 1) {
				// On release at the bottom, the margin is always reset to 0. Loading starts only
				// if it is enabled, idle and was pulled more than 50 px.
				if (mEnablePullLoad && !mPullLoading && mFooterView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				mFooterView.setBottomMargin(0);
			}
			break;
		}
		// The event is always passed on, so normal scrolling and clicks still work.
		return super.onTouchEvent(ev);
	}

	private int getHeaderVisibleHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	/**
	 * 设置头部露出的高度，并按状态显示提示
	 */
	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		// Negative heights from pulling back up are clamped to 0.
		lp.height = Math.max(height, 0);
		mHeaderView.setLayoutParams(lp);
		if (mPullRefreshing) {
			mHeaderProgressBar.setVisibility(View.VISIBLE);
			mHeaderHintView.setText("正在刷新...");
		} else {
			mHeaderProgressBar.setVisibility(View.GONE);
			mHeaderHintView.setText(lp.height > mHeaderHeight ? "松开刷新数据" : "下拉刷新");
		}
	}

	private void startRefresh() {
		// The flag is set first so setHeaderHeight shows the progress bar and the refreshing hint.
		mPullRefreshing = true;
		setHeaderHeight(mHeaderHeight);
		if (mListViewListener != null) {
			mListViewListener.onRefresh();
		}
	}

	private void updateFooterHeight(float delta) {
		// delta is positive for upward pulls: a 36 px upward finger move adds 20 px. The margin
		// grows even while loading or disabled; only the state is held.
		int height = mFooterView.getBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading) {
			mFooterView.setState(height > PULL_LOAD_MORE_DELTA ? XListViewFooter.STATE_READY
					: XListViewFooter.STATE_NORMAL);
		}
		mFooterView.setBottomMargin(height);
	}

	private void startLoadMore() {
		// The flag is set before the callback, so a callback that calls stopLoadMore at once
		// leaves the footer in the normal state.
		mPullLoading = true;
		mFooterView.setState(XListViewFooter.STATE_LOADING);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	/**
	 * 下拉刷新、加载更多的回调
	 */
	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}
}
