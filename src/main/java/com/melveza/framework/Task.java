/*
 * Routes every AsyncTask callback to one TaskListener, passing the task itself so a shared
 * listener can tell tasks apart by the integer id set with setId. Subclasses supply the background
 * work, whose Object[] result reaches the listener's onPostExecute.
 */
package com.melveza.framework;

import android.os.AsyncTask;

public class Task<R, S> extends AsyncTask<R, S, Object[]>
{
	private int m_id;
	private TaskListener m_listener;

	/**
	 * The listener must be non-null, since each callback calls it without a check.
	 */
	public Task(TaskListener listener)
	{
		this.m_listener = listener;
	}

	protected TaskListener getListener()
	{
		return this.m_listener;
	}

	@Override
	protected void onPreExecute()
	{
		this.m_listener.onPreExecute(this);
	}

	@Override
	protected void onPostExecute(Object[] result)
	{
		this.m_listener.onPostExecute(this, result);
	}

	@Override
	protected void onProgressUpdate(S... progresses)
	{
		this.m_listener.onProgressUpdate(this, progresses);
	}

	@Override
	protected Object[] doInBackground(R... params)
	{// 异步执行的代码
		// Subclasses override this; the base version returns null, so the listener's onPostExecute
		// then receives a null result.
		return null;
	}

	public void setId(int id)
	{
		this.m_id = id;
	}

	public int getId()
	{
		return this.m_id;
	}

	public interface TaskListener
	{
		void onPreExecute(Task<?, ?> task);

		void onPostExecute(Task<?, ?> task, Object[] result);

		void onProgressUpdate(Task<?, ?> task, Object[] values);
	}
}
