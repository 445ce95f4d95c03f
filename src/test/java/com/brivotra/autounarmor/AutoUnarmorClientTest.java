/*
 * Ticks stub worlds and checks which armor slots get clicked: worn pieces come off one per
 * five-tick call and only once, and nothing is clicked without a player, with an item on the
 * cursor or with slots 9 to 44 full.
 */
package com.brivotra.autounarmor;

import static org.junit.Assert.assertEquals;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_9279;
import org.junit.BeforeClass;
import org.junit.Test;

public class AutoUnarmorClientTest {
    @BeforeClass
    public static void load() throws Exception {
        Example.main(new String[0]);
    }

    /**
     * Clicks pile up on the same recorder, so each expected string repeats the earlier ones.
     */
    static void expectClicks(class_310 client, String clicks) throws Exception {
        Example.tick(client, 5);
        assertEquals(clicks, client.field_1761.clicks);
    }

    @Test
    public void takesOffEachLowPieceOnceAndOneAtATime() throws Exception {
        // Left 4, 3, 50, 0 in slots 5 to 8: only the pieces with 3 and 0 left are expected off.
        class_310 client = Example.world("4", "3", "50", "0");
        expectClicks(client, "6 ");
        expectClicks(client, "6 8 ");
        expectClicks(client, "6 8 ");
        // A fresh stack in slot 8 is clicked again.
        client.field_1724.field_7498.method_7611(8).stack = new class_1799("armor3", 100, 100, new class_9279("{a:1}"));
        expectClicks(client, "6 8 8 ");
    }

    @Test
    public void nothingHappensWithoutPlayerWithCursorItemOrNoFreeSlot() throws Exception {
        class_310 client = Example.world("1");
        var handler = client.field_1724.field_7498;
        var dirt = new class_1799("dirt", 0, 0, null);
        for (int i = 9; i <= 44; i++) handler.method_7611(i).stack = dirt;
        expectClicks(client, "");
        handler.method_7611(44).stack = class_1799.field_8037;
        handler.cursor = dirt;
        expectClicks(client, "");
        handler.cursor = class_1799.field_8037;
        // An empty cursor and a free slot 44 let slot 5 go.
        expectClicks(client, "5 ");
        client.field_1724 = null;
        expectClicks(client, "5 ");
    }
}
