package com.lanralor.Game;

import com.vallenix.Framework.Effect;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Effect_Pae.Effect_uc810uc218ud50cub7ecuc2a4;

import java.util.ArrayList;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * Holds the cards one side has taken, split into gwang, ten, five and pee rows. It lays them out
 * in 14-pixel steps and writes that side's total score to its game manager. An iType of 1 means
 * the user side and uses the bottom Y values; any other value means the computer side and uses the
 * top ones.
 */
public class UserOpenedSlot extends CCNode {
	private String m_sPeeCount;
	public int m_iPeeCount;
	public int m_iFiveCount;
	public int m_iTenCount;
	private String m_sTenCount;
	private String m_sFiveCount;
	public int m_iGwangScore;
	public int m_iTenScore;
	public int m_iFiveScore;
	public int m_iPeeScore;
	private int m_iType;
	private int m_y1;
	private int m_y2;
	private int m_y3;
	public final int GWANG_X = 7;
	public final int TEN_X = 95;
	public final int FIVE_X = 211;
	public final int PEE_X = 327;
	public final int USER_Y1 = 593;
	public final int USER_Y2 = 608;
	public final int USER_Y3 = 623;
	public final int COM_Y1 = 37;
	public final int COM_Y2 = 52;
	public final int COM_Y3 = 67;
	public final int DEPTH = 14;
	public ArrayList<Card> m_GwangCardList = new ArrayList<Card>();
	public ArrayList<Card> m_TenCardList = new ArrayList<Card>();
	public ArrayList<Card> m_FiveCardList = new ArrayList<Card>();
	public ArrayList<Card> m_PeeCardList = new ArrayList<Card>();
	
    public UserOpenedSlot(int iType) 
    {
    	super();
    	setContentSize(480.0F, 800.0F);
    	
    	m_iType = iType;

    	if(iType == 1)	// 유저이면
    	{
    		m_y1 = USER_Y1;
    		m_y2 = USER_Y2;
    		m_y3 = USER_Y3;
    	}
    	else	// 컴이면
    	{
    		m_y1 = COM_Y1;
    		m_y2 = COM_Y2;
    		m_y3 = COM_Y3;
    	}
    }
    
    /**
     * Clears the lists, the child nodes and the counts. The category scores are not reset here;
     * they are recomputed on the next SetScoreInfo.
     */
    public void Init()
    {
    	m_GwangCardList.clear();
    	m_TenCardList.clear();
    	m_FiveCardList.clear();
    	m_PeeCardList.clear();
    	
    	removeAllChildren(true);
    	
    	m_iTenCount = 0;
		m_iFiveCount = 0;
		m_iPeeCount = 0;
    }
    
    public CGPoint GetAddCardPoint(Card card)
    {
    	CGPoint point = null;
    	
		if(card.m_bGwang)
    	{
			int gwang_count = m_GwangCardList.size();
			
			// Gwang cards take three slots on the first row, and the fourth and fifth go on the
			// second row. For example, index 4 goes to x = 1*14 + 7 = 21 on m_y2.
			if(gwang_count < 3)
			{
				point = CGPoint.ccp(gwang_count*DEPTH + GWANG_X, m_y1);
			}
			else
			{
				point = CGPoint.ccp((gwang_count%3)*DEPTH + GWANG_X, m_y2);			
			}
    	}
    	else if(card.m_bTen)
    	{
    		int ten_count = m_TenCardList.size();
    		// Ten and five cards use rows of five; index 5 wraps back to the base x on m_y2.
    		if(ten_count < 5)
    		{
    			point = CGPoint.ccp(ten_count*DEPTH + TEN_X, m_y1);
    		}
    		else
    		{
    			point = CGPoint.ccp((ten_count%5)*DEPTH + TEN_X, m_y2);    			
    		}
    	}
    	else if(card.m_bFive)
    	{
    		int five_count = m_FiveCardList.size();
    		if(five_count < 5)
    		{
    			point = CGPoint.ccp(five_count*DEPTH + FIVE_X, m_y1);
    		}
    		else
    		{
    			point = CGPoint.ccp((five_count%5)*DEPTH + FIVE_X, m_y2);    			
    		}
    	}
    	else if(card.m_bPee)
    	{
    		int pee_count = m_PeeCardList.size();
    		// Pee uses rows of eight: indices 0-7 on m_y1, 8-15 on m_y2, 16 and above on m_y3.
    		// Index 17 goes to x = 1*14 + 327 = 341.
    		if(pee_count < 8)
    		{
    			point = CGPoint.ccp(pee_count*DEPTH + PEE_X, m_y1);
    		}
    		else if(pee_count < 16)
    		{
    			point = CGPoint.ccp((pee_count%8)*DEPTH + PEE_X, m_y2);
    		}
    		else
    		{
    			point = CGPoint.ccp((pee_count%8)*DEPTH + PEE_X, m_y3);
    		}
    	}
    	
    	return point;
    }
    
    /**
     * 광 카드 위치를 갱신한다
     */
    public void UpdatePositionGwang()
    {
    	for(int i=0;i<m_GwangCardList.size();i++)
		{
    		Card card = m_GwangCardList.get(i);
			
    		// These row breaks must match GetAddCardPoint, so the effect appears where the card
    		// ends up.
    		if(i < 3)
    		{
    			Cocos2dManager.SetPosition(this, card, i*DEPTH + GWANG_X, m_y1);
    		}
    		else
    		{
    			Cocos2dManager.SetPosition(this, card, (i%3)*DEPTH + GWANG_X, m_y2);   			
    		}
		}
    }
    
    /**
     * 열 카드 위치를 갱신한다
     */
    public void UpdatePositionTen()
    {
    	for(int i=0;i<m_TenCardList.size();i++)
		{
    		Card card = m_TenCardList.get(i);
			
    		if(i < 5)
    		{
    			Cocos2dManager.SetPosition(this, card, i*DEPTH + TEN_X, m_y1);
    		}
    		else
    		{
    			Cocos2dManager.SetPosition(this, card, (i%5)*DEPTH + TEN_X, m_y2);   			
    		}
		}
    }
    
    /**
     * 다섯 카드 위치를 갱신한다
     */
    public void UpdatePositionFive()
    {
    	for(int i=0;i<m_FiveCardList.size();i++)
		{
    		Card card = m_FiveCardList.get(i);
			
    		if(i < 5)
    		{
    			Cocos2dManager.SetPosition(this, card, i*DEPTH + FIVE_X, m_y1);
    		}
    		else
    		{
    			Cocos2dManager.SetPosition(this, card, (i%5)*DEPTH + FIVE_X, m_y2);   			
    		}
		}
    }
 
    /**
     * 피 카드 위치를 갱신한다
     */
    public void UpdatePositionPee()
    {
    	for(int i=0;i<m_PeeCardList.size();i++)
		{
    		Card card = m_PeeCardList.get(i);
			
    		if(i < 8)
    		{
    			Cocos2dManager.SetPosition(this, card, i*DEPTH + PEE_X, m_y1);
    		}
    		else if(i < 16)
    		{
    			Cocos2dManager.SetPosition(this, card, (i%8)*DEPTH + PEE_X, m_y2);   			    			
    		}
    		else
    		{
    			Cocos2dManager.SetPosition(this, card, (i%8)*DEPTH + PEE_X, m_y3);   	
    		}
		}
    }
    
    /**
     * 카드를 오픈한다
     * @param card
     */
    public void AddCard(Card card)
    {
    	// 카드를 어디에 놓을 것인가
		CGPoint point = GetAddCardPoint(card);
		
		card.setRotation(0);
		card.ShowCardSmall();
		card.HideCardShadow();
		card.HideCardBack();
		// The card is first placed off-screen at (-200, -200); the UpdatePosition call below moves
		// it to its real slot.
		Cocos2dManager.AddChild(this, card, -200.0F, -200.0F);
		
    	// The category score is saved before the add so the difference after SetScoreInfo gives
    	// the points this card earned. For example, a tenth pee point moves the pee score from 0
    	// to 1, so the effect shows +1.
    	int iPrevScore = 0;
    	
		if(card.m_bGwang)
    	{
			// 점수 오르기전 점수
			iPrevScore = m_iGwangScore;
			
			m_GwangCardList.add(card);
    		
			// 광 카드 위치 갱신
			UpdatePositionGwang();
    	}
    	else if(card.m_bTen)
    	{
			// 점수 오르기전 점수
			iPrevScore = m_iTenScore;
			
			m_TenCardList.add(card);
			
    		// 열 카드 위치 갱신
			UpdatePositionTen();
    	}
    	else if(card.m_bFive)
    	{
			// 점수 오르기전 점수
			iPrevScore = m_iFiveScore;
			
			m_FiveCardList.add(card);
			
    		// 다섯 카드 위치 갱신
			UpdatePositionFive();
    	}
    	else if(card.m_bPee)
    	{
			// 점수 오르기전 점수
			iPrevScore = m_iPeeScore;
			
			m_PeeCardList.add(card);
			
			// 피 카드 위치 갱신
			UpdatePositionPee();
    	}
    	
    	// 점수 정보를 알맞게 갱신
		SetScoreInfo();

		int iPlusScore = 0;
		if(card.m_bGwang)
    	{
			iPlusScore = m_iGwangScore - iPrevScore;
    	}
    	else if(card.m_bTen)
    	{
			iPlusScore = m_iTenScore - iPrevScore;
    	}
    	else if(card.m_bFive)
    	{
			iPlusScore = m_iFiveScore - iPrevScore;
    	}
    	else if(card.m_bPee)
    	{
			iPlusScore = m_iPeeScore - iPrevScore;
    	}
		
		// 플러스 이펙트 실행
		if(iPlusScore>0 && S.G.m_b점수플러스이펙트보기)
		{
			Effect.Start(new Effect_uc810uc218ud50cub7ecuc2a4(m_iType, iPlusScore, point, null));
		}
    }
    
    /**
     * 매개변수로 넘어온 카드 ID와 일치하는 카드가 있는가
     * @param iCardID
     */
    public boolean FindCard(int iCardID)
    {
    	// Returns true on the first matching ID in any row; the rows are searched pee, five, ten,
    	// then gwang.
    	for(Card card : m_PeeCardList)
    	{
    		if(card.m_iCardID == iCardID)
    		{
    			return true;
    		}
    	}
    	
    	for(Card card : m_FiveCardList)
    	{
    		if(card.m_iCardID == iCardID)
    		{
    			return true;
    		}
    	}
    	
    	for(Card card : m_TenCardList)
    	{
    		if(card.m_iCardID == iCardID)
    		{
    			return true;
    		}
    	}
    	
    	for(Card card : m_GwangCardList)
    	{
    		if(card.m_iCardID == iCardID)
    		{
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    /**
     * 매개변수로 넘어온 카드 번호와 일치하는 카드가 있는가
     * @param iCardNum
     */
    public boolean FindCardByCardNum(int iCardNum)
    {
    	for(Card card : m_PeeCardList)
    	{
    		if(card.m_iCardNum == iCardNum)
    		{
    			return true;
    		}
    	}
    	
    	for(Card card : m_FiveCardList)
    	{
    		if(card.m_iCardNum == iCardNum)
    		{
    			return true;
    		}
    	}
    	
    	for(Card card : m_TenCardList)
    	{
    		if(card.m_iCardNum == iCardNum)
    		{
    			return true;
    		}
    	}
    	
    	for(Card card : m_GwangCardList)
    	{
    		if(card.m_iCardNum == iCardNum)
    		{
    			return true;
    		}
    	}
    	
    	return false;
    }
    
    /**
     * 광 카드 개수를 리턴한다
     */
    public int GetGwangCount()
    {
		return m_GwangCardList.size();
    }
    
    /**
     * 열 카드 개수를 리턴한다
     */
    public int GetTenCount()
    {
    	return m_TenCardList.size();
    }
    
    /**
     * 다섯 카드 개수를 리턴한다
     */
    public int GetFiveCount()
    {
    	return m_FiveCardList.size();
    }
    
    /**
     * 비광을 가지고있는가 찾는다
     */
    public boolean FindBiGwang()
    {
    	// Matches on m_iCardNum, not m_iCardID, so any card in the gwang list with number 45
    	// counts.
    	for(Card card : m_GwangCardList)
		{
			if(card.m_iCardNum == 45)
			{
				return true;
			}
		}
		
		return false;
    }
    
    /**
     * 고도리 카드 개수를 구한다
     */
    public int GetGodoriCount()
    {
		int count = 0;
		
		for(Card card : m_TenCardList)
		{
			if(card.m_bGodori)
			{
				count++;
			}
		}
		
		return count;
    }

    /**
     * 홍단 카드 개수를 구한다
     */
    public int GetHongDanCount()
    {
    	int count = 0;
		
		for(Card card : m_FiveCardList)
		{
			if(card.m_bHongdan)
			{
				count++;
			}
		}
		
		return count;
    }
    
    /**
     * 청단 카드 개수를 구한다
     */
    public int GetChungDanCount()
    {
    	int count = 0;
		
		for(Card card : m_FiveCardList)
		{
			if(card.m_bChungdan)
			{
				count++;
			}
		}
		
		return count;
    }
    
    /**
     * 초단 카드 개수를 구한다
     */
    public int GetChoDanCount()
    {
    	int count = 0;
		
		for(Card card : m_FiveCardList)
		{
			if(card.m_bChodan)
			{
				count++;
			}
		}
		
		return count;
    }
    
    /**
     * 메인 미션 카드 개수를 구한다
     */
    public int GetMainMissionCount()
    {
    	// One card can count toward both main and sub missions if both flags are set.
    	int count = 0;
    	
    	for(Card card : m_PeeCardList)
    	{
    		if(card.m_bMainMission)
			{
				count++;
			}
    	}
    	
    	for(Card card : m_FiveCardList)
    	{
    		if(card.m_bMainMission)
			{
				count++;
			}
    	}
    	
    	for(Card card : m_TenCardList)
    	{
    		if(card.m_bMainMission)
			{
				count++;
			}
    	}
    	
    	for(Card card : m_GwangCardList)
    	{
    		if(card.m_bMainMission)
			{
				count++;
			}
    	}
    	
		return count;
    }
    
    /**
     * 서브 미션 카드 개수를 구한다
     */
    public int GetSubMissionCount()
    {
    	int count = 0;
    	
    	for(Card card : m_PeeCardList)
    	{
    		if(card.m_bSubMission)
			{
				count++;
			}
    	}
    	
    	for(Card card : m_FiveCardList)
    	{
    		if(card.m_bSubMission)
			{
				count++;
			}
    	}
    	
    	for(Card card : m_TenCardList)
    	{
    		if(card.m_bSubMission)
			{
				count++;
			}
    	}
    	
    	for(Card card : m_GwangCardList)
    	{
    		if(card.m_bSubMission)
			{
				count++;
			}
    	}
    	
		return count;
    }
    
    /**
     * 점수 정보 알맞게 개수 갱신, 점수 갱신
     */
    public void SetScoreInfo()
    {
    	int iScore;
    	
    	m_iTenCount = GetTenCount();
		m_iFiveCount = GetFiveCount();
		// Pee is counted by the sum of each card's m_iPeeScore, not by the number of cards, so one
		// 2-pee card counts as 2.
		m_iPeeCount = 0;
		for(Card card : m_PeeCardList)
		{
			m_iPeeCount += card.m_iPeeScore;
		}
		
		// 점수 표시용 문자열 갱신
		m_sTenCount = Integer.toString(m_iTenCount);
		m_sFiveCount = Integer.toString(m_iFiveCount);
		m_sPeeCount = Integer.toString(m_iPeeCount);
		
		// 열 카드가 7개 이상이면 게임매니저의 m_bMguri 를 켠다
		if(m_iTenCount >= 7)
		{
			if(m_iType == 1)
			{
				S.G.m_유저게임매니저.m_bMguri = true;
			}
			else
			{
				S.G.m_컴게임매니저.m_bMguri = true;
			}
		}
		
		iScore = 0;
		
		int iTotalScore = 0;
		
		// 광 점수 계산
		int gwang_count = GetGwangCount();
		
		// Three gwang score 3, or 2 when card number 45 is among them; four score 4, five score
		// 15. Counts of 0 to 2 add nothing.
		if(gwang_count == 3)
		{
			if(FindBiGwang())
			{
				iScore += 2;
			}
			else
			{
				iScore += 3;
			}
		}
		else if(gwang_count == 4)
		{
			iScore += 4;
		}
		else if(gwang_count == 5)
		{
			iScore += 15;
		}
		
		// 광 점수 저장
		iTotalScore += iScore;
		m_iGwangScore = iScore;
		
		iScore = 0;
		
		// 열 점수 계산
		int godori_count = GetGodoriCount();
		
		if(godori_count >= 3)
		{
			iScore += 5;
		}
		
		// Ten cards score one point each from the fifth on: 5 cards give 1, 7 give 3. This is
		// added on top of the 5 points for three or more godori.
		if(m_iTenCount >= 5)
		{
			iScore += m_iTenCount - 4;
		}
		
		// 열 점수 저장
		iTotalScore += iScore;
		m_iTenScore = iScore;
		
		iScore = 0;
		
		// 5점수 계산
		int hongdan_count = GetHongDanCount();
		
		if(hongdan_count >= 3)
		{
			iScore += 3;
		}
		
		int chungdan_count = GetChungDanCount();
		
		if(chungdan_count >= 3)
		{
			iScore += 3;
		}
		
		int chodan_count = GetChoDanCount();
		
		if(chodan_count >= 3)
		{
			iScore += 3;
		}
		
		// Five cards score the same way as ten: 5 cards give 1, 6 give 2. Each of hongdan,
		// chungdan and chodan adds 3 when it reaches three cards.
		if(m_iFiveCount >= 5)
		{
			iScore += m_iFiveCount - 4;
		}
		
		// 5 점수 저장
		iTotalScore += iScore;
		m_iFiveScore = iScore;
		
		iScore = 0;
		
		// 피 점수 계산
		if(m_iPeeCount >= 10)
		{
			iScore += m_iPeeCount - 9;
		}
		
		// 피 점수 저장
		iTotalScore += iScore;
		m_iPeeScore = iScore;
		
		iScore = 0;
		
		// 고가 있으면 점수 가산시킨다
		if(m_iType == 1)
		{
			iScore += S.G.m_유저게임매니저.m_iGo;
		}
		else
		{
			iScore += S.G.m_컴게임매니저.m_iGo;
		}
		
		// 고 점수 가산
		iTotalScore += iScore;
		
		// 총 점수 저장
		if(m_iType == 1)
		{
			S.G.m_유저게임매니저.m_iScore = iTotalScore;
		}
		else
		{
			S.G.m_컴게임매니저.m_iScore = iTotalScore;
		}
		
		// 카드의 점수 정보를 표시한다
		int peecount = m_PeeCardList.size();
		
		// Every card's info is hidden first, and then only the last card shows the count string,
		// so only one label per row is ever visible. An empty list shows nothing.
		for(int i=0;i<peecount;i++)
		{
			Card card = m_PeeCardList.get(i);
			card.HideCardInfo();
			
			// 마지막 카드의 정보만 표시한다
			if(i == peecount-1)
			{
				card.SetCardScoreInfo(m_sPeeCount);
				card.ShowCardInfo();
			}
		}
		
		int fivecount = m_FiveCardList.size();
		
		for(int i=0;i<fivecount;i++)
		{
			Card card = m_FiveCardList.get(i);
			card.HideCardInfo();
			
			// 마지막 카드의 정보만 표시한다
			if(i == fivecount-1)
			{
				card.SetCardScoreInfo(m_sFiveCount);
				card.ShowCardInfo();
			}
		}
		
		// Gwang cards get no count label; only pee, five and ten rows show one.
		int tencount = m_TenCardList.size();
		
		for(int i=0;i<tencount;i++)
		{
			Card card = m_TenCardList.get(i);
			card.HideCardInfo();
			
			// 마지막 카드의 정보만 표시한다
			if(i == tencount-1)
			{
				card.SetCardScoreInfo(m_sTenCount);
				card.ShowCardInfo();
			}
		}
    }
    
    /**
     * 피 개수 리턴
     */
    public int GetPeeCount()
    {
    	return m_iPeeCount;
    }
    
    /**
     * 요청한 점수의 피 카드를 우선으로 찾아 떼어온다
     * (없으면 정해진 순서로 다른 점수의 피 카드를 찾는다)
     */
    public Card GetPeeCard(int iScore)
    {
    	Card card = null;
    	Card trycard = null;
    	
    	// Asking with an empty list, or with an iScore of 0 or less, returns null and changes
    	// nothing.
    	if(m_PeeCardList.size() == 0)
		{
			card = null;
		}
    	else if(iScore >= 3)
    	{
    		// 3피를 가지고 있는가
    		for(Card c : m_PeeCardList)
    		{
    			if(c.m_iPeeScore == 3)
    			{
    				trycard = c;
    				break;
    			}
    		}
				
			if(trycard == null)
			{
				// 2피를 가지고 있는가
				for(Card c : m_PeeCardList)
	    		{
	    			if(c.m_iPeeScore == 2)
	    			{
	    				trycard = c;
	    				break;
	    			}
	    		}
			}
			
			if(trycard == null)
			{
				// 1피를 가지고있는가
				for(Card c : m_PeeCardList)
	    		{
	    			if(c.m_iPeeScore == 1)
	    			{
	    				trycard = c;
	    				break;
	    			}
	    		}
			}
			
			if(trycard != null)
			{
				// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
				m_PeeCardList.remove(trycard);
				
				card = trycard;
				
				card.HideCardInfo();
				card.ShowCardShadow();
				
				// 내 슬롯 뷰를 뺀다
				removeChild(card, false);
				
				// 피 위치를 다시 정렬한다
				UpdatePositionPee();
				
				// 점수 갱신
				SetScoreInfo();
			}
    	}
    	else if(iScore == 2)
    	{
    		// 2피를 가지고 있는가
    		for(Card c : m_PeeCardList)
    		{
    			if(c.m_iPeeScore == 2)
    			{
    				trycard = c;
    				break;
    			}
    		}
						
    		if(trycard == null)
			{
    			// 1피를 가지고있는가
				for(Card c : m_PeeCardList)
	    		{
	    			if(c.m_iPeeScore == 1)
	    			{
	    				trycard = c;
	    				break;
	    			}
	    		}
			}
    		
    		if(trycard == null)
			{
    			// 3피를 가지고 있는가
    			for(Card c : m_PeeCardList)
	    		{
	    			if(c.m_iPeeScore == 3)
	    			{
	    				trycard = c;
	    				break;
	    			}
	    		}
			}
			
			if(trycard != null)
			{
				// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
				m_PeeCardList.remove(trycard);
				
				card = trycard;
				
				card.HideCardInfo();
				card.ShowCardShadow();
				
				// 내 슬롯 뷰를 뺀다
				removeChild(card, false);
				
				// 피 위치를 다시 정렬한다
				UpdatePositionPee();
				
				// 점수 갱신
				SetScoreInfo();
			}
    	}
    	else if(iScore == 1)
    	{
    		// 1피를 가지고 있는가
    		for(Card c : m_PeeCardList)
    		{
    			if(c.m_iPeeScore == 1)
    			{
    				trycard = c;
    				break;
    			}
    		}
						
    		if(trycard == null)
			{
    			// 2피를 가지고 있는가
    			for(Card c : m_PeeCardList)
	    		{
	    			if(c.m_iPeeScore == 2)
	    			{
	    				trycard = c;
	    				break;
	    			}
	    		}
			}
    		
    		if(trycard == null)
			{
    			// 3피를 가지고 있는가
    			for(Card c : m_PeeCardList)
	    		{
	    			if(c.m_iPeeScore == 3)
	    			{
	    				trycard = c;
	    				break;
	    			}
	    		}
			}
			
			if(trycard != null)
			{
				// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
				m_PeeCardList.remove(trycard);
				
				card = trycard;
				
				card.HideCardInfo();
				card.ShowCardShadow();
				
				// 내 슬롯 뷰를 뺀다
				removeChild(card, false);
				
				// 피 위치를 다시 정렬한다
				UpdatePositionPee();
				
				// 점수 갱신
				SetScoreInfo();
			}
    	}
    	
    	return card;
    }
    
    /**
     * 피 카드를 얻어온다
     */
    public Card GetLastPeeCard()
    {
    	Card card = null;
    	
    	int count = m_PeeCardList.size();
		
		if(count == 0)
		{
			card = null;
		}
		else
		{
			// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
			card = m_PeeCardList.remove(count-1);
			
			card.HideCardInfo();
			card.ShowCardShadow();
			
			// 내 슬롯 뷰를 뺀다
			removeChild(card, false);
			
			// 피 위치를 다시 정렬한다
			UpdatePositionPee();
			
			// 점수 갱신
			SetScoreInfo();
		}
		
		return card;
    }
    
    /**
     * 광 카드를 얻어온다
     */
    public Card GetLastGwangCard()
    {
    	Card card = null;
    	
    	int count = m_GwangCardList.size();
		
		if(count == 0)
		{
			card = null;
		}
		else
		{
			// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
			card = m_GwangCardList.remove(count-1);
			
			// Unlike the other GetLast methods, the shadow is not shown here.
			card.HideCardInfo();
			
			// 내 슬롯 뷰를 뺀다
			removeChild(card, false);
			
			// 광 위치를 다시 정렬한다
			UpdatePositionGwang();
			
			// 점수 갱신
			SetScoreInfo();
		}
		
		return card;
    }
    
    /**
     * 열 카드를 얻어온다
     */
    public Card GetLastTenCard()
    {
    	Card card = null;
    	
    	int count = m_TenCardList.size();
		
		if(count == 0)
		{
			card = null;
		}
		else
		{
			// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
			card = m_TenCardList.remove(count-1);
			
			card.HideCardInfo();
			card.ShowCardShadow();
			
			// 내 슬롯 뷰를 뺀다
			removeChild(card, false);
			
			// 열 위치를 다시 정렬한다
			UpdatePositionTen();
			
			// 점수 갱신
			SetScoreInfo();
		}
		
		return card;
    }
    
    /**
     * 5 카드를 얻어온다
     */
    public Card GetLastFiveCard()
    {
    	Card card = null;
    	
    	int count = m_FiveCardList.size();
		
		if(count == 0)
		{
			card = null;
		}
		else
		{
			// 카드를 유저가 가지고있던 카드 리스트에서 카드를 지운다
			card = m_FiveCardList.remove(count-1);
			
			card.HideCardInfo();
			card.ShowCardShadow();
			
			// 내 슬롯 뷰를 뺀다
			removeChild(card, false);
			
			// 5 위치를 다시 정렬한다
			UpdatePositionFive();
			
			// 점수 갱신
			SetScoreInfo();
		}
		
		return card;
    }
}
