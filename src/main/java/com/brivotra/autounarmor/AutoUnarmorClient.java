/*
 * Every fifth client tick, checks slots 5 to 8 of the player's handler and, for the first stack
 * whose method_7936 minus method_7919 is at most THRESHOLD, calls method_2906 on that slot, but
 * only if a slot from 9 to 44 is empty. Static state carries across ticks: the per-slot signature
 * map stops the same stack from being clicked twice, and lastActionTime blocks clicks for 150 ms.
 */
package com.brivotra.autounarmor;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class AutoUnarmorClient implements ClientModInitializer {

    private static final int[] ARMOR_SLOT_IDS = {5, 6, 7, 8};
    private static final int THRESHOLD = 3;
    private static final int CHECK_INTERVAL_TICKS = 5;
    private static final long DEBOUNCE_MS = 150;

    /**
     * Maps a slot id to the signature of the low stack last clicked there; the entry is dropped
     * when that slot holds a stack above THRESHOLD, so a later drop to the threshold triggers
     * again.
     */
    private static final Map<Integer, String> allowedLowItemSigPerSlot = new HashMap<>();

    private static int tickCounter = 0;
    private static long lastActionTime = 0;

    @Override
    public void onInitializeClient() {
        System.out.println("[AutoUnarmor] Client initialized");
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            tickCounter++;
            if (tickCounter % CHECK_INTERVAL_TICKS != 0) return;
            tryUnequipLowDurabilityArmor(client);
        });
    }

    private static void tryUnequipLowDurabilityArmor(class_310 mc) {
        if (mc == null || mc.field_1724 == null || mc.field_1761 == null) return;

        class_746 player = mc.field_1724;
        class_1703 handler = player.field_7498;
        int syncId = handler.field_7763;

        if (!handler.method_34255().method_7960()) return;

        long now = System.currentTimeMillis();
        // Example: a click at 1000 ms blocks each pass until now reaches 1150.
        if (now - lastActionTime < DEBOUNCE_MS) return;

        for (int slotId : ARMOR_SLOT_IDS) {
            class_1735 slot = handler.method_7611(slotId);
            class_1799 armor = slot.method_7677();
            if (armor.method_7960() || !armor.method_7963()) continue;

            // Example: values 100 and 98 give 2, which is at or below 3, so the slot qualifies; a
            // result of 4 clears its map entry instead.
            int remaining = armor.method_7936() - armor.method_7919();

            if (remaining > THRESHOLD) {
                allowedLowItemSigPerSlot.remove(slotId);
                continue;
            }

            String sig = stackSignature(armor);
            // If this exact stack is already "allowed" in this slot, do nothing
            if (sig.equals(allowedLowItemSigPerSlot.get(slotId))) continue;

            // Only unequip if there is an empty slot in the inventory and if the item is low durability
            if (hasFreeInventorySpace(handler)) {
                mc.field_1761.method_2906(syncId, slotId, 0, class_1713.field_7794, player);
                lastActionTime = now;
                allowedLowItemSigPerSlot.put(slotId, sig);
                System.out.println("[AutoUnarmor] Unequipped armor at or below " + THRESHOLD + " durability");
                // Returning after one click limits each pass to one slot; other low slots wait for
                // later passes past the debounce.
                return;
            }
        }
    }

    private static boolean hasFreeInventorySpace(class_1703 handler) {
        // Scans slots 9 through 44 inclusive, 36 in all, and stops at the first empty one.
        for (int i = 9; i <= 44; i++) {
            class_1735 slot = handler.method_7611(i);
            if (slot.method_7677().method_7960()) {
                return true;
            }
        }
        return false;
    }

    // make this itemstack unique in case there are two of the same item. the second should still trigger unequip
    private static String stackSignature(class_1799 stack) {
        String nbt = "";
        class_9279 data = stack.method_58694(class_9334.field_49628);
        if (data != null) nbt = data.toString();
        // Joins the item, the method_7919 value and the field_49628 component text with "|", so a
        // changed method_7919 value yields a new signature.
        return stack.method_7909().toString() + "|" + stack.method_7919() + "|" + nbt;
    }
}
