/*
 * Runs one Task at a time on an AsyncTask background thread. Start first cancels any task it still
 * holds, then creates and executes a new one. onPostExecute clears the reference after run
 * returns, so m_AsyncTask is non-null only while a started task has not finished or been
 * cancelled. Destroy calls cancel(false), which does not interrupt a run already in progress.
 */
package com.vallenix.Framework;

import android.os.AsyncTask;

//===================================================================================================
//==================================================================================================
// Thread 핸들
//===================================================================================================
public class ThreadTask
{
    private AsyncTask<Void, Void, Void> m_AsyncTask = null;

    // 백그라운드에서 실행할 작업
    public abstract static class Task
    {
        public Task()
        {
        }

        public abstract void run();
    }

    public ThreadTask()
    {
    }

    //------------------------------------------------------------------------------------------------
    // 태스크를 시작하다.
    //------------------------------------------------------------------------------------------------
    public void Start(final Task task)
    {
        // The previous task is only marked cancelled, so its run may still be executing alongside
        // the new one.
        Destroy();
        m_AsyncTask = new AsyncTask<Void, Void, Void>()
        {
            @Override
            protected Void doInBackground(Void... params)
            {
                task.run();
                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {
                // Clears the reference once run finishes, so a later Destroy does not cancel a
                // task that has already completed.
                m_AsyncTask = null;
            }
        };
        // The three nulls fill the varargs parameter that doInBackground ignores.
        m_AsyncTask.execute(null, null, null);
    }

    //------------------------------------------------------------------------------------------------
    // 태스크를 제거한다.
    //------------------------------------------------------------------------------------------------
    public void Destroy()
    {
        if (m_AsyncTask != null)
            m_AsyncTask.cancel(false);
        m_AsyncTask = null;
    }
}
