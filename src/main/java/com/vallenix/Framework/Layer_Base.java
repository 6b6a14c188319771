/*
 * Base layer for scenes. It offers short aliases for label alignments and for 3-component and
 * 4-component colors. Its methods are thin wrappers: they either forward to Cocos2dManager's
 * same-named helpers or call cocos2d factory methods, so subclasses can build and place nodes
 * without naming those classes.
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

public class Layer_Base extends CCLayer {

	/**
	 * Aliases let subclasses write LEFT, CENTER or RIGHT for MakeLabel alignment.
	 */
	public static final CCLabel.TextAlignment LEFT		= CCLabel.TextAlignment.LEFT;
	public static final CCLabel.TextAlignment CENTER	= CCLabel.TextAlignment.CENTER;
	public static final CCLabel.TextAlignment RIGHT		= CCLabel.TextAlignment.RIGHT;
	
	/**
	 * RGB colors for labels and sprites; the 4-component set below adds alpha for color layers.
	 */
	public static final ccColor3B ccWHITE3		= ccColor3B.ccWHITE;
	public static final ccColor3B ccYELLOW3		= ccColor3B.ccYELLOW;
	public static final ccColor3B ccBLUE3		= ccColor3B.ccBLUE;
	public static final ccColor3B ccGREEN3		= ccColor3B.ccGREEN;
	public static final ccColor3B ccRED3		= ccColor3B.ccRED;
	public static final ccColor3B ccMAGENTA3	= ccColor3B.ccMAGENTA;
	public static final ccColor3B ccBLACK3		= ccColor3B.ccBLACK;
	public static final ccColor3B ccORANGE3		= ccColor3B.ccORANGE;
	public static final ccColor3B ccGRAY3		= ccColor3B.ccGRAY;
	
	public static final ccColor4B ccWHITE4		= ccColor4B.ccWHITE;
	public static final ccColor4B ccYELLOW4		= ccColor4B.ccYELLOW;
	public static final ccColor4B ccBLUE4		= ccColor4B.ccBLUE;
	public static final ccColor4B ccGREEN4		= ccColor4B.ccGREEN;
	public static final ccColor4B ccRED4		= ccColor4B.ccRED;
	public static final ccColor4B ccMAGENTA4	= ccColor4B.ccMAGENTA;
	public static final ccColor4B ccBLACK4		= ccColor4B.ccBLACK;
	public static final ccColor4B ccORANGE4		= ccColor4B.ccORANGE;
	public static final ccColor4B ccGRAY4		= ccColor4B.ccGRAY;
	
	/**
	 * Components are passed through unchanged to the cocos2d color factory.
	 */
	public static ccColor3B ccc3(int r, int g, int b) {
		return ccColor3B.ccc3(r,g,b);
	}
	
	public static ccColor4B ccc4(int r, int g, int b, int a) {
		return ccColor4B.ccc4(r,g,b,a);
	}
	
	/**
	 * The placement helpers below pass their arguments unchanged to Cocos2dManager and return what
	 * it returns.
	 */
	public CCNode AddChild(CCNode parent, CCNode child, CGPoint position) {

		return Cocos2dManager.AddChild(parent, child, position);
	}


	public CCNode AddChild(CCNode parent, CCNode child) {

		return Cocos2dManager.AddChild(parent, child);
	}

	public CCNode AddChild(CCNode parent, String filename) {

		return Cocos2dManager.AddChild(parent, filename);
	}

	public CCNode AddChild(CCNode parent, CCNode child, float x, float y) {

		return Cocos2dManager.AddChild(parent, child, x, y);
	}

	public CCNode AddChild(CCNode parent, String filename, float x, float y) {

		return Cocos2dManager.AddChild(parent, filename, x, y);
	}

	/**
	 * Overload for CCSpriteNum children, handed to the matching Cocos2dManager helper.
	 */
	public CCNode AddChild(CCNode parent, CCSpriteNum child, float x, float y) {

		return Cocos2dManager.AddChild(parent, child, x, y);
	}

	public CCNode AddChildCenter(CCNode parent, CCNode child) {

		return Cocos2dManager.AddChildCenter(parent, child);
	}
	
	public CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y) {
		
		return Cocos2dManager.AddChildCenter(parent, child, x, y);
	}
	
	public CCNode AddChildCenter(CCNode parent, String filename, float x, float y) {
		
		return Cocos2dManager.AddChildCenter(parent, filename, x, y);
	}
	
	public CCNode AddChildRightBottom(CCNode parent, CCNode child, float x, float y) {
		
		return Cocos2dManager.AddChildRightBottom(parent, child, x, y);
	}
	
	public CCNode AddChildRightBottom(CCNode parent, String filename, float x, float y) {
		
		return Cocos2dManager.AddChildRightBottom(parent, filename, x, y);
	}

	public CCNode AddChildRightCenter(CCNode parent, CCNode child, float x, float y) {
		
		return Cocos2dManager.AddChildRightCenter(parent, child, x, y);
	}
	
	public CCNode AddChildRightCenter(CCNode parent, String filename, float x, float y) {
		
		return Cocos2dManager.AddChildRightCenter(parent, filename, x, y);
	}

	public void ChangeSpriteTexture(CCSprite sprite, String filename) {

		Cocos2dManager.ChangeSpriteTexture(sprite, filename);
	}

	/**
	 * The parent comes from the child itself, so the child must already be attached for this call
	 * to have a parent to pass.
	 */
	public void SetPosition(CCNode child, float x, float y) {

		Cocos2dManager.SetPosition(child.getParent(), child, x, y);
	}

	/**
	 * Loads the file directly through cocos2d, without the decrypting path of CCSpriteEncrypt.
	 */
	public CCSprite MakeSprite(String filepath) {

		return CCSprite.sprite(filepath);
	}
	
	/**
	 * The anchor-centered flag stays false here, so every SetText on the result re-applies its
	 * alignment.
	 */
	public CCSpriteNum MakeSpriteNum(String spritefile, int imgwidth, int imgheight, int align, int drawwidth) {
		return CCSpriteNum.sprite(spritefile, imgwidth, imgheight, align, drawwidth);
	}
	
	public CCLabel MakeLabel(String text, int width, int height, CCLabel.TextAlignment alignment, int fontsize, ccColor3B fontcolor) {
		
		// Width and height are packed into the CGSize that Cocos2dManager's label factory expects.
		return Cocos2dManager.MakeLabel(text, CGSize.make(width, height), alignment, fontsize, fontcolor);
	}
	
	public CCColorLayer MakeColorLayer(ccColor4B color) {
		
		return CCColorLayer.node(color);
	}
	
	public CCColorLayer MakeColorLayer(ccColor4B color, int opacity) {
		
		CCColorLayer layer = CCColorLayer.node(color);
		
		// Opacity is applied after creation, e.g. ccBLACK4 with 128 gives a half-transparent black
		// layer.
		layer.setOpacity(opacity);
		
		return layer;
	}

	public CCColorLayer MakeColorLayer(ccColor4B color, float width, float height) {
		
		// The layer gets an explicit width and height.
		return CCColorLayer.node(color, width, height);
	}
	
	public CCColorLayer MakeColorLayer(ccColor4B color, float width, float height, int opacity) {
		
		CCColorLayer layer = CCColorLayer.node(color, width, height);
		
		layer.setOpacity(opacity);
		
		return layer;
	}
	
	public CCLayer MakeLayer() {
		
		return CCLayer.node();
	}
	
	public CCNode MakeNode() {
		
		return CCNode.node();
	}
	
	public CCNode MakeNode(float width, float height) {
		
		// Empty node with the given content size, useful as a sized container for grouping
		// children.
		return CCNode.node(width, height);
	}
}
