/*
 * Maps a goods id to its pay code on each platform by using the id as an index into parallel
 * arrays.
 */
package org.mf.com;

public class GoodsType {
	String[] mmCodes = { "30000887647913", "30000887647914", "30000887647915", "30000887647916", "30000887647917", "30000887647918",
			"30000887647919","30000887647920","30000887647921","30000887647922","30000887647912" };
	String[] dxCodes = { "TOOL3", "TOOL2", "TOOL1", "TOOL4", "TOOL5", "TOOL6", "TOOL7", "TOOL8", "TOOL9", "TOOL10",
			"TOOL1","TOOL3","TOOL2"};
	String[] dxDesc = new String[]{
			
	};
	/**
	 * mmCodes and ltCodes hold 11 entries but dxCodes holds 13, so ids 11 and 12 work only in
	 * getDXPayCode; id 10 gives 30000887647912, 010 and TOOL1, and an out-of-range id throws only
	 * when a getter runs.
	 */
	String[] ltCodes = { "001", "002", "003", "004", "005", "006", "007", "008", "009", "011",
			"010" };

	int goodsId;

	public GoodsType(int id) {

		this.goodsId = id;
	}

	// 返回商品在移动平台上的编码
	public String getMMPayCode() {
		return mmCodes[goodsId];
	}

	// 返回商品在联通平台上的编码
	public String getLTPayCode() {
		return ltCodes[goodsId];
	}

	// 返回商品在电信平台上的编码
	public String getDXPayCode() {
		return dxCodes[goodsId];
	}
}
