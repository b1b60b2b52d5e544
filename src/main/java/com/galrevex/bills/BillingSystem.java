package com.galrevex.bills;

public interface BillingSystem {
	/**
	 * 初始化计费
	 */
	public void initialize();

	/**
	 * 点击计费
	 *@param pGoodsType
	 *              所购买的产品
	 */
	public void order(GoodsType pGoodsType);

	/**
	 * Of the three backends, only LTBilling does anything in moreGameX.
	 */
	public void moreGameX();

	public void doPause();

	public void doResume();

	public void doExit();
}
