/*
 * Converts a game item id into an index shared by five parallel tables, then reads the price, the
 * name or one carrier's pay code at that index. Every table has 11 entries, so the index must be
 * from 1 to 11.
 */
package com.galrevex.bills;

public class GoodsType {

	int goodsId;
	int[] codePrice = { 2, 2, 2, 4, 8,  12, 15, 4,  15, 30, 10 };

	String[] codeName = { "生命瓶x3",// 0
			"还魂丹x1",// 1
			"怒气瓶x3",// 2
			"元宝500",// 3
			"元宝1000",// 4
			"元宝1500",// 5
			"元宝2000",// 6
			"新手礼包",// 7
			"豪华礼包",// 8
			"土豪大礼包",// 9
			"英雄礼包",// 10
	};

	String[] jdCodes = { "001", "002", "003", "004", "005", "006", "007",
			"008", "009", "010", "011" };

	String[] dxCodes = { "TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6",
			"TOOL7", "TOOL8", "TOOL9", "TOOL10", "TOOL11" };

	String[] ltCodes = { "001", "002", "003", "004", "005", "006", "007",
			"008", "009", "010", "011" };

	/**
	 * Maps a game item id to a 1-based index into the code tables;
	 * ids without a mapping are used as the index directly.
	 * @param id
	 */
	public GoodsType(int id) {
		goodsId = id;
		// Example: id 20 becomes 8, so getDXPayCode returns dxCodes[7], "TOOL8", and getCodePrice
		// returns 4. Ids 1 and 3 swap places.
		switch (goodsId) {
		case 1:
			goodsId = 3;
			break;
		case 3:
			goodsId = 1;
			break;
		case 11:
			goodsId = 1;
			break;
		case 13:
			goodsId = 2;
			break;
		case 12:
			goodsId = 3;
			break;
		case 20:
			goodsId = 8;
			break;
		case 21:
			goodsId = 5;
			break;
		case 22:
			goodsId = 9;
			break;
		case 23:
			goodsId = 11;
			break;

		}

	}

	/**
	 * An unmapped id outside 1 to 11 throws ArrayIndexOutOfBoundsException here and in the other
	 * getters.
	 */
	public String getJDPayCode() {
		return jdCodes[goodsId - 1];
	}

	public String getLTPayCode() {
		return ltCodes[goodsId - 1];
	}

	public String getDXPayCode() {
		return dxCodes[goodsId - 1];
	}

	public String getCodeName() {
		return codeName[goodsId - 1];
	}

	public int getCodePrice() {
		return codePrice[goodsId - 1];
	}
}
