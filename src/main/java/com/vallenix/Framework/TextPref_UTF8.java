/*
 * Keeps the same "_key=value\n" line store and encrypted file handling as the byte-based
 * preferences class, but stores the whole buffer as one string. It writes with
 * DataOutputStream.writeUTF and reads with readUTF, which use a two-byte length prefix, so the
 * encoded text is limited to 65535 bytes. It can also wrap a caller's StringBuilder and return its
 * text through toString.
 */
package com.vallenix.Framework;

import android.content.Context;

import com.vallenix.Manager.AppManager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;

//===================================================================================================
public class TextPref_UTF8
{
	String m_sFileName;
	String m_sFileNameSecurity;
	StringBuilder m_Buffer;

	public TextPref_UTF8(String sFileName)
	{
		m_sFileName = sFileName;
		m_sFileNameSecurity = "._" + sFileName;
	}

	public TextPref_UTF8(byte[] buffer)
	{
		m_Buffer = new StringBuilder(buffer.length);
		m_Buffer.append(new String(buffer));
	}

	public TextPref_UTF8(StringBuilder builder)
	{
		// The builder is used as is, not copied, so edits through this object show up in the
		// caller's builder.
		m_Buffer = builder;
	}

	public void Reset()
	{
		AppManager.GetMainActivity().getFileStreamPath(m_sFileName).delete();
		AppManager.GetMainActivity().getFileStreamPath(m_sFileNameSecurity).delete();
	}

	public boolean Ready()
	{
		boolean ret = false;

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


				m_Buffer = new StringBuilder();
				try
				{
					// readUTF expects the length-prefixed format that writeUTF produces; any other
					// content throws and falls into the catch below.
					m_Buffer.append(dis.readUTF());
				}
				finally
				{
					// The finally block closes the streams and deletes the decrypted plain file
					// even when reading fails.
					fis.close();
					dis.close();
					// 읽은 후 복호화된 파일을 제거한다.
					AppManager.GetMainActivity().getFileStreamPath(m_sFileName).delete();
				}


				ret = true;
			}
			catch (Exception e)
			{
				// After a failure the store starts as a single space and Ready returns false.
				e.printStackTrace();
				m_Buffer = new StringBuilder();
				m_Buffer.append(" ");
			}
		}
		return ret;
	}

	public void ReadyWrite()
	{
		m_Buffer = new StringBuilder();
		m_Buffer.append(" ");
	}

	public void CommitWrite()
	{
		// 입력된 데이터를 FLASH에 저장한다.
		try
		{
			FileOutputStream fos = AppManager.GetMainContext().openFileOutput(m_sFileName, Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);

			String data = m_Buffer.toString();

			try
			{
				// writeUTF throws when the encoded text exceeds 65535 bytes; the outer catch then
				// skips encryption, and the buffer is still dropped afterwards.
				dos.writeUTF(data);
			}
			finally
			{
				fos.close();
				dos.close();
			}

			// 보안을 위한 전후 처리를 한다.
			FileSecurity.Encrypt(m_sFileName, m_sFileNameSecurity);

			// 처리후 TextPref파일을 제거한다.
			AppManager.GetMainActivity().getFileStreamPath(m_sFileName).delete();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		m_Buffer = null;
	}

	public void EndReady()
	{
		m_Buffer = null;
	}

	public int FindIdx(String key)
	{
		int ret = -1;

		String key2 = "_" + key + "=";
		int idx = m_Buffer.indexOf(key2);
		if (idx != -1)
			ret = idx + key2.length();

		return ret;
	}

	public void WriteString(String name, String value)
	{
		int idx = FindIdx(name);
		if (idx == -1)
		{
			m_Buffer.append("_");
			m_Buffer.append(name);
			m_Buffer.append("=");
			m_Buffer.append(value);
			m_Buffer.append("\n");
		}
		else
		{
			int end = m_Buffer.indexOf("\n", idx);
			m_Buffer.delete(idx, end);
			m_Buffer.insert(idx, value);
		}
	}

	public String ReadString(String name, String defaultValue)
	{
		String value = defaultValue;
		int idx = FindIdx(name);
		if (idx != -1)
		{
			int end = m_Buffer.indexOf("\n", idx);
			value = m_Buffer.substring(idx, end);
		}
		return value;
	}

	public void WriteInt(String name, int value)
	{
		WriteString(name, Integer.toString(value));
	}

	public int ReadInt(String name, int defaultValue)
	{
		int value = defaultValue;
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

	public void WriteFloat(String name, float value)
	{
		WriteString(name, Float.toString(value));
	}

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

	public void WriteLong(String name, long value)
	{
		WriteString(name, Long.toString(value));
	}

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

	public void WriteBoolean(String name, boolean value)
	{
		WriteString(name, (value ? "1" : "0"));
	}

	public boolean ReadBoolean(String name, boolean defaultValue)
	{
		boolean value = defaultValue;
		String res = ReadString(name, "_none");
		if (!res.equals("_none"))
		{
			try
			{
				// Only "1" counts as true; any other stored text reads as false.
				value = (res.equals("1") ? true : false);
			}
			catch (Exception e)
			{
			}
		}
		return value;
	}

	public void DeleteKey(String name)
	{
		int idx = FindIdx(name);
		if (idx != -1)
		{
			int end = m_Buffer.indexOf("\n", idx);
			// "_" + name + "=" 부터 줄바꿈까지 제거한다.
			m_Buffer.delete(idx - (name.length() + 2), end + 1);
		}
	}

	public byte[] GetBytes()
	{
		byte[] ret = null;
		if (m_Buffer == null)
			ret = null;
		else
			ret = m_Buffer.toString().getBytes();

		return ret;
	}

	@Override
	public String toString()
	{
		// Returns null when no buffer is loaded, rather than an empty string.
		String ret = null;
		if (m_Buffer == null)
			ret = null;
		else
			ret = m_Buffer.toString();

		return ret;
	}
}
