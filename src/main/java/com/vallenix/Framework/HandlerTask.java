/*
 * Keeps an ordered list of tasks and uses a message's what value as the index into that list, so
 * sending message i runs task i on the thread that owns the Handler. Start and StartDelayed first
 * remove any pending message for the same index, so each index has at most one pending run. After
 * Destroy the handler and list are null, and the Start and Stop methods return early.
 */
package com.vallenix.Framework;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class HandlerTask  {

	public static abstract class Task {
		public abstract void run();
	}

	ArrayList<Task> m_TaskList = new ArrayList<Task>();

	Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			// msg.what is the task index; it must be a valid position in m_TaskList.
			m_TaskList.get(msg.what).run();
		}
	};
	
	public void AddTask(Task task) {

		m_TaskList.add(task);
	}
	
	public void AddTaskStart(Task task) {

		m_TaskList.add(task);
		
		// The new task's index is the last slot, e.g. the third added task runs as message 2.
		Start(m_TaskList.size() - 1);
	}
	
	public void AddTaskStartDelayed(int delaytime, Task task) {
		
		m_TaskList.add(task);
		
		StartDelayed(m_TaskList.size() - 1, delaytime);
	}
	
	public void Start() {
		
		// Guards against use after Destroy and against an empty list.
		if (m_TaskList == null || m_Handler == null || m_TaskList.size() == 0)
			return;
		
		// Removing a pending run first turns a repeated Start into a restart rather than a second
		// run.
		Stop(0);
		
		m_Handler.sendEmptyMessage(0);
	}

	public void Start(int index) {

		if (m_TaskList == null || m_Handler == null || m_TaskList.size() == 0)
			return;
		
		Stop(index);
		
		m_Handler.sendEmptyMessage(index);
	}
	
	public void StartDelayed(int delaytime) {
		
		if (m_TaskList == null || m_Handler == null || m_TaskList.size() == 0)
			return;
			
		Stop(0);
		
		m_Handler.sendEmptyMessageDelayed(0, delaytime);
	}
	
	public void StartDelayed(int index, int delaytime) {
		
		if (m_TaskList == null || m_Handler == null || m_TaskList.size() == 0)
			return;
		
		Stop(index);
		
		m_Handler.sendEmptyMessageDelayed(index, delaytime);
	}
	
	public void Stop() {
		
		if (m_TaskList == null || m_Handler == null)
			return;
		
		// Removes messages for indexes 0 up to size - 1, which covers every message this class can
		// send.
		for(int i=0; i<m_TaskList.size(); i++) {
			
			m_Handler.removeMessages(i);
		}
	}
	
	public void Stop(int index) {
		
		if (m_Handler == null)
			return;
		
		m_Handler.removeMessages(index);
	}

	public void Destroy() {

		// Pending messages are removed before the handler reference is dropped, since they cannot
		// be reached afterwards.
		for(int i=0; i<m_TaskList.size(); i++) {

			m_Handler.removeMessages(i);
		}

		m_Handler = null;
		m_TaskList.clear();
		m_TaskList = null;
	}
}
