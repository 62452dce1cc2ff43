/*
 * Base screen that records its Task objects and listens to them: a subclass passes each task to
 * addTask and sets progressDialogFlag before starting one that should block input, onPreExecute
 * shows the dialog, onPostExecute drops the task, clears the flag and hides the dialog, and
 * onDestroy cancels what remains.
 */
package com.melveza.framework;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.melveza.scm.utils.AppTools;

import java.util.ArrayList;

/**
 * 所有界面的基类：管理本界面的任务，任务执行时按 progressDialogFlag 显示等待框。
 */
public class ActivityBase extends FragmentActivity implements View.OnClickListener, Task.TaskListener
{
	private ArrayList<Task<?, ?>> m_tasks = new ArrayList<Task<?, ?>>();	// 本界面的任务
	/**
	 * Reset after every finished task, so set it again before each task that needs the dialog.
	 */
	protected boolean progressDialogFlag;									// 下一个任务是否显示等待框
	protected ProgressDialog m_progressDialog;								// 等待框, onCreate 中创建

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		m_progressDialog = new ProgressDialog(this);
		m_progressDialog.setMessage("加载中...");
		m_progressDialog.setCancelable(false);
	}

	@Override
	protected void onDestroy()
	{
		cancelAllTasks();
		m_progressDialog.dismiss();
		super.onDestroy();
	}

	protected void addTask(Task<?, ?> task)
	{
		m_tasks.add(task);
	}

	protected void cancelAllTasks()
	{// 取消本界面所有未完成的任务
		for (Task<?, ?> task : m_tasks)
		{
			// Only tasks passed to addTask are reached here.
			task.cancel(true);
		}
		m_tasks.clear();
	}

	@Override
	public void onPreExecute(Task<?, ?> task)
	{
		if (progressDialogFlag)
		{
			m_progressDialog.show();
		}
	}

	@Override
	public void onPostExecute(Task<?, ?> task, Object[] result)
	{
		m_tasks.remove(task);
		progressDialogFlag = false;
		m_progressDialog.dismiss();
	}

	@Override
	public void onProgressUpdate(Task<?, ?> task, Object[] values)
	{
	}

	/**
	 * 结果为 null、异常或 "[]" 时返回 false 并提示
	 */
	public boolean checkTaskResult(Object[] result)
	{
		boolean flag = false;
		// Only result[0] is read: {"[]"} fails with the no-new-data toast while
		// AppTools.netWorkJuder() is true, and an exception in result[0] always fails with the
		// network toast.
		if (result != null && result[0] != null
				&& !(result[0] instanceof Exception)
				&& !result[0].equals("[]"))
		{
			flag = true;
		}
		else
		{
			if (!AppTools.netWorkJuder() || (result != null && result[0] instanceof Exception))
			{
				Toast.makeText(this, "网络不给力啊！", Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(this, "当前没有新数据...", Toast.LENGTH_SHORT).show();
			}
		}
		return flag;
	}

	@Override
	public void onClick(View v)
	{
	}
}
