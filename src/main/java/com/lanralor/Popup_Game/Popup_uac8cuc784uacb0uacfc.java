/*
 * Builds the popup shown when a round ends, and its constructor also settles that round. It reads
 * the winner from S.G.m_i현재승리자, applies and records the money won or lost, counts bankruptcies,
 * resets the per-round counters, updates mission wins, losses and clears, saves, and registers
 * leaderboard scores. Only after all of that does it call fn_화면구성, which reads the flags those
 * steps set to choose the title, the result mark and the signed money label. onEnter then animates
 * the mark that fn_화면구성 created. The touch handlers open further popups from the detail button and
 * from the two screen areas.
 */
package com.lanralor.Popup_Game;

import com.vallenix.Assist.AceHelper;
import com.vallenix.Framework.Popup;
import com.vallenix.Framework.PopupListener;
import com.vallenix.Framework.Popup_Base;
import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Game.GameManager;
import com.lanralor.Game.GameMission;
import com.lanralor.Manager.SoundPlayManager;

import java.math.BigInteger;

import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uac8cuc784uacb0uacfc extends Popup_Base {
    CCSprite m_sprite팝업;
    CCSprite m_sprite자세히;
    CCLabel m_label타이틀, m_label배수, m_label점수;
    CCLabel m_label금액;
    CCNode m_node컴영역, m_node유저영역;
    CCSprite m_sprite결과마크;
    /**
     * Set only when S.G.m_i현재승리자 is 1, and m_bComWin only when it is 0. For any other value both
     * stay false, so no money, sound or bankruptcy step runs for the round.
     */
    boolean m_bUserWin;
    /**
     * Checked only after a user win, and m_bUserPasan only after a computer win, so at most one of
     * the two can be true.
     */
    boolean m_bComPasan;

    /**
     * Mission number captured before S.G.m_i미션 is incremented on a clear, so it stays the number
     * of the mission just played.
     */
    int m_i미션;
    boolean m_b미션클리어;
    boolean m_bComWin;
    boolean m_bUserPasan;

    //region 기본이벤트
    public Popup_uac8cuc784uacb0uacfc(PopupListener listener) {
        super(34, 214, listener);

        m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
        m_sprite자세히 = CCSprite.sprite("popup/btn_multiple.png");
        m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(414, 34), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccBLACK);
        m_label배수 = Cocos2dManager.MakeLabel("", CGSize.make(376, 18), CCLabel.TextAlignment.RIGHT, 18, ccColor3B.ccBLACK);
        m_label점수 = Cocos2dManager.MakeLabel("", CGSize.make(376, 18), CCLabel.TextAlignment.RIGHT, 18, ccColor3B.ccBLACK);
        m_label금액 = Cocos2dManager.MakeLabel("", CGSize.make(376, 24), CCLabel.TextAlignment.RIGHT, 24, ccColor3B.ccBLACK);
        m_node컴영역 = CCNode.node();
        m_node유저영역 = CCNode.node();

        m_node컴영역.setContentSize(480, 105);
        m_node유저영역.setContentSize(480, 105);

        S.G.m_b게임진행중 = false;
        S.G.fn_게임결과기록();

            if(S.G.m_i현재승리자 == 1) {
                m_bUserWin = true;
            } else if(S.G.m_i현재승리자 == 0) {
                m_bComWin = true;
            }

            // Money changes only for a positive amount. The value returned by fn_Add유저승리머니 or
            // fn_Add컴승리머니 replaces the amount, so the win or loss record, the best-win check and
            // the label in fn_화면구성 all use the returned value.
            if(S.G.m_bi게임결과획득머니.compareTo(BigInteger.ZERO) > 0) {
                if(m_bUserWin) {
                    S.G.m_bi게임결과획득머니 = S.G.fn_Add유저승리머니(S.G.m_bi게임결과획득머니);
                    S.G.fn_딴돈기록(S.G.m_bi게임결과획득머니);
                    // Keeps the largest single win. With a record of 5000, a win of 8000 raises it
                    // to 8000, while a win of 3000 leaves it unchanged.
                    if(S.G.m_bi게임결과획득머니.longValue() > S.G.m_l최고대박기록)
                        S.G.m_l최고대박기록 = S.G.m_bi게임결과획득머니.longValue();
                } else if(m_bComWin) {
                    S.G.m_bi게임결과획득머니 = S.G.fn_Add컴승리머니(S.G.m_bi게임결과획득머니);
                    S.G.fn_잃은돈기록(S.G.m_bi게임결과획득머니);
                }
            }

            if(m_bUserWin) {
                m_bComPasan = S.G.fn_컴파산체크();
                if(m_bComPasan) {
                    S.G.m_i컴파산기록++;
                }
                SoundPlayManager.fn_승();
            } else if(m_bComWin) {
                m_bUserPasan = S.G.fn_유저파산체크();
                if(m_bUserPasan) {
                    S.G.m_i유저파산기록++;
                }
                SoundPlayManager.fn_패();
            }

            // 리셋
            S.G.m_b밀기 = false;
            S.G.m_i밀기횟수 = 0;
            S.G.m_i나가리횟수 = 0;
            S.G.m_b리뷰팝업 = false;


            // 미션이면
            if(GameMission.GetInstance().fn_미션중()) {
                // 승리기록
                m_i미션 = S.G.m_i미션;

                // Both arrays are indexed by mission number minus one, so m_i미션 must be at least 1
                // here; mission 1 uses slot 0.
                if(m_bUserWin)
                    S.G.m_a미션승[m_i미션 - 1]++;
                else
                    S.G.m_a미션패[m_i미션 - 1]++;

                // 미션 클리어 체크
                m_b미션클리어 = GameMission.GetInstance().fn_미션클리어_체크();
                if (m_b미션클리어) {
                    // The time is written only while the stored string is shorter than five
                    // characters, so a time already stored with five or more characters is kept on
                    // later clears.
                    if(S.G.m_a성공시간[m_i미션 - 1].length() < 5)
                        S.G.m_a성공시간[m_i미션-1] = S.U.GetCurrentTimeString();
                    S.G.m_i미션++;

                    // After the increment, S.G.m_i미션 - 1 equals the cleared mission. For example,
                    // clearing mission 3 makes the counter 4 and registers 3 on board 5.
                    S.MainActivity.RegisterLeaderBoard(5, S.G.m_i미션 - 1);

                    if(!AceHelper.m_bReview) {
                        // Uses the captured m_i미션, not the incremented counter, so the flag is set
                        // right after clearing mission 3, 10, 30, 60 or 90, and only while
                        // AceHelper.m_bReview is false.
                        switch(m_i미션) {
                            case 3:
                            case 10:
                            case 30:
                            case 60:
                            case 90:
                                S.G.m_b리뷰팝업 = true;
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // Called after every counter and mission update above, so the saved state includes
            // this round.
            S.G.fn_세이브파일저장();

            // Must come after the result logic, because it reads m_bUserWin, both bankruptcy flags
            // and m_b미션클리어.
            fn_화면구성();

            // 리더보드
            S.MainActivity.RegisterLeaderBoard(1, S.G.m_i유저레벨);
            // Boards 1 to 4 receive the current values each time this popup is built, whether or
            // not they changed.
            S.MainActivity.RegisterLeaderBoard(2, S.G.m_i승리기록);
            S.MainActivity.RegisterLeaderBoard(3, S.G.m_l최고대박기록);
            S.MainActivity.RegisterLeaderBoard(4, S.G.m_l최고점수);
    }

    @Override
    public void onEnter() {
        super.onEnter();

        CCMoveTo moveTo = CCMoveTo.action(0.3f, CGPoint.ccp(90, 138));
        CCScaleTo scaleTo = CCScaleTo.action(0.3f, 1.0f);
        CCFadeIn fadeIn = CCFadeIn.action(0.3f);

        // The mark starts at 1.8 times its size and fully transparent. The spawn then runs the
        // move to (90, 138), the scale back to 1.0 and the fade-in together over 0.3 seconds.
        CCSpawn spawn = CCSpawn.actions(moveTo, scaleTo, fadeIn);

        // Relies on fn_화면구성 having assigned m_sprite결과마크, which the constructor does before the
        // popup can enter.
        m_sprite결과마크.setScale(1.8f);
        m_sprite결과마크.setOpacity(0);
        m_sprite결과마크.runAction(spawn);
    }
    //endregion

    public void fn_화면구성() {
        Cocos2dManager.AddChild(this, m_sprite팝업, DLG_X, DLG_Y);

        Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 10);

        m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn3.png", 218, 176);
        m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn8.png", 56, 176);

        // Each value from 1 to 10 picks one title; any other value leaves the title empty. Only
        // m_bUserWin is tested, so a round with no winner takes the losing list.
        int rnd = S.U.GetRandom(1, 10);

        if(m_bUserWin) {
            switch (rnd) {
                case 1:
                    m_label타이틀.setString("대단해요!");
                    break;
                case 2:
                    m_label타이틀.setString("굉장한 실력이군요!");
                    break;
                case 3:
                    m_label타이틀.setString("당신은 숨은 고수!");
                    break;
                case 4:
                    m_label타이틀.setString("어떻게 이렇게 잘 치죠?");
                    break;
                case 5:
                    m_label타이틀.setString("좀 하시는군요?");
                    break;
                case 6:
                    m_label타이틀.setString("굉장합니다!");
                    break;
                case 7:
                    m_label타이틀.setString("축하합니다!");
                    break;
                case 8:
                    m_label타이틀.setString("승리했습니다!");
                    break;
                case 9:
                    m_label타이틀.setString("대단한 승리!");
                    break;
                case 10:
                    m_label타이틀.setString("오늘은 운수 좋은 날!");
                    break;
            }
        } else {
            switch (rnd) {
                case 1:
                    m_label타이틀.setString("안타깝습니다!");
                    break;
                case 2:
                    m_label타이틀.setString("패배했습니다.");
                    break;
                case 3:
                    m_label타이틀.setString("아깝습니다!");
                    break;
                case 4:
                    m_label타이틀.setString("다시 도전하세요!");
                    break;
                case 5:
                    m_label타이틀.setString("다음 판은 이겨보세요!");
                    break;
                case 6:
                    m_label타이틀.setString("운이 따르지 않았을 뿐.");
                    break;
                case 7:
                    m_label타이틀.setString("다시 도전해보세요!");
                    break;
                case 8:
                    m_label타이틀.setString("패가 좋지 않았네요.");
                    break;
                case 9:
                    m_label타이틀.setString("실망하지 마세요!");
                    break;
                case 10:
                    m_label타이틀.setString("다음 판은 꼭 이길 거에요!");
                    break;
            }
        }

        // Mark priority: in a mission only success or fail is shown. Otherwise the order is user
        // bankruptcy, then computer bankruptcy, then win, else lose.
        if(GameMission.GetInstance().fn_미션중())
            if(m_b미션클리어)
                m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_success.png", 70, 66);
            else
                m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_fail.png", 70, 66);
        else if(m_bUserPasan)
            m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_bankruptcy_me.png", 70, 66);
        else if(m_bComPasan)
            m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_bankruptcy.png", 70, 66);
        else if(m_bUserWin)
            m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_win.png", 70, 66);
        else
            m_sprite결과마크 = (CCSprite)Cocos2dManager.AddChildCenter(m_sprite팝업, "popup/mark_lose.png", 70, 66);

        Cocos2dManager.AddChild(m_sprite팝업, m_sprite자세히, 328, 55);

        GameManager manager;
        // Score and multiplier come from the winner's manager; any value other than 1 falls back
        // to the computer's manager.
        if(S.G.m_i현재승리자 == 1) {
            manager = S.G.m_유저게임매니저;
        } else {
            manager = S.G.m_컴게임매니저;
        }
        m_label점수.setString(""+manager.m_iScore+"점");
        Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 0, 82);

        m_label배수.setString("x "+manager.m_lScale+"배");
        Cocos2dManager.AddChild(m_sprite팝업, m_label배수, 0, 110);

        // The same amount is shown either way and only the sign depends on m_bUserWin, so a round
        // without a user win shows a minus.
        if(m_bUserWin) {
            m_label금액.setString("+" + S.G.fn_머니스트링(S.G.m_bi게임결과획득머니));
        } else {
            m_label금액.setString("-" + S.G.fn_머니스트링(S.G.m_bi게임결과획득머니));
        }
        Cocos2dManager.AddChild(m_sprite팝업, m_label금액, 0, 138);

        // Invisible 480 by 105 areas at y 37 and y 593 (765 - 172), used only as touch targets by
        // the handlers below.
        Cocos2dManager.AddChild(this, m_node컴영역, 0, (37));
        Cocos2dManager.AddChild(this, m_node유저영역, 0, (765 - 172));
    }

    //region 버튼이벤트
    @Override
    public void onKeyBack() {
    }

    @Override
    public void onTouchDown(float x, float y) {
        super.onTouchDown(x, y);

        // The detail button is tested first, so it wins if it overlaps an area. Touches on the
        // areas do nothing on press.
        if(TouchDownCheck(m_sprite자세히, x, y)) {
            ButtonDownEffect(m_sprite자세히, true);
        } else if(TouchDownCheck(m_node컴영역, x, y)) {
        } else if(TouchDownCheck(m_node유저영역, x, y)) {
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        super.onTouchUp(x, y);

        if(TouchUpCheck(m_sprite자세히, x, y)) {
            // On release, the detail button opens Popup_ubc30uc218, and each area opens
            // Popup_uba39uc740ud328ubcf4uae30 with 0 for the computer area and 1 for the user
            // area.
            Popup.Show(new Popup_ubc30uc218(null));
        } else if(TouchUpCheck(m_node컴영역, x, y)) {
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(0, null));
        } else if(TouchUpCheck(m_node유저영역, x, y)) {
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(1, null));
        }
    }
}
