package com.vallenix.Manager;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/**
 * 에셋 매니저.
 */
public class ResourcesManager
{
	
	/** 인스턴스. */
	private static ResourcesManager m_instance = null;
	
	 /** 에셋. */
	private Resources m_resources;
	
	/**
	 * 인스턴스 가져오기.
	 * @return
	 */
	public static ResourcesManager GetInstance()
	{
		// This is not synchronized, so the first calls must come from a single thread.
		if(m_instance == null)
		{
			m_instance = new ResourcesManager();
		}
		return m_instance;
	}	
	
	/**
	 * Constructor.
	 */
	private ResourcesManager()
	{
		
	}
	
	/**
	 * 해제.
	 */
	public void Destroy()
	{
		m_resources = null;
		// After Destroy, GetInstance creates a new manager with no Resources until SetResources is
		// called again.
		m_instance = null;
	}
	
	/**
	 * 에셋 세팅.
	 * @param resources
	 */
	public void SetResources(Resources resources)
	{
		m_resources = resources;
	}	
	
	/**
	 * 에셋 가져오기.
	 * @return
	 */
	public Resources GetResources()
	{
		return m_resources;
	}
	
	/**
	 * LCD Width 가져오기.
	 * @return
	 */
	public int GetLCDWidth()
	{
		// All display getters need SetResources to have been called first, or they throw on null.
		return m_resources.getDisplayMetrics().widthPixels;
	}
	
	/**
	 * LCD Height 가져오기.
	 * @return
	 */
	public int GetLCDHeight()
	{
		return m_resources.getDisplayMetrics().heightPixels;
	}
	
	/**
	 * DPI 밀도 가져오기.
	 * @return
	 */
	public float GetDensity()
	{	
		return m_resources.getDisplayMetrics().density;
	}
	
	/**
	 * DPI 가져오기.
	 * @return
	 */
	public int GetDensityDpi()
	{
		return m_resources.getDisplayMetrics().densityDpi;
	}
	
	/**
	 * 비트맵 로드.
	 * @param drawable
	 * @param bitmapConfig
	 * @return
	 */
	public Bitmap LoadBitmap(Drawable drawable, Bitmap.Config bitmapConfig) 
	{
		// The intrinsic size must be positive. Drawables without one, such as colors that return
		// -1, make createBitmap throw.
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		Bitmap bitmap = Bitmap.createBitmap(width, height, bitmapConfig);
		Canvas canvas = new Canvas(bitmap);
		// The bounds must match the bitmap, or the drawable draws at its previous or empty bounds.
		drawable.setBounds(0, 0, width, height); //additional steps for tiling
		drawable.draw(canvas);
		return bitmap;
	}	
	
	/**
	 * 리소스 비트맵 가져오기.
	 * @param id
	 * @return
	 */
	public Bitmap GetResourceBitmap(int id)
	{
		return BitmapFactory.decodeResource(m_resources, id);
	}
	
	/**
	 * 리소스 비트맵 가져오기.
	 * @param id
	 * @param inSampleSize
	 * @return
	 */
	public Bitmap GetResourceBitmap(int id, int inSampleSize)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The decoder treats this as a power of 2. For example, 4 shrinks a 1024×768 image to
		// 256×192, and values of 1 or less mean full size.
		options.inSampleSize = inSampleSize;
		return BitmapFactory.decodeResource(m_resources, id, options);
	}	
	
	/**
	 * 리소스 비트맵 가져오기. 32bit.
	 * @param id
	 * @return
	 */
	public Bitmap GetResourceBitmap32Bit(int id)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeResource(m_resources, id, options);
	}	
	
	/**
	 * 리소스 비트맵 가져오기. 16bit.
	 * @param id
	 * @return
	 */
	public Bitmap GetResourceBitmap16Bit(int id)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeResource(m_resources, id, options);
	}	
	
	/**
	 * 비트맵 드로어블 가져오기.
	 * @param id
	 * @return
	 */
	public Bitmap GetBitmapDrawableBitmap(int id)
	{
		// The cast fails for resources that are not bitmap drawables, such as XML shapes or
		// nine-patch drawables.
		BitmapDrawable drawable = (BitmapDrawable) GetResources().getDrawable(id);
		// The returned bitmap may be shared with the drawable cache, so modifying or recycling it
		// can affect other users of the same resource.
		return drawable.getBitmap(); 		
	}
	
	/**
	 * 회전 비트맵 가져오기.
	 * @param id
	 * @param fDegree
	 * @return
	 */
	public Bitmap GetRotationBitmap(int id, float fDegree) 
	{
		Matrix matrix = new Matrix();
		matrix.postRotate(fDegree);

		Bitmap sourceBitmap = GetBitmapDrawableBitmap(id);
		// This creates a new bitmap. Its size grows for angles that are not multiples of 90,
		// because it takes the rotated bounding box.
		return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(),
				matrix, false);
	}	
	
	/**
	 * 회전 비트맵 가져오기.
	 * @param bmp
	 * @param fDegree
	 * @return
	 */
	public Bitmap GetRotationBitmap(Bitmap bmp, float fDegree) 
	{
		Matrix matrix = new Matrix();
		matrix.postRotate(fDegree);

		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(),
				matrix, false);
	}	
	
	/**
	 * 반전 비트맵 가져오기.
	 * @param id
	 * @param bVertical
	 * @return
	 */
	public Bitmap GetReverseBitmap(int id, boolean bVertical)
	{
		Matrix matrix = new Matrix();
		
		// A negative scale mirrors the image. createBitmap moves the result back to the origin, so
		// the size stays the same.
		if(bVertical) matrix.setScale(1, -1);
		else matrix.setScale(-1, 1);
		
		Bitmap sourceBitmap = GetBitmapDrawableBitmap(id);
		return Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), matrix,
				false);
	}	
	
	/**
	 * 반전 비트맵 가져오기.
	 * @param bmp
	 * @param bVertical
	 * @return
	 */
	public Bitmap GetReverseBitmap(Bitmap bmp, boolean bVertical)
	{
		Matrix matrix = new Matrix();
		
		if(bVertical) matrix.setScale(1, -1);
		else matrix.setScale(-1, 1);
				
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
				false);
	}	
	
	/**
	 * 배율 반전 비트맵 가져오기.
	 * @param bmp
	 * @param sx
	 * @param sy
	 * @return
	 */
	public Bitmap GetReverseBitmap(Bitmap bmp, float sx, float sy)
	{
		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);
				
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
				false);
	}	
	
	/**
	 * 반전 회전 비트맵 가져오기.
	 * @param id
	 * @param fDegree
	 * @param bVertical
	 * @return
	 */
	public Bitmap GetRotationReverseBitmap(int id, float fDegree, boolean bVertical)
	{
		// Mirroring happens before rotation. Swapping the order gives a different result for
		// angles other than 0 and 180.
		Bitmap reverseBitmap = GetReverseBitmap(id, bVertical);
		return GetRotationBitmap(reverseBitmap, fDegree);
	}	
	
	/**
	 * 왜곡(기울임) 효과 가져오기.
	 * @param bmp
	 * @param sx
	 * @param sy
	 * @return
	 */
	public Bitmap GetSkewBitmap(Bitmap bmp, float sx, float sy)
	{
		Matrix matrix = new Matrix();
		matrix.postSkew(sx, sy);
		
		return Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix,
				false);
	}	
	
	/**
	 * 32bit 드로어블 비트맵 가져오기.
	 * @param id
	 * @return
	 */
	public Bitmap Get32bitBitmapDrawableBitmap(int id)
	{
		return LoadBitmap(GetResources().getDrawable(id), Bitmap.Config.ARGB_8888);		
	}
	
	/**
	 * 16bit 드로어블 비트맵 가져오기.
	 * @param id
	 * @return
	 */
	public Bitmap Get16bitBitmapDrawableBitmap(int id)
	{
		return LoadBitmap(GetResources().getDrawable(id), Bitmap.Config.RGB_565);		
	}	
	
	/**
	 * 비트맵 드로어블 카피본.
	 * @param id
	 * @return
	 */
	public Bitmap GetBitmapDrawableBitmap32bitCopy(int id)
	{
		BitmapDrawable drawable = (BitmapDrawable) GetResources().getDrawable(id);
		return drawable.getBitmap().copy(Bitmap.Config.ARGB_8888,  true);
	}	
	
	/**
	 * 비트맵 드로어블 카피본.
	 * @param id
	 * @return
	 */
	public Bitmap GetBitmapDrawableBitmap16bitCopy(int id)
	{
		BitmapDrawable drawable = (BitmapDrawable) GetResources().getDrawable(id);
		return drawable.getBitmap().copy(Bitmap.Config.RGB_565,  true);
	}	
	
	/**
	 * 크기 조정 비트맵 가져오기.
	 * @param id
	 * @param width
	 * @param height
	 * @return
	 */
	public Bitmap GetResBitmap(int id, int width, int height)
	{
		BitmapDrawable drawable = (BitmapDrawable) GetResources().getDrawable(id);
		return Bitmap.createScaledBitmap(drawable.getBitmap(), width, height, true);
	}	
	
	
	public Bitmap GetAssetBitmapImmutable(String filename)
	{
		Bitmap imgBitmap = null;
		try (InputStream is = AppManager.GetMainActivity().getAssets().open(filename))
		{
		    // Any failure, such as a missing file or a non-bitmap asset, is swallowed and returns
		    // null.
		    BitmapDrawable drawable = (BitmapDrawable) Drawable.createFromStream(is, null);
		    imgBitmap = drawable.getBitmap();
		}
		catch (Exception e)
		{
			
		}
		
	    return imgBitmap;
	}	
	
	public Bitmap GetAssetBitmapMutable(String filename)
	{
		Bitmap imgBitmap = null;
		try (InputStream is = AppManager.GetMainActivity().getAssets().open(filename))
		{
		    BitmapDrawable drawable = (BitmapDrawable) Drawable.createFromStream(is, null);
		    imgBitmap = drawable.getBitmap();
		}		
		catch  (Exception e)
		{
			return null; 
		}
		
		// The copy is mutable and independent of the decoded bitmap. It takes the source's config,
		// which can be null for some formats.
		return imgBitmap.copy(imgBitmap.getConfig(), true);
	}	
	
	/**
	 * 비트맵 파일 읽기.
	 * @param filepath
	 * @return
	 */
	public Bitmap GetLocalBitmap(String filepath)
	{
		return BitmapFactory.decodeFile(filepath);
	}
	
}
