/*
 * Plays a three-frame smog animation on a sprite placed at a card's position, then calls onEnd.
 * The constructor builds the whole action, but nothing moves until onStart runs it. onPause and
 * onResume touch the sprite only while m_bStart is set.
 */
package com.lanralor.Effect_Pae;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.lanralor.Game.Card;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCSprite;

public class Effect_ube48ubc14ub2e5ud328 extends Effect_Base {
	// Sprite
	CCSprite m_spriteEffect = CCSprite.sprite("effect/smog_1.png");

	// Action
	CCSequence m_action;
	
	public Effect_ube48ubc14ub2e5ud328(Card pCard, Listener pListener) {
		// Listener
		m_Listener = pListener;

		// 좌표
		m_x = pCard.getPosition().x;
		m_y = pCard.getPosition().y;

		// Sprite
		m_spriteEffect.setRelativeAnchorPoint(true);
		// Anchor (0, 1) makes the card's position the sprite's top-left corner.
		m_spriteEffect.setAnchorPoint(0.0F, 1.0F);
		m_spriteEffect.setPosition(m_x, m_y);
		addChild(m_spriteEffect);
		
		// Anim
		CCAnimation pAnim = CCAnimation.animation("Effect_Smog");
		for(int i=0; i<3; ++i)
			pAnim.addFrame(String.format("effect/smog_%d.png", (i+1)));
		// Passing false keeps the last frame, smog_3, on screen when the animation finishes,
		// instead of switching back to smog_1.
		CCAnimate anim = CCAnimate.action(Manager_uac8cuc784uc18dub3c4.SmogAnimation(), pAnim, false);

		// Action
		CCCallFunc actionEnd = CCCallFunc.action(this, "onEnd");
		// onEnd is looked up by name when the animation ends, so renaming it would break the
		// callback.
		m_action = CCSequence.actions(anim, actionEnd);
	}

	@Override
	public void onPause() {
		if (m_bStart) {
			m_spriteEffect.pauseSchedulerAndActions();
		}
	}
	@Override
	public void onResume() {
		if (m_bStart) {
			m_spriteEffect.resumeSchedulerAndActions();
		}
	}
	@Override
	public void onStart() {
		super.onStart();
		m_spriteEffect.runAction(m_action);
	}

}
