/*
 * Stores key-value settings in memory as one text buffer of lines in the form "_key=value\n",
 * saved in encrypted form. Ready loads the buffer: it decrypts the secured file into a plain file,
 * reads its bytes and deletes the plain file. ReadyWrite starts an empty buffer instead. The Write
 * methods edit the buffer. CommitWrite writes it, encrypts it and discards it. Ready or ReadyWrite
 * must come before any read or write, since those methods use m_Buffer directly. Typed values are
 * stored as strings and fall back to the caller's default when missing or unparsable.
 */
package com.vallenix.Framework;

import android.content.Context;

import com.vallenix.Manager.AppManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

//===================================================================================================
public class TextPref
{
	String m_sFileName;
	String m_sFileNameSecurity;
	StringBuilder m_Buffer;

	//------------------------------------------------------------------------------------------------
	public TextPref(String sFileName)
	{
		m_sFileName = sFileName;
		// The encrypted copy takes a "._" prefix, so "save.txt" is stored as "._save.txt"; the
		// plain file exists only during a load or a commit.
		m_sFileNameSecurity = "._" + sFileName;
	}

	//------------------------------------------------------------------------------------------------
	public TextPref(byte[] buffer)
	{
		// Builds a store from bytes already in memory, decoded with the platform default charset;
		// no file names are set, so Ready returns true without touching disk.
		m_Buffer = new StringBuilder(buffer.length);
		m_Buffer.append(new String(buffer));
	}

	//------------------------------------------------------------------------------------------------
	public void Reset()
	{
		// Deletes both the plain and encrypted files but leaves any loaded buffer as it is.
		AppManager.GetMainActivity().getFileStreamPath(m_sFileName).delete();
		AppManager.GetMainActivity().getFileStreamPath(m_sFileNameSecurity).delete();
	}

	//------------------------------------------------------------------------------------------------
	public boolean Ready()
	{
		boolean ret = false;

		// A buffer that is already loaded is reused, so the file is read again only after EndReady
		// or CommitWrite has cleared it.
		if (m_Buffer != null)
		{
			ret = true;
		}
		else
		{
			try
			{
				// 보안 처리된 파일을 복호화한다.
				FileSecurity.Decrypt(m_sFileNameSecurity, m_sFileName);

				FileInputStream fis = AppManager.GetMainContext().openFileInput(m_sFileName);
				DataInputStream dis = new DataInputStream(fis);

				// The array is sized by available(), which for this file stream is the number of
				// bytes left to read.
				int size = dis.available();
				byte[] buffer = new byte[size];
				while (dis.read(buffer) != -1)
				{
				}

				fis.close();
				dis.close();
				// 읽은 후 복호화된 파일을 제거한다.
				AppManager.GetMainActivity().getFileStreamPath(m_sFileName).delete();

				// TextPref 버퍼를 생성한다.
				m_Buffer = new StringBuilder(size);
				m_Buffer.append(new String(buffer));
				ret = true;
			}
			catch (Exception e)
			{
				// Any failure, such as no saved file yet, leaves an empty store holding one space,
				// and the method returns false, so callers can tell a new store from a loaded one.
				m_Buffer = new StringBuilder();
				m_Buffer.append(" ");
			}
		}
		return ret;
	}

	//------------------------------------------------------------------------------------------------
	public void ReadyWrite()
	{
		m_Buffer = new StringBuilder();
		// Starts from the same single-space content as a failed load, discarding whatever was
		// loaded before.
		m_Buffer.append(" ");
	}

	//------------------------------------------------------------------------------------------------
	public void CommitWrite()
	{
		// 입력된 데이터를 FLASH에 저장한다.
		try
		{
			// MODE_PRIVATE replaces any existing plain file of this name.
			FileOutputStream fos = AppManager.GetMainContext().openFileOutput(m_sFileName, Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);

			dos.write(m_Buffer.toString().getBytes());
			fos.close();
			dos.close();

			// 보안을 위한 전후 처리를 한다.
			FileSecurity.Encrypt(m_sFileName, m_sFileNameSecurity);

			// 처리후 TextPref파일을 제거한다.
			// Only the encrypted copy remains after a commit. The buffer is dropped even if the
			// commit fails, so Ready or ReadyWrite must run again before further access.
			AppManager.GetMainActivity().getFileStreamPath(m_sFileName).delete();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_Buffer = null;
	}

	//------------------------------------------------------------------------------------------------
	public void EndReady()
	{
		// Drops the buffer without saving; changes since the last commit are lost, and the next
		// Ready reloads from disk.
		m_Buffer = null;
	}

	//------------------------------------------------------------------------------------------------
	public int FindIdx(String key)
	{
		int ret = -1;

		// Returns the index just past "=", where the value begins: for " _lv=3\n" and key "lv",
		// "_lv=" is found at 1, giving 5.
		String key2 = "_" + key + "=";
		int idx = m_Buffer.indexOf(key2);
		if (idx != -1)
			ret = idx + key2.length();

		return ret;
	}

	//------------------------------------------------------------------------------------------------
	public void WriteString(String name, String value)
	{
		int idx = FindIdx(name);
		if (idx == -1)
		{
			// A new key is appended as a complete line at the end of the buffer.
			m_Buffer.append("_");
			m_Buffer.append(name);
			m_Buffer.append("=");
			m_Buffer.append(value);
			m_Buffer.append("\n");
		}
		else
		{
			// Replaces only the text between the value start and its newline: setting lv to 12 in
			// " _lv=3\n" deletes the "3" at index 5 and inserts "12", giving " _lv=12\n".
			int end = m_Buffer.indexOf("\n", idx);
			m_Buffer.delete(idx, end);
			m_Buffer.insert(idx, value);
		}
	}

	//------------------------------------------------------------------------------------------------
	public String ReadString(String name, String defaultValue)
	{
		String value = defaultValue;
		int idx = FindIdx(name);
		if (idx != -1)
		{
			int end = m_Buffer.indexOf("\n", idx);
			// The value runs from just after "=" up to, but not including, the line's newline.
			value = m_Buffer.substring(idx, end);
		}
		return value;
	}

	//------------------------------------------------------------------------------------------------
	public void WriteInt(String name, int value)
	{
		WriteString(name, Integer.toString(value));
	}

	//------------------------------------------------------------------------------------------------
	public int ReadInt(String name, int defaultValue)
	{
		int value = defaultValue;

		// "_none" marks a missing key, so a stored value of exactly "_none" also yields the
		// default; a parse failure keeps the default as well.
		String res = ReadString(name, "_none");
		if (!res.equals("_none"))
		{
			try
			{
				value = Integer.parseInt(res);
			}
			catch (Exception e)
			{
			}
		}
		return value;
	}

	//------------------------------------------------------------------------------------------------
	public void WriteFloat(String name, float value)
	{
		WriteString(name, Float.toString(value));
	}

	//------------------------------------------------------------------------------------------------
	public float ReadFloat(String name, float defaultValue)
	{
		float value = defaultValue;

		String res = ReadString(name, "_none");
		if (!res.equals("_none"))
		{
			try
			{
				value = Float.parseFloat(res);
			}
			catch (Exception e)
			{
			}
		}
		return value;
	}

	//------------------------------------------------------------------------------------------------
	public void WriteLong(String name, long value)
	{
		WriteString(name, Long.toString(value));
	}

	//------------------------------------------------------------------------------------------------
	public long ReadLong(String name, long defaultValue)
	{
		long value = defaultValue;

		String res = ReadString(name, "_none");
		if (!res.equals("_none"))
		{
			try
			{
				value = Long.parseLong(res);
			}
			catch (Exception e)
			{
			}
		}
		return value;
	}

	//------------------------------------------------------------------------------------------------
	public void WriteBoolean(String name, boolean value)
	{
		WriteString(name, (value ? "1" : "0"));
	}

	//------------------------------------------------------------------------------------------------
	public boolean ReadBoolean(String name, boolean defaultValue)
	{
		boolean value = defaultValue;

		String res = ReadString(name, "_none");
		if (!res.equals("_none"))
		{
			try
			{
				// Only "1" reads as true; any other stored text reads as false rather than the
				// default.
				value = (res.equals("1") ? true : false);
			}
			catch (Exception e)
			{
			}
		}
		return value;
	}

	//------------------------------------------------------------------------------------------------
	public void DeleteKey(String name)
	{
		int idx = FindIdx(name);
		if (idx != -1)
		{
			// Index arithmetic: idx - (name.length() + 2) steps back over "_", the name and "=";
			// in " _lv=3\n", idx 5 - 4 = 1 and end is 6, so delete(1, 7) leaves " ".
			int end = m_Buffer.indexOf("\n", idx);
			// "_" + name + "=" 부터 줄바꿈까지 제거한다.
			m_Buffer.delete(idx - (name.length() + 2), end + 1);
		}
	}

	//------------------------------------------------------------------------------------------------
	// 텍스트프리퍼 바이트를 얻는다.
	//------------------------------------------------------------------------------------------------
	public byte[] GetBytes()
	{
		byte[] ret = null;

		// Returns null before Ready or ReadyWrite, and after CommitWrite or EndReady.
		if (m_Buffer == null)
			ret = null;
		else
			ret = m_Buffer.toString().getBytes();

		return ret;
	}
}
