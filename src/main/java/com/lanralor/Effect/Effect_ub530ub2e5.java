package com.lanralor.Effect;

import com.vallenix.Framework.Effect_Base;
import com.vallenix.Framework.Listener;
import com.lanralor.Assist.S;
import com.lanralor.Manager.SoundPlayManager;

/**
 * Only plays a sound and records the count. pos is accepted but not used.
 */
public class Effect_ub530ub2e5 extends Effect_Base {

	int m_iUser;

	public Effect_ub530ub2e5(int iUser, int pos, Listener listener)
	{
		m_Listener = listener;
		m_iUser = iUser;
	}

	/**
	 * There is no sprite or action, so pausing and resuming have nothing to do.
	 */
	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onStart() {
		super.onStart();
		// Only user 1 adds to the ttadak record. The sound still plays for every user.
		if(m_iUser == 1) 
			S.G.m_i따닥기록++;
		SoundPlayManager.fn_따닥( m_iUser );
		// sound only, no animation
		onEnd();
	}

}
