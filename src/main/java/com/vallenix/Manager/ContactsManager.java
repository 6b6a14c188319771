/*
 * Lazily created singleton that reads the device's phone numbers from the Android contacts
 * provider into the shared m_contactList and fetches contact photos. Each loader clears the list,
 * queries phone data rows for contact id, display name and number sorted by name, strips hyphens,
 * and appends one Contact per row; the mobile loader keeps only certain prefixes. AppManager's
 * context must already be set, and reading contacts requires the contacts read permission.
 */
package com.vallenix.Manager;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ContactsManager 
{
    private static ContactsManager m_instance;
    public static ContactsManager GetInstance()
    {
          if (m_instance == null)
          {
                m_instance = new ContactsManager();
          }
          return m_instance;
    }
    
	/**
	 * Filled one entry per phone row, so a contact with two numbers appears twice with the same
	 * contact id.
	 */
	public ArrayList<Contact> m_contactList = new ArrayList<Contact>();

	private ContactsManager()
	{
	}

	public void LoadContactAllList()
	{
		m_contactList.clear();

		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String [] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
								ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
								ContactsContract.CommonDataKinds.Phone.NUMBER};
		String [] selectionArgs = null;
		String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

		Cursor contactCursor = AppManager.GetMainContext().getContentResolver().query(uri,projection,null, selectionArgs, sortOrder);
		if (contactCursor != null)
		{
			if (contactCursor.moveToFirst()) 
			{
				do 
				{
					// Column indexes 0, 1 and 2 follow the order of the projection.
					long contactID = contactCursor.getLong(0);
					String name = contactCursor.getString(1);
					// A number written with hyphens between digit groups is stored as digits only.
					String phoneNum = contactCursor.getString(2).replaceAll("-", "");
					
					m_contactList.add(new Contact(contactID, name, phoneNum));
		        } 
				while (contactCursor.moveToNext());
			}
			contactCursor.close();
		}
	}

	public void LoadContactMobilePhoneList()
	{
		m_contactList.clear();

		Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
		String [] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
								ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
								ContactsContract.CommonDataKinds.Phone.NUMBER};
		String [] selectionArgs = null;
		String sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC";

		Cursor contactCursor = AppManager.GetMainContext().getContentResolver().query(uri,projection,null, selectionArgs, sortOrder);
		if (contactCursor != null)
		{
			if (contactCursor.moveToFirst()) 
			{
				do 
				{
					long contactID = contactCursor.getLong(0);
					String name = contactCursor.getString(1);
					String phoneNum = contactCursor.getString(2).replaceAll("-", "");
					
					// The prefix test runs on the hyphen-free number, so formatted numbers still
					// match; a number that starts with a country code matches none of these
					// prefixes and is skipped.
					if (phoneNum.startsWith("010") || phoneNum.startsWith("011") || phoneNum.startsWith("017") || phoneNum.startsWith("016") || phoneNum.startsWith("019") || phoneNum.startsWith("018"))
						m_contactList.add(new Contact(contactID, name, phoneNum));
		        } 
				while (contactCursor.moveToNext());
			}
			contactCursor.close();
		}		
	}    
    
	public void CheckLoadContactMobilePhoneList()
	{
		// Loads only when the list is empty, so an earlier LoadContactAllList result is kept and
		// not narrowed to mobile numbers.
		if (m_contactList.size() <= 0)
		{
			LoadContactMobilePhoneList();
		}
	}
	
	/**
	 * Resized bitmap를 얻으려면 이 함수보다는 아래 함수를 사용하는 것이 좋다.
	 */
	public Bitmap GetPhoto(long contactID)
	{
		Bitmap bitmap = null;
		
		Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactID);
		// The contact URI is built from the id; when the contact has no photo the stream is null
		// and the method returns null.
		InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(AppManager.GetMainContext().getContentResolver(), uri);
		if( inputStream != null) 
		{
			bitmap = BitmapFactory.decodeStream(inputStream);
			try { inputStream.close(); } catch (IOException e) {}
		}
		return bitmap;
	}
	
	/**
	 * 입력받은 크기로 조정한 사진 비트맵을 얻는다.
	 */
	public Bitmap GetPhotoResized(long contactID, int width, int height)
	{
		Bitmap bitmap = null;
		
		bitmap = GetPhoto(contactID);
		
		if (bitmap != null)
		{
			// Scales only when the size differs, and does not keep the aspect ratio: a 96x96 photo
			// asked for at 48x64 is stretched.
			if (bitmap != null && (bitmap.getWidth() != width || bitmap.getHeight() != height))
			{
				bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
			}
		}
		return bitmap;
	}

	public void PrintList()
	{
		// Logs the count and then each entry under the tag ContactsManager.
		Log.d("ContactsManager", "전화번호부 개수 : " + m_contactList.size());
		
		for (int i = 0; i < m_contactList.size(); i++)
		{
			Contact contact = m_contactList.get(i);
			long id = contact.GetContactID();
			String name = contact.GetName();
			String phoneNum = contact.GetPhoneNum();
			Log.d("ContactsManager", "id = " + id + " " + name  + " " + phoneNum);
		}
	}
}
