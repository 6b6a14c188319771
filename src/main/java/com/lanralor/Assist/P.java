package com.lanralor.Assist;

/*인앱 결제 보관: 게임에서 결제를 호출하지 않음*/
public class P {
	private static P m_instance = null;
	/**
	 * Created on the first call and the same instance is returned after that.
	 */
	public static P GetInstance() { if(m_instance==null) m_instance = new P(); return m_instance; }
}
