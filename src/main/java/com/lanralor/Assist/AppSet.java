package com.lanralor.Assist;

import com.lanralor.Activity.AppStartActivity;

/*앱 설정: 공지사항*/
public class AppSet {
	private static AppSet m_instance = null;
	/**
	 * Created on the first call and the same instance is returned after that.
	 */
	public static AppSet GetInstance() { if(m_instance==null) m_instance = new AppSet(); return m_instance; }

	AppStartActivity m_Activity;

	/**
	 * Keeps the activity passed in, and a later call replaces it.
	 */
	public void onCreate(AppStartActivity a)
	{
		m_Activity = a;
	}

	/*공지사항 보기: 코드에 공지 출처가 없어 보여줄 것이 없음*/
	public void fn_공지사항보기()
	{
	}
}
