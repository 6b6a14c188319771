package com.lanralor.Game;

import com.lanralor.Assist.S;

/**
 * Holds the current main and sub mission card sets and their score multipliers.
 */
public class MissionManager {
	public int[] m_aMainMission = new int[4];
	public int m_iMainMissionCount;
	public int m_iMainMissionScale = 1;
	public int[] m_aSubMission = new int[4];
	public int m_iSubMissionCount;
	public int m_iSubMissionScale = 1;

	/**
	 * Chooses a new main set of four cards with scale 3 to 5 and a sub set of three or four cards
	 * with scale 2 to 3.
	 */
	public void SetMission() {
		// Each of the 12 picks maps to four consecutive card numbers, 4*rnd-3 to 4*rnd, e.g. pick
		// 3 gives 9 to 12.
		int rnd = S.U.GetRandom(1, 12);
		switch (rnd) {
		case 1:
			m_aMainMission[0] = 1;
			m_aMainMission[1] = 2;
			m_aMainMission[2] = 3;
			m_aMainMission[3] = 4;
			break;

		case 2:
			m_aMainMission[0] = 5;
			m_aMainMission[1] = 6;
			m_aMainMission[2] = 7;
			m_aMainMission[3] = 8;
			break;

		case 3:
			m_aMainMission[0] = 9;
			m_aMainMission[1] = 10;
			m_aMainMission[2] = 11;
			m_aMainMission[3] = 12;
			break;

		case 4:
			m_aMainMission[0] = 13;
			m_aMainMission[1] = 14;
			m_aMainMission[2] = 15;
			m_aMainMission[3] = 16;
			break;

		case 5:
			m_aMainMission[0] = 17;
			m_aMainMission[1] = 18;
			m_aMainMission[2] = 19;
			m_aMainMission[3] = 20;
			break;

		case 6:
			m_aMainMission[0] = 21;
			m_aMainMission[1] = 22;
			m_aMainMission[2] = 23;
			m_aMainMission[3] = 24;
			break;

		case 7:
			m_aMainMission[0] = 25;
			m_aMainMission[1] = 26;
			m_aMainMission[2] = 27;
			m_aMainMission[3] = 28;
			break;

		case 8:
			m_aMainMission[0] = 29;
			m_aMainMission[1] = 30;
			m_aMainMission[2] = 31;
			m_aMainMission[3] = 32;
			break;

		case 9:
			m_aMainMission[0] = 33;
			m_aMainMission[1] = 34;
			m_aMainMission[2] = 35;
			m_aMainMission[3] = 36;
			break;

		case 10:
			m_aMainMission[0] = 37;
			m_aMainMission[1] = 38;
			m_aMainMission[2] = 39;
			m_aMainMission[3] = 40;
			break;

		case 11:
			m_aMainMission[0] = 41;
			m_aMainMission[1] = 42;
			m_aMainMission[2] = 43;
			m_aMainMission[3] = 44;
			break;

		case 12:
			m_aMainMission[0] = 45;
			m_aMainMission[1] = 46;
			m_aMainMission[2] = 47;
			m_aMainMission[3] = 48;
			break;
		}
		// The main set always has four cards.
		m_iMainMissionCount = 4;
		m_iMainMissionScale = S.U.GetRandom(3, 5);

		// The sub-mission range 13 to 20 is separate from the main range, so the case labels never
		// overlap the main picks.
		rnd = S.U.GetRandom(13, 20);
		switch (rnd) {
		case 13:
			m_aSubMission[0] = 1;
			m_aSubMission[1] = 9;
			m_aSubMission[2] = 29;
			m_aSubMission[3] = 41;
			break;

		case 14:
			m_aSubMission[0] = 5;
			m_aSubMission[1] = 13;
			m_aSubMission[2] = 30;
			m_aSubMission[3] = 46;
			break;

		case 15:
			m_aSubMission[0] = 17;
			m_aSubMission[1] = 21;
			m_aSubMission[2] = 25;
			m_aSubMission[3] = 37;
			break;

		case 16:
			m_aSubMission[0] = 5;
			m_aSubMission[1] = 13;
			m_aSubMission[2] = 30;
			break;

		case 17:
			m_aSubMission[0] = 2;
			m_aSubMission[1] = 6;
			m_aSubMission[2] = 10;
			break;

		case 18:
			m_aSubMission[0] = 22;
			m_aSubMission[1] = 34;
			m_aSubMission[2] = 38;
			break;

		case 19:
			m_aSubMission[0] = 14;
			m_aSubMission[1] = 18;
			m_aSubMission[2] = 26;
			break;

		case 20:
			m_aSubMission[0] = 33;
			m_aSubMission[1] = 42;
			m_aSubMission[2] = 48;
			break;
		}
		// Picks 13 to 15 fill four sub-mission slots and picks 16 to 20 fill three, so the count
		// follows the same split; slot 3 is cleared for the three-card picks.
		if (rnd < 16) {
			m_iSubMissionCount = 4;
		} else {
			m_iSubMissionCount = 3;
			m_aSubMission[3] = 0;
		}
		m_iSubMissionScale = S.U.GetRandom(2, 3);
	}

	/**
	 * 주어진 카드가 메인 미션 카드인지 체크한다.
	 * 
	 * @param iCardNum
	 *            : 주어진 카드 번호
	 * @return : true-메인 미션 카드 O, false-메인 미션 카드 X
	 */
	public boolean CheckMainMissionCard(int iCardNum) {
		// Scans all four slots regardless of the mission count; the first match ends the search.
		boolean result = false;

		for (int iTemp : m_aMainMission) {
			if (iCardNum == iTemp) {
				result = true;
				break;
			}
		}

		return result;
	}

	/**
	 * 주어진 카드가 서브 미션 카드인지 체크한다.
	 * 
	 * @param iCardNum
	 *            : 주어진 카드 번호
	 * @return : true-서브 미션 카드 O, false-서브 미션 카드 X
	 */
	public boolean CheckSubMissionCard(int iCardNum) {
		boolean result = false;

		// Scans all four slots; slot 3 holds 0, no card, when the count is three.
		for (int iTemp : m_aSubMission) {
			if (iCardNum == iTemp) {
				result = true;
				break;
			}
		}

		return result;
	}
}
