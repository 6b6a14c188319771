/*
 * Gives cocos2d scene code short names for label alignments and for the library's three- and
 * four-byte colors, plus instance helpers that build sprites, labels, layers and nodes. The
 * placement helpers do no work themselves: each AddChild variant and SetPosition hands its
 * arguments to the static Cocos2dManager, so layout rules live there. Subclasses inherit these
 * helpers as a CCNode, so a scene can call them without naming the manager or the cocos2d
 * factories.
 */
package com.vallenix.Framework;

import com.vallenix.Manager.Cocos2dManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

//==========================================================================================
//
//		Node_Base
//
//==========================================================================================
public class Node_Base extends CCNode
{
	//------------------------------------------------------------------------------------------
	// TextAlignment
	public static final CCLabel.TextAlignment LEFT = CCLabel.TextAlignment.LEFT;
	/**
	 * The alignment aliases are the CCLabel enum values themselves, so they can be passed straight
	 * to MakeLabel.
	 */
	public static final CCLabel.TextAlignment CENTER = CCLabel.TextAlignment.CENTER;
	public static final CCLabel.TextAlignment RIGHT = CCLabel.TextAlignment.RIGHT;
	
	//------------------------------------------------------------------------------------------
	// ccColor3B
	public static ccColor3B ccc3(int r, int g, int b) {return ccColor3B.ccc3(r, g, b);}
	/**
	 * Each color alias holds the same object as the library constant, not a copy, so it shares any
	 * change made to that object; the 3 suffix keeps these apart from the four-byte versions
	 * below.
	 */
	public static final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	public static final ccColor3B ccYELLOW3 = ccColor3B.ccYELLOW;
	public static final ccColor3B ccBLUE3 = ccColor3B.ccBLUE;
	public static final ccColor3B ccGREEN3 = ccColor3B.ccGREEN;
	public static final ccColor3B ccRED3 = ccColor3B.ccRED;
	public static final ccColor3B ccMAGENTA3 = ccColor3B.ccMAGENTA;
	public static final ccColor3B ccBLACK3 = ccColor3B.ccBLACK;
	public static final ccColor3B ccORANGE3 = ccColor3B.ccORANGE;
	public static final ccColor3B ccGRAY3 = ccColor3B.ccGRAY;
	
	//------------------------------------------------------------------------------------------
	// ccColor4B
	public static ccColor4B ccc4(int r, int g, int b, int a) {return ccColor4B.ccc4(r, g, b, a);}
	/**
	 * Four-byte versions carry alpha as their fourth component and are the kind MakeColorLayer
	 * expects.
	 */
	public static final ccColor4B ccWHITE4 = ccColor4B.ccWHITE;
	public static final ccColor4B ccYELLOW4 = ccColor4B.ccYELLOW;
	public static final ccColor4B ccBLUE4 = ccColor4B.ccBLUE;
	public static final ccColor4B ccGREEN4 = ccColor4B.ccGREEN;
	public static final ccColor4B ccRED4 = ccColor4B.ccRED;
	public static final ccColor4B ccMAGENTA4 = ccColor4B.ccMAGENTA;
	public static final ccColor4B ccBLACK4 = ccColor4B.ccBLACK;
	public static final ccColor4B ccORANGE4 = ccColor4B.ccORANGE;
	public static final ccColor4B ccGRAY4 = ccColor4B.ccGRAY;
	
	//------------------------------------------------------------------------------------------
	// Manager
	public CCNode AddChild(CCNode pNode, CCNode pChild, CGPoint pPos)
	{
		// Every overload here forwards its arguments in the same order and returns the manager's
		// result unchanged.
		return Cocos2dManager.AddChild(pNode, pChild, pPos);
	}
	public CCNode AddChild(CCNode pNode, CCNode pChild)
	{
		return Cocos2dManager.AddChild(pNode, pChild);
	}
	public CCNode AddChild(CCNode pNode, String szFilename)
	{
		return Cocos2dManager.AddChild(pNode, szFilename);
	}
	public CCNode AddChild(CCNode pNode, CCNode pChild, float fX, float fY)
	{
		return Cocos2dManager.AddChild(pNode, pChild, fX, fY);
	}
	public CCNode AddChild(CCNode pNode, String szFilename, float fX, float fY)
	{
		return Cocos2dManager.AddChild(pNode, szFilename, fX, fY);
	}
	public CCNode AddChild(CCNode pNode, CCSpriteNum num, float fX, float fY)
	{
		return Cocos2dManager.AddChild(pNode, num, fX, fY);
	}
	public CCNode AddChildCenter(CCNode pNode, CCNode pChild)
	{
		return Cocos2dManager.AddChildCenter(pNode, pChild);
	}
	public CCNode AddChildCenter(CCNode pNode, CCNode pChild, float fGapX, float fGapY)
	{
		return Cocos2dManager.AddChildCenter(pNode, pChild, fGapX, fGapY);
	}
	public CCNode AddChildCenter(CCNode pNode, String szFilename, float fGapX, float fGapY)
	{
		return Cocos2dManager.AddChildCenter(pNode, szFilename, fGapX, fGapY);
	}
	public CCNode AddChildRightBottom(CCNode pNode, CCNode pChild, float fGapX, float fGapY)
	{
		return Cocos2dManager.AddChildRightBottom(pNode, pChild, fGapX, fGapY);
	}
	public CCNode AddChildRightBottom(CCNode pNode, String szFilename, float fGapX, float fGapY)
	{
		return Cocos2dManager.AddChildRightBottom(pNode, szFilename, fGapX, fGapY);
	}
	public CCNode AddChildRightCenter(CCNode pNode, CCNode pChild, float fGapX, float fGapY)
	{
		return Cocos2dManager.AddChildRightCenter(pNode, pChild, fGapX, fGapY);
	}
	public CCNode AddChildRightCenter(CCNode pNode, String szFilename, float fGapX, float fGapY)
	{
		return Cocos2dManager.AddChildRightCenter(pNode, szFilename, fGapX, fGapY);
	}
	public void ChangeSpriteTexture(CCSprite pSprite, String szFilename)
	{
		Cocos2dManager.ChangeSpriteTexture(pSprite, szFilename);
	}
	public void SetPosition(CCNode pNode, float fX, float fY)
	{
		// pNode.getParent() is read here and passed first, so pNode must already be attached to a
		// node before this call.
		Cocos2dManager.SetPosition(pNode.getParent(), pNode, fX, fY);
	}
	
	//------------------------------------------------------------------------------------------
	public CCSprite MakeSprite(String szFilename)
	{
		// Builds the sprite directly from the image file without going through the manager.
		return CCSprite.sprite(szFilename);
	}
	
	public CCSpriteNum MakeSpriteNum(String szFilename, int nImgWidth, int nImgHeight, int iType, int nNumPixel)	
	{
		// All five arguments go to CCSpriteNum.sprite unchanged.
		return CCSpriteNum.sprite(szFilename, nImgWidth, nImgHeight, iType, nNumPixel);
	}
	
	public CCLabel MakeLabel(String szString, int nWidth, int nHeight, CCLabel.TextAlignment align, int nFontSize, ccColor3B color)
	{
		// The integer width and height become a CGSize before the manager builds the label with
		// the given alignment, font size and color.
		return Cocos2dManager.MakeLabel(szString, CGSize.make(nWidth, nHeight), align, nFontSize, color);
	}
	
	public CCColorLayer MakeColorLayer(ccColor4B posColor)
	{
		return CCColorLayer.node(posColor);
	}	
	
	public CCColorLayer MakeColorLayer(ccColor4B posColor, int nOpacity)
	{
		// setOpacity after creation takes the place of posColor's alpha; cocos2d opacity runs from
		// 0 to 255, so 128 gives roughly half transparency.
		CCColorLayer layer = CCColorLayer.node(posColor);
		layer.setOpacity(nOpacity);
		return layer;
	}	
	
	public CCColorLayer MakeColorLayer(ccColor4B posColor, float fWidth, float fHeight)
	{
		// With a width and height the layer gets that size instead of the library default.
		return CCColorLayer.node(posColor, fWidth, fHeight);
	}	
	
	public CCColorLayer MakeColorLayer(ccColor4B posColor, float fWidth, float fHeight, int nOpacity)
	{
		// Same as the sized version, then opacity is overridden as in the two-argument overload.
		CCColorLayer layer = CCColorLayer.node(posColor, fWidth, fHeight);
		layer.setOpacity(nOpacity);
		return layer;
	}		
	
	public CCLayer MakeLayer()
	{
		return CCLayer.node();
	}
	
	//------------------------------------------------------------------------------------------
	public CCNode MakeNode()
	{
		// Plain nodes draw nothing themselves and serve to group children.
		return CCNode.node();
	}	

	public CCNode MakeNode(float fWidth, float fHeight)
	{
		// Gives the node a content size, which CCNode.node() leaves at zero.
		return CCNode.node(fWidth, fHeight);
	}	

}
