/*
 * Runs one Task once, either right away through the message queue or after delaytime milliseconds,
 * on the thread whose Looper created the Handler. Each Start builds a fresh instance, and Destroy
 * runs after the task so that instance never fires again.
 */
package com.vallenix.Framework;

import android.os.Handler;
import android.os.Message;

public class DelayTask  {


	public static abstract class Task {
		public abstract void run();
	}

	private Task m_Task;
	private Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			
			if(m_Task != null)
				m_Task.run();

			// Removing message 0 and dropping the handler ends this one-shot instance after its
			// single run.
			Destroy();
		}
	};
	
	public static void Start(int delaytime, Task task) {

		DelayTask dt = new DelayTask();
		dt.m_Task = task;
		dt.m_Handler.sendEmptyMessageDelayed(0, delaytime);
	}

	public static void Start(Task task) {
		
		DelayTask dt = new DelayTask();
		dt.m_Task = task;
		dt.m_Handler.sendEmptyMessage(0);
	}
	
	public void Destroy() {		
		m_Handler.removeMessages(0);
		m_Handler = null;
	}
	
	
}
