/*
 * Holds one player's hand of closed cards as a node of fixed 480 by 800 size, and places each card
 * at the slot for its index in m_CardList. Cards enter through AddCard and leave through GetCard
 * or GetCardByCardID. Each removal runs ViewChange, which animates the remaining cards into their
 * new slots, so list order and screen position stay tied together. Type 1 shows cards face up, in
 * a large or mini layout chosen by S.G.m_b유저패미니뷰모드. Other types show card backs in the mini row,
 * moved 800 units down when S.G.m_b컴패숨기기 is set. The other methods count cards by ID, set play
 * flags on each card from the opened slots held by S.G.m_카드매니저, and map touches to list indexes.
 */
package com.lanralor.Game;

import com.vallenix.Manager.Cocos2dManager;
import com.lanralor.Assist.S;
import com.lanralor.Manager.Manager_uac8cuc784uc18dub3c4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class UserClosedSlot extends CCNode {
    // Card positions for the large view
    public final int X[] = {3, 71, 139, 207, 275, 343, 411, 3, 71, 139};
    public final int Y[] = {695, 695, 695, 695, 695, 695, 695, 590, 590, 590};

    // Card positions for the mini view
    public final int MX[] = {0, 48, 96, 144, 192, 240, 288, 336, 384, 432};
    public final int MY[] = {725, 725, 725, 725, 725, 725, 725, 725, 725, 725};

    /**
     * AddCard and GetAddCardPoint compare this against 1, but ViewChange and CheckChongTong
     * compare it against 0. A value other than 0 or 1 therefore gets back-side placement yet
     * large/mini animation.
     */
    private int m_iType;

    /**
     * List order is slot order: the card at index i sits at X[i]/Y[i] or MX[i]/MY[i].
     */
    public ArrayList<Card> m_CardList = new ArrayList<Card>();

    public UserClosedSlot(int iType) {
        setContentSize(480, 800);

        m_iType = iType;
    }

    public void Init() {
        m_CardList.clear();
        // The cleanup flag true also stops running actions on the removed cards, unlike the false
        // used when a single card leaves.
        removeAllChildren(true);
    }

    public void AddCard(Card c) {
        m_CardList.add(c);
        // The new card's slot is its index after appending; a hand of three cards puts the fourth
        // at slot 3.
        int iIndex = m_CardList.size() - 1;

        c.setRotation(0);
        c.HideCardShadow();

        if (m_iType == 1) {
            c.HideCardBack();
            if (S.G.m_b유저패미니뷰모드) {
                c.ShowCardMiniview();
                Cocos2dManager.AddChild(this, c, MX[iIndex], MY[iIndex]);
            } else {
                c.ShowCardLarge();
                Cocos2dManager.AddChild(this, c, X[iIndex], Y[iIndex]);
            }
        } else {
            c.ShowCardBack();
            c.ShowCardMiniview();

            if (S.G.m_b컴패숨기기) {
                Cocos2dManager.AddChild(this, c, MX[iIndex], MY[iIndex] - 800f);
            } else {
                Cocos2dManager.AddChild(this, c, MX[iIndex], 37f);
            }
        }
    }

    public CGPoint GetAddCardPoint()
    {
        // Uses the current size as the index, so it returns where the next AddCard will put a
        // card. For a non-type-1 hand with hiding off, the y returned here is 0.
        int iIndex = m_CardList.size();
        CGPoint p;

        if (m_iType == 1) {
            if (S.G.m_b유저패미니뷰모드) {
                p = CGPoint.ccp(MX[iIndex], MY[iIndex]);
            } else {
                p = CGPoint.ccp(X[iIndex], Y[iIndex]);
            }
        } else {
            if (S.G.m_b컴패숨기기) {
                p = CGPoint.ccp(MX[iIndex], MY[iIndex] - 800f);
            } else {
                p = CGPoint.ccp(MX[iIndex], 0);
            }
        }

        return p;
    }

    /**
     * Makes the same layout choice as above for an explicit slot index, with 37 as the visible y,
     * as AddCard uses.
     */
    public CGPoint GetAddCardPoint(int iIndex)
    {
        CGPoint p;

        if (m_iType == 1) {
            if (S.G.m_b유저패미니뷰모드) {
                p = CGPoint.ccp(MX[iIndex], MY[iIndex]);
            } else {
                p = CGPoint.ccp(X[iIndex], Y[iIndex]);
            }
        } else {
            if (S.G.m_b컴패숨기기) {
                p = CGPoint.ccp(MX[iIndex], MY[iIndex] - 800f);
            } else {
                p = CGPoint.ccp(MX[iIndex], 37);
            }
        }

        return p;
    }


    public Card GetCard(int iIndex) {
        Card c = m_CardList.get(iIndex);
        // Shows the shadow and hides the attribute display as the card leaves. removeChild with
        // false does not stop the card's actions, so the caller can reparent and animate it.
        c.ShowCardShadow();

        m_CardList.remove(iIndex);
        removeChild(c, false);
        c.HideCardAttr();

        // Closes the gap: every later card shifts down one slot and animates there.
        UpdatePosition();

        return c;
    }

    public Card GetCardReference(int iIndex) {
        return m_CardList.get(iIndex);
    }

    public Card GetCardByCardID(int iCardID) {
        Card rc = null;

        for (Card c : m_CardList) {
            if (c.m_iCardID == iCardID) {
                c.ShowCardShadow();

                // The break right after the removal keeps the loop's iterator from being used on
                // the changed list. The method returns null when no card has the ID.
                m_CardList.remove(c);
                removeChild(c, false);
                c.HideCardAttr();

                UpdatePosition();

                rc = c;
                break;
            }
        }

        return rc;
    }

    public void UpdatePosition() {
        ViewChange();
    }

    public void ViewChange()
    {
        // This call sets the duration of every move and scale below.
        float fMoveTime = Manager_uac8cuc784uc18dub3c4.ViewModeChange();

        if (m_iType == 0) {
            for (int i = 0; i < m_CardList.size(); i++) {
                Card c = m_CardList.get(i);

                CCMoveTo ac;
                if (S.G.m_b컴패숨기기) {
                    ac = CCMoveTo.action(fMoveTime, CGPoint.ccp(MX[i], Cocos2dManager.ConvertY(this, MY[i] - 800f)));
                    c.runAction(ac);
                } else {
                    ac = CCMoveTo.action(fMoveTime, CGPoint.ccp(MX[i], Cocos2dManager.ConvertY(this, 0f)));
                    c.runAction(ac);
                }
            }
        } else {
            for (int i = 0; i < m_CardList.size(); i++) {
                Card c = m_CardList.get(i);
                CCMoveTo ac;
                CCScaleTo ac2;
                CCSpawn ac3;
                if (S.G.m_b유저패미니뷰모드) {
                    ac = CCMoveTo.action(fMoveTime, CGPoint.ccp(MX[i], Cocos2dManager.ConvertY(this, MY[i])));
                    ac2 = CCScaleTo.action(fMoveTime, Card.MINIVIEWSCALE);
                    // CCSpawn runs the move and the scale together, so position and size change
                    // over the same time.
                    ac3 = CCSpawn.actions(ac, ac2);
                    c.runAction(ac3);
                } else {
                    ac = CCMoveTo.action(fMoveTime, CGPoint.ccp(X[i], Cocos2dManager.ConvertY(this, Y[i])));
                    ac2 = CCScaleTo.action(fMoveTime, Card.LARGESCALE);
                    ac3 = CCSpawn.actions(ac, ac2);
                    c.runAction(ac3);
                }
            }
        }
    }

    public void SortCard()
    {
        // Sorts in ascending order of m_iCardNum; equal numbers compare as 0.
        Collections.sort(m_CardList, new SortComp());

        int iTotalCount = m_CardList.size();

        // Re-add every card in sorted order so each one gets its new slot position
        for (int i = 0; i < iTotalCount; i++) {
            // Taking index 0 and appending it n times rebuilds the sorted order with fresh
            // positions. For sorted [A,B,C], the list goes [B,C,A], then [C,A,B], then [A,B,C].
            AddCard(GetCard(0));
        }

        UpdatePosition();
    }

    private class SortComp implements Comparator<Card> {
        @Override
        public int compare(Card object1, Card object2) {
            if (object1.m_iCardNum < object2.m_iCardNum)
                return -1;
            else if (object1.m_iCardNum > object2.m_iCardNum)
                return 1;
            else
                return 0;
        }
    }

    public int GetCardCount() {
        return m_CardList.size();
    }

    public int GetCountCompare(int iCardID)
    {
        int iCount = 0;

        for (Card c : m_CardList) {
            if (c.m_iCardID == iCardID) {
                iCount += 1;
            }
        }

        return iCount;
    }

    public int GetCardNumCompare(int iCardID) {
        // Returns 52 when no card has the ID.
        int iCardNum = 52;

        for (Card c : m_CardList) {
            if (c.m_iCardID == iCardID) {
                iCardNum = c.m_iCardNum;
                break;
            }
        }

        return iCardNum;
    }

    public int GetCardNumCompare(int iCardID, int iExNum) {
        int iCardNum = 52;

        for (Card c : m_CardList) {
            if (c.m_iCardID == iCardID) {
                // Skips cards whose number equals iExNum and returns the first other number found
                // under the same ID.
                if (c.m_iCardNum != iExNum) {
                    iCardNum = c.m_iCardNum;
                    break;
                }
            }
        }

        return iCardNum;
    }

    public boolean CheckChongTong()
    {
        boolean bIs = false;

        // Only nonzero types are checked. Each card's ID is counted over the whole hand, so the
        // first four-of-a-kind ends the scan and stores its ID in S.G.
        if (m_iType != 0) {
            for (Card c : m_CardList) {
                if (c.m_bBonusPee) {
                    continue;
                }
                if (c.m_bBombPee) {
                    continue;
                }

                if (GetCountCompare(c.m_iCardID) == 4) {
                    bIs = true;

                    S.G.m_b총통 = true;
                    S.G.m_i총통카드번호 = c.m_iCardID;
                    break;
                }
            }
        }

        return bIs;
    }

    public void SetAllCardDisable()
    {
        for (Card c : m_CardList) {
            c.m_bEnable = false;
        }
    }

    public void SetEnableCard()
    {
        for (Card c : m_CardList) {
            // Bonus and bomb cards are always playable and have all pae flags cleared, so the ID
            // checks below never see them.
            if (c.m_bBonusPee == true || c.m_bBombPee == true) {
                c.m_bEnable = true;
                c.m_bBeginPae = false;
                c.m_bEndPae = false;
                c.m_bThreePae = false;

                continue;
            }

            int iCount = GetCountCompare(c.m_iCardID);
            // A card is enabled only when the opened bottom slot holds a card of the same ID.
            if (S.G.m_카드매니저.m_BadakOpenedSlot.FindSlotID(c.m_iCardID) > -1) {
                c.m_bEnable = true;
            } else {
                c.m_bEnable = false;
            }

            if (iCount == 3) {
                c.m_bThreePae = true;
            } else {
                c.m_bThreePae = false;
            }

            // m_bSpecialBomb needs exactly two of the ID in hand and exactly two among the opened
            // bottom cards.
            if (iCount == 2) {
                int iCount2 = S.G.m_카드매니저.m_BadakOpenedSlot.GetCardIDCount(c.m_iCardID);
                if (iCount2 == 2) {
                    c.m_bSpecialBomb = true;
                } else {
                    c.m_bSpecialBomb = false;
                }
            } else {
                c.m_bSpecialBomb = false;
            }


            if (c.m_bEnable == true) {
                // For enabled cards, m_bEndPae is set when either player's opened slot already
                // holds the ID, and m_bBeginPae is set otherwise.
                if (FindCardOpenedSlot(c.m_iCardID)) {
                    c.m_bBeginPae = false;
                    c.m_bEndPae = true;
                } else {
                    c.m_bBeginPae = true;
                    c.m_bEndPae = false;
                }
            } else {
                // A disabled card can still be marked m_bEndPae when the hand holds two of its ID
                // and an opened slot holds the ID.
                if (iCount == 2 && FindCardOpenedSlot(c.m_iCardID)) {
                    c.m_bBeginPae = false;
                    c.m_bEndPae = true;
                } else {
                    c.m_bBeginPae = false;
                    c.m_bEndPae = false;
                }
            }

            c.ShowCardAttr();
        }
    }

    public boolean FindCardOpenedSlot(int iCardID)
    {
        // Checks the user's opened slot first; the computer's slot is checked only if that fails.
        return S.G.m_카드매니저.m_UserOpenedSlot.FindCard(iCardID) || S.G.m_카드매니저.m_ComOpenedSlot.FindCard(iCardID);
    }

    public int TouchCheck(float fTouchX, float fTouchY) {
        int iIndex = -1;

        // Earlier indexes win when card bounds overlap, and -1 means no card was hit.
        for (int i = 0; i < m_CardList.size(); i++) {
            if (m_CardList.get(i).TouchCheck(fTouchX, fTouchY)) {
                iIndex = i;
                break;
            }
        }

        return iIndex;
    }
}
