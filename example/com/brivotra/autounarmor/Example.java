// The host's part, Minecraft with Fabric, for AutoUnarmor.
package com.brivotra.autounarmor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

public class Example {
    /**
     * Initializes the mod first, then runs 40 ticks of 50 ms and prints the recorded slot ids.
     */
    public static void main(String[] args) throws Exception {
        new AutoUnarmorClient().onInitializeClient();
        class_310 client = world(args);
        tick(client, 40);
        System.out.println("Clicked slots: " + client.field_1761.clicks);
    }

    static class_310 world(String... left) {
        class_310 client = new class_310();
        client.field_1724 = new class_746();
        client.field_1761 = new class_636();
        for (int i = 0; i < left.length; i++)
            client.field_1724.field_7498.method_7611(5 + i).stack = new class_1799("armor" + i, 100, 100 - Integer.parseInt(left[i]), null);
        return client;
    }

    /**
     * Runs each end-tick listener in registration order, then waits one 50 ms tick.
     */
    static void tick(class_310 client, int ticks) throws Exception {
        for (int i = 0; i < ticks; i++) {
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
            Thread.sleep(50);
        }
    }
}
