/*
 * Static helpers over cocos2d-android: placing nodes with a top-left origin, hit-testing touches,
 * building labels and translucent black layers, setting blend modes, making looping actions, and
 * loading textures and sprite frames through the shared caches. The AddChild family converts a y
 * measured down from the parent's top into cocos2d's bottom-up space with ConvertY, sets the
 * anchor that matches the method's name, and attaches the child. FONT_FILE is shared static state
 * read by both MakeLabel overloads, so SetFont only affects labels made after the call.
 */
package com.vallenix.Manager;

import com.vallenix.Framework.CCSpriteNum;

import javax.microedition.khronos.opengles.GL10;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCBlink;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCRotateBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCLabel.TextAlignment;
import org.cocos2d.nodes.CCLabelAtlas;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccBlendFunc;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public final class Cocos2dManager 
{	
	public static String FONT_FILE = "font/font.ttf";
	
	public static void SetFont(String filename)
	{
		FONT_FILE = filename;
	}

	/**
	 * Flips y against the parent's bounding-box height; for a parent 480 high, y = 100 becomes
	 * 380.
	 */
	public static float ConvertY(CCNode parent, float y)
	{
		return parent.getBoundingBox().size.getHeight()-y;
	}

	public static CGPoint ConvertNodeSpace(CCNode parent, float x, float y)
	{
		return parent.convertToNodeSpace(x, y);
	}

	public static CGPoint ConvertWorldSpace(CCNode node, float x, float y)
	{
		return node.convertToWorldSpace(x, y);
	}
	
	public static boolean TouchCheck(CCNode node, float x, float y)
	{
		// The bounding box is in the parent's coordinates, so the touch point is converted into
		// the parent's space; the node must have a parent.
		CGPoint point = ConvertNodeSpace(node.getParent(), x, y);
		return node.getBoundingBox().contains(point.x, point.y);
	}
	
	/**
	 * x and y must already be in the node's parent space.
	 */
	public static boolean TouchCheckNoConvert(CCNode node, float x, float y)
	{
		return node.getBoundingBox().contains(x, y);
	}

	/**
	 * Returns true only if pressnode is the same node and the point lies inside it, so a press on
	 * one node and a release on another give false; a null pressnode also gives false.
	 */
	public static boolean TouchCheck(CCNode pressnode, CCNode node, float x, float y)
	{
		boolean result = false;
		
		if (pressnode != null)
		{
			CGPoint point = ConvertNodeSpace(node.getParent(), x, y);
			
			if (pressnode.equals(node))
			{
				if (node.getBoundingBox().contains(point.x, point.y))
				{
					result = true;
				}
			}
		}
		return result;
	}

	/**
	 * Loads through the shared texture cache, so repeated requests for the same file name reuse
	 * one texture.
	 */
	public static CCTexture2D GetTexture(String filename)
	{
		return CCTextureCache.sharedTextureCache().addImage(filename);
	}

	public static void ChangeSpriteTexture(CCSprite sprite, String filename)
	{
		sprite.setTexture(GetTexture(filename));
	}
	
	public static CCNode AddChild(CCNode parent, CCNode child, CGPoint point)
	{
		AddChild(parent, child, point.x, point.y);
		return child;
	}
	
	public static CCNode AddChild(CCNode parent, CCNode child)
	{
		AddChild(parent, child, 0, 0);
		return child;
	}
	

	public static CCNode AddChild(CCNode parent, String filename)
	{
		CCSprite child = CCSprite.sprite(filename);
		AddChild(parent, child, 0, 0);
		return child;
	}
	
	/**
	 * Anchor (0,1) with a relative anchor point makes (x, y) the child's top-left corner, measured
	 * from the parent's top-left; for a parent 480 high, y = 20 sets position y to 460.
	 */
	public static CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		child.setRelativeAnchorPoint(true);
		child.setAnchorPoint(0, 1);
		child.setPosition(x, ConvertY(parent, y));
		parent.addChild(child);
		return child;
	}

	public static CCNode AddChild(CCNode parent, String filename, float x, float y)
	{
		CCSprite child = CCSprite.sprite(filename);
		AddChild(parent, child, x, y);
		return child;
	}
	
	public static CCNode AddChildCenter(CCNode parent, CCNode child)
	{
		AddChildCenter(parent, child, 0, 0);
		return child;
	}
	
	/**
	 * Anchor (0.5,0.5) makes (x, y) the child's center, with y still measured down from the
	 * parent's top.
	 */
	public static CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		child.setRelativeAnchorPoint(true);
		child.setAnchorPoint(0.5f, 0.5f);
		child.setPosition(x, ConvertY(parent, y));
		parent.addChild(child);
		return child;
	}
	
	public static CCNode AddChildCenter(CCNode parent, String filename, float x, float y)
	{
		CCSprite child = CCSprite.sprite(filename);
		AddChildCenter(parent, child, x, y);
		return child;
	}	
	
	/**
	 * Anchor (1,0) puts the child's bottom-right corner at (x, y).
	 */
	public static CCNode AddChildRightBottom(CCNode parent, CCNode child, float x, float y)
	{
		child.setRelativeAnchorPoint(true);
		child.setAnchorPoint(1, 0);
		child.setPosition(x, ConvertY(parent, y));
		parent.addChild(child);
		return child;
	}
	
	public static CCNode AddChildRightBottom(CCNode parent, String filename, float x, float y)
	{
		CCSprite child = CCSprite.sprite(filename);
		AddChildRightBottom(parent, child, x, y);
		return child;
	}
	
	/**
	 * Anchor (1,0.5) puts the middle of the child's right edge at (x, y).
	 */
	public static CCNode AddChildRightCenter(CCNode parent, CCNode child, float x, float y)
	{
		child.setRelativeAnchorPoint(true);
		child.setAnchorPoint(1, 0.5f);
		child.setPosition(x, ConvertY(parent, y));
		parent.addChild(child);
		return child;
	}
	
	public static CCNode AddChildRightCenter(CCNode parent, String filename, float x, float y)
	{
		CCSprite child = CCSprite.sprite(filename);
		AddChildRightCenter(parent, child, x, y);
		return child;
	}
	
	/**
	 * Java picks this overload over the CCNode one for CCSpriteNum arguments; position is set
	 * through CCSpriteNum's own SetPosition.
	 */
	public static CCNode AddChild(CCNode parent, CCSpriteNum child, float x, float y)
	{
		child.setRelativeAnchorPoint(true);
		child.setAnchorPoint(0, 1);
		child.SetPosition(x, ConvertY(parent, y));
		parent.addChild(child);
		return child;
	}

	/**
	 * Applies the same y flip but leaves the child's anchor as it is.
	 */
	public static void SetPosition(CCNode parent, CCNode child, float x, float y)
	{
		child.setPosition(x, ConvertY(parent, y));
	}
	
	public static void SetMultiplyBlending(CCSprite sprite)
	{
		// The result is source times destination plus destination times (1 - source alpha), which
		// darkens the background by the sprite's color and leaves it unchanged where the sprite is
		// transparent.
		ccBlendFunc bf = new ccBlendFunc(GL10.GL_DST_COLOR, GL10.GL_ONE_MINUS_SRC_ALPHA);
		sprite.setBlendFunc(bf);		
	}
	
	public static void SetLinearDodgeBlending(CCSprite sprite)
	{
		// The result is source plus destination, which brightens what is already drawn.
		ccBlendFunc bf = new ccBlendFunc(GL10.GL_ONE, GL10.GL_ONE);
		sprite.setBlendFunc(bf);		
	}
	
	public static CCLabel MakeLabel(String string, CGSize dimensions, TextAlignment alignment, int fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(string, dimensions, alignment, FONT_FILE, fontSize);
		label.setColor(color);
		
		return label;
	}
	
	public static CCLabel MakeLabel(String string, CGSize dimensions, TextAlignment alignment, int fontSize, ccColor3B color, int style)
	{		
		CCLabel label = CCLabel.makeLabel(string, dimensions, alignment, FONT_FILE, fontSize, style);
		label.setColor(color);
		
		return label;
	}
	
	public static CCLabelAtlas MakeLabelAtlas(String string, String atlas, int tileWidth, int tileHeight)
	{
		// With the start character '0', the string "123" on 20x30 tiles gets a content size of
		// 60x30.
		CCLabelAtlas label = CCLabelAtlas.label(string, atlas, tileWidth, tileHeight, '0');		
		label.setContentSize(string.length()*tileWidth, tileHeight);  // 문자열 길이에 맞추어 컨텐트 사이즈를 설정한다.
		return label;
	}
	
	public static CCColorLayer MakeTransColorLayer()
	{
		// Black with alpha 100 out of 255.
		return CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 100));
	}
	
	public static CCColorLayer MakeTransColorLayer(int alpha)
	{
		return CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, alpha));
	}
	
	public static CCColorLayer MakeTransColorLayer(int alpha, float width, float height)
	{
		return CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, alpha), width, height);
	}

	public static CCRepeatForever MakeActionBlinkForever(float time, int count)	
	{
		CCAction action;
		action = CCBlink.action(time, count);
		// CCBlink toggles visibility count times over time seconds; wrapping it in CCRepeatForever
		// repeats that indefinitely. The casts are needed because the variable is declared as
		// CCAction.
		action = CCRepeatForever.action((CCBlink)action);
		return (CCRepeatForever)action;
	}
	
	public static CCRepeatForever MakeActionRotateForever(float time)
	{
		CCAction action;		
		// Turns 360 degrees every time seconds, so the node rotates continuously.
		action = CCRotateBy.action(time, 360);
		action = CCRepeatForever.action((CCRotateBy)action);	
		return (CCRepeatForever)action;
	}
	
	public static CCRepeatForever MakeActionScaleDownUpForever(float time, float scale)
	{
		CCAction action1;
		CCAction action2;
		
		// CCScaleTo is absolute, so each cycle goes to 1 - scale and then back to 1.0 whatever the
		// starting scale; scale 0.1 with time 0.5 gives 0.9, then 1.0, one cycle per second.
		action1 = CCScaleTo.action(time, 1.0f-scale);
		action2 = CCScaleTo.action(time, 1.0f);
		action1 = CCSequence.actions((CCScaleTo)action1, (CCScaleTo)action2);	
		action2 = CCRepeatForever.action((CCSequence)action1);
		
		return (CCRepeatForever)action2;
	}

	public static CCRepeatForever MakeActionScaleUpDownForever(float time, float scale)
	{
		CCAction action1;
		CCAction action2;
		
		// The same cycle as above, but growing to 1 + scale first.
		action1 = CCScaleTo.action(time, 1.0f+scale);
		action2 = CCScaleTo.action(time, 1.0f);
		action1 = CCSequence.actions((CCScaleTo)action1, (CCScaleTo)action2);	
		action2 = CCRepeatForever.action((CCSequence)action1);
		
		return (CCRepeatForever)action2;
	}
	
	public static CCRepeatForever MakeActionMoveByUpDownForever(float time, float diffY)
	{
		CCMoveBy move = CCMoveBy.action(time, CGPoint.ccp(0, diffY));
		// reverse gives the opposite displacement, so each cycle of 2 * time seconds ends where it
		// started.
		CCFiniteTimeAction action = CCSequence.actions(move,move.reverse());
		
		action = CCRepeatForever.action((CCSequence)action);
		return (CCRepeatForever)action;
	}
	
	public static CCRepeatForever MakeActionMoveByLeftRightForever(float time, float diffX)
	{
		CCMoveBy move = CCMoveBy.action(time, CGPoint.ccp(diffX, 0));
		CCFiniteTimeAction action = CCSequence.actions(move,move.reverse());
		
		action = CCRepeatForever.action((CCSequence)action);
		return (CCRepeatForever)action;		
	}
	
	public static void ActionScale(CCNode node, float time, float scale)
	{
		// A one-shot scale to an absolute value over time seconds.
		node.runAction(CCScaleTo.action(time, scale));
	}
	
	public static void LoadPlistFile(String filename)
	{
		// Frames must be registered here before GetPlistSprite can find them by name.
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames(filename);
	}

	public static CCSprite GetPlistSprite(String filename)
	{
		CCSpriteFrame frame = CCSpriteFrameCache.sharedSpriteFrameCache().getSpriteFrame(filename);
		return CCSprite.sprite(frame);
	}
}
