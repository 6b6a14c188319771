/*
 * Plain data holder for one phone contact entry: its contact id, display name and phone number.
 * ContactsManager fills it from the contacts provider and stores the number without hyphens.
 */
package com.vallenix.Manager;

public class Contact 
{
	private long    m_lContactID;
	private String  m_sName;
	private String  m_sPhoneNum;  // 전화번호는 '-'를 빼고 저장한다.
	
	public Contact()
	{
		
	}
	
	public Contact(long contactID, String name, String phoneNum)
	{
		m_lContactID = contactID;
		m_sName = name;
		m_sPhoneNum = phoneNum;
	}
	
	public long GetContactID()
	{
		return m_lContactID;
	}
	
	public void SetContactID(long contactID)
	{
		m_lContactID = contactID;
	}
	
	public String GetName()
	{
		return m_sName;
	}
	
	public void SetName(String name)
	{
		m_sName = name;
	}
	
	public String GetPhoneNum()
	{
		return m_sPhoneNum;
	}
	
	public void SetPhoneNum(String phoneNum)
	{
		m_sPhoneNum = phoneNum;
	}
}
