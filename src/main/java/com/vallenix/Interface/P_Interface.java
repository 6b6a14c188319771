package com.vallenix.Interface;

import com.vallenix.Framework.Listener;

public interface P_Interface 
{
	// 로그 출력 유무
	void SetLogFlag(boolean logflag);
	
	/**
	 * Returns the flag last given to SetLogFlag.
	 */
	boolean GetLogFlag();
	
	// 구매 ID 획득
	String GetPurchaseID();	
	
	// 구매 ID 획득(구글)
	void GetPurchaseID_google();
	
	// 구매 ID 획득(TapToPay)
	void GetPurchaseID_taptopay();	
	
	// 구매 ID 획득(LGU+)
	void GetPurchaseID_lguplus();	
	
	// 구매 ID 획득(Olleh)
	void GetPurchaseID_olleh();	
	
	// 구매 ID 획득(T store)
	void GetPurchaseID_tstore();	
	
	// 구매 ID 획득(네이버 장터)
	void GetPurchaseID_naver();	
	
	// 구매 아이템 설정
	void PurchaseItemSet();
	
	// 선물 상품 설정
	void PresentItemSet(int presentid, int productid);
	
	// 구매 시작
	void StartPurchase(int price, Listener purchaselistener);
	
	// 구매 중단
	void CancelPurchase();
	
	/**
	 * Item type and price refer to the purchase set up through this interface.
	 */
	int GetItemType();
	
	int GetPrice();
}
