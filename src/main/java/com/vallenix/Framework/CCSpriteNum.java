/*
 * Draws a number string with a CCLabelAtlas glyph strip. SetText maps each character through
 * m_CharList to its glyph index and passes the atlas the character '0' + index. It also resizes
 * the node to the text width and re-applies alignment. SetPosition keeps the caller's anchor x and
 * y and offsets the node for left, right or center alignment, so later width changes can be
 * re-aligned from the same anchor.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.ccColor3B;

public class CCSpriteNum extends CCNode {

	public final static int ALIGN_LEFT	= 0;
	public final static int ALIGN_RIGHT	= 1;
	public final static int ALIGN_CENTER= 2;

	public CCLabelAtlas m_labelatlas;

	/**
	 * Glyph order of the atlas image: the position of a character in this list is its cell index
	 * in the strip.
	 */
	ArrayList<Character> m_CharList = new ArrayList<Character>();

	String m_sText = "0";
	
	/**
	 * Pixel size of one glyph cell; the node width is always text length times m_iWidth.
	 */
	int m_iWidth;	//const
	int m_iHeight;	//const
	int m_iAlign;	//const
	/**
	 * Width of the box used for ALIGN_CENTER; the two shorter factories pass 0.
	 */
	int m_iDrawWidth;	//const

	float m_x;
	float m_y;
	boolean m_bAnchorPointCenter;

	private CCSpriteNum(String spritefile, int imgwidth, int imgheight, int align, int drawwidth) {

		m_iWidth   = imgwidth;
		m_iHeight  = imgheight;
		m_iAlign   = align;
		m_iDrawWidth = drawwidth;

		// The default map is '0'..'9' at indexes 0..9. For other glyphs call ResetChar, then
		// AddChar in strip order. For example, AddChar("0123456789,") puts ',' at index 10, which
		// reaches the atlas as ':' ('0' + 10).
		for (int i=0; i<10; i++) {
			AddChar((char)('0' + i));
		}

		m_labelatlas = Cocos2dManager.MakeLabelAtlas(m_sText, spritefile, m_iWidth, m_iHeight);
		// The initial text "0" gives a content size of one cell, e.g. 20 x height for 20-pixel
		// glyphs.
		setContentSize(m_sText.length()*m_iWidth, m_iHeight);
		Cocos2dManager.AddChild(this, m_labelatlas, 0, 0);
	}

	public static CCSpriteNum sprite(String spritefile, int imgwidth, int imgheight, int align) {
		return new CCSpriteNum(spritefile, imgwidth, imgheight, align, 0);
	}
	
	public static CCSpriteNum sprite(String spritefile, int imgwidth, int imgheight, int align, int drawwidth) {
		return new CCSpriteNum(spritefile, imgwidth, imgheight, align, drawwidth);
	}

	public static CCSpriteNum sprite(String spritefile, int imgwidth, int imgheight, int align, int drawwidth, boolean bAnchorPointCenter) {
		
		CCSpriteNum spriteNum = new CCSpriteNum(spritefile, imgwidth, imgheight, align, drawwidth);
		spriteNum.m_bAnchorPointCenter = bAnchorPointCenter;
		
		return spriteNum;
	}
	
	public void AddChar(char ch) {
		m_CharList.add(ch);
	}
	
	public void AddChar(String str) {
		for (int i=0; i<str.length(); i++) {
			m_CharList.add(str.charAt(i));
		}
	}
	
	public void ResetChar() {
		m_CharList.clear();
	}
	
	public void SetColor(ccColor3B color) {
		m_labelatlas.setColor(color);
	}

	public void SetText(String text) { 
		m_sText = text;
		
		// Both this node and the atlas are resized to the new text, e.g. "1234" with 20-pixel
		// cells gives 80 wide.
		setContentSize(m_sText.length()*m_iWidth, m_iHeight);
		m_labelatlas.setContentSize(m_sText.length()*m_iWidth, m_iHeight);
		
		StringBuilder sb = new StringBuilder();

		for (int j=0; j<m_sText.length(); j++) {
			// Any character missing from m_CharList falls back to index 0 and draws the first
			// glyph.
			int i = CharToIndex(m_sText.charAt(j));
			
			sb.append((char)('0' + i));
		}
		
		m_labelatlas.setString(sb.toString());
		
		// The width may have changed, so right or center alignment is recomputed from the stored
		// anchor; when m_bAnchorPointCenter is true the position is left untouched.
		if(m_bAnchorPointCenter == false)
			SetPosition(m_x, m_y);
	}

	public void SetPosition(float x, float y) {
		m_x = x;
		m_y = y;

		if (m_iAlign == ALIGN_LEFT) {
			setPosition(m_x, m_y);
		} else if (m_iAlign == ALIGN_RIGHT) {
			// Here x is the right edge: with x = 300 and a width of 80 the node is placed at 220.
			setPosition(m_x-getBoundingBox().size.getWidth(), m_y);
		} else if (m_iAlign == ALIGN_CENTER) {
			// The text is centered inside a box m_iDrawWidth wide that starts at x. With x = 100,
			// drawwidth 200 and width 80 the node goes to 160. With drawwidth 0 it shifts left by
			// half its width.
			setPosition(m_x+(m_iDrawWidth-getBoundingBox().size.getWidth())/2, m_y);
		}
	}

	public int CharToIndex(char ch) {
		// Linear search; if a character was added twice, the first index wins.
		for(int i=0; i<m_CharList.size(); i++) {
			if(m_CharList.get(i) == ch)
				return i;
		}
		
		return 0;
	}

	public void SetOpacityLabelAtlas(int opacity) {
		m_labelatlas.setOpacity(opacity);
	}

	public void RunActionLabelAtlas(CCAction action) {
		m_labelatlas.runAction(action);
	}
}
