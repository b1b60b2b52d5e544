/*
 * Builds GoodsType objects by game item id and checks what each reads from the per-carrier code
 * tables, names and prices.
 */
package com.galrevex.bills;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The game's item ids and the code tables that a purchase reads. */
public class GoodsTypeTest {
	@Test
	public void idsMapToTheTables() {
		GoodsType starterPack = new GoodsType(20);
		assertEquals("TOOL8", starterPack.getDXPayCode());
		assertEquals("008", starterPack.getJDPayCode());
		assertEquals("008", starterPack.getLTPayCode());
		assertEquals("新手礼包", starterPack.getCodeName());
		assertEquals(4, starterPack.getCodePrice());
		// Ids 1 and 3 swap their telecom codes: id 1 reads TOOL3 and id 3 reads TOOL1, while id 2
		// keeps TOOL2.
		assertEquals("TOOL3", new GoodsType(1).getDXPayCode());
		assertEquals("TOOL1", new GoodsType(3).getDXPayCode());
		assertEquals("TOOL2", new GoodsType(2).getDXPayCode());
		assertEquals("英雄礼包", new GoodsType(23).getCodeName());
		assertEquals(10, new GoodsType(23).getCodePrice());
	}

	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void idZeroHasNoItem() {
		new GoodsType(0).getDXPayCode();
	}
}
