package com.vallenix.Interface;

/**
 * 인앱 결제 인터페이스
 */
public interface Purchase_Interface 
{
	/**
	 * 인앱 초기화
	 */
	void onInit();
	/**
	 * 인앱 해제
	 */
	void onDestroy();
	
	/**
	 * 파라메터로 사용자에게 아이템 구매 창을 띄운다
	 * @param itemID
	 */
	public void StartPurchaseDlg(int itemID);
}
